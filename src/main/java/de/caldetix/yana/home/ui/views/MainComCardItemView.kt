/*
 * Hosts a ComCardWebView inside a rounded, flat card for a list item. The first bind starts
 * loading the model's content into the web view, and the load's disposable is kept in a
 * SerialDisposable. Each bind also subscribes to the web view's close events, which dispatch a
 * MainComCardCloseIntention for that bind's model. Dispose clears only the close subscriptions.
 * The load is disposed when the view detaches from the window.
 */
package de.caldetix.yana.home.ui.views

import android.annotation.SuppressLint
import android.content.Context
import android.widget.FrameLayout

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

import de.caldetix.yana.comcard.view.ComCardWebView
import de.caldetix.yana.home.R
import de.caldetix.yana.home.mvi.MainComCardCloseIntention
import de.caldetix.yana.home.mvi.viewmodel.MainComCardItemViewModel
import de.caldetix.yana.internal.providers.IResourceProvider
import de.caldetix.yana.internal.providers.interfaces.ISchedulers
import de.caldetix.yana.internal.utils.rx.extensions.plusAssign
import de.caldetix.yana.recyclerview.IBindableView

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.SerialDisposable

import timber.log.Timber

@SuppressLint("ViewConstructor")
internal class MainComCardItemView(
    context: Context,
    comCardWebViewFactory: ComCardWebView.Factory,
    resourceProvider: IResourceProvider,
    private val schedulers: ISchedulers,
    private val dispatchIntention: (Any) -> Unit
) : CardView(context), IBindableView<MainComCardItemViewModel> {

    /**
     * One web view is created per item view and kept for its whole life, across every bind.
     */
    private val webView: ComCardWebView = comCardWebViewFactory.create()
    private val disposable: CompositeDisposable = CompositeDisposable()
    private val webViewLoadDisposable: SerialDisposable = SerialDisposable()

    init {

        // The web view's height comes from a fixed dimension resource rather than from its
        // content.
        addView(
            webView,
            FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                resourceProvider.getDimensionInPixel(R.dimen.home_comcard_height).value()
            )
        )

        setCardElevation(0f)

        radius = resourceProvider.getDimensionInPixel(R.dimen.home_comcard_border_radius).value().toFloat()

        layoutParams = RecyclerView.LayoutParams(
            RecyclerView.LayoutParams.MATCH_PARENT,
            RecyclerView.LayoutParams.WRAP_CONTENT
        )
    }

    override fun bind(model: MainComCardItemViewModel) {

        // Only a bind that finds no stored load starts one, so later binds keep the already loaded
        // content even if the model's comCard differs.
        if (webViewLoadDisposable.get() == null) {
            val disposable = webView.load(model.comCard)
                .subscribeOn(schedulers.computation)
                .observeOn(schedulers.computation)
                .subscribe(
                    { },
                    { error -> Timber.e(error, "Failed to load MainComCardItemView") }
                )
            webViewLoadDisposable.set(disposable)
        }

        // Each bind adds a new subscription that captures this bind's model. Both subscription and
        // callback run on the computation scheduler, so dispatchIntention is called off the main
        // thread.
        disposable += webView.observeCloseEvent()
            .subscribeOn(schedulers.computation)
            .observeOn(schedulers.computation)
            .subscribe(
                { dispatchIntention(MainComCardCloseIntention(model)) },
                { error -> Timber.e(error, "Failed to observeCloseEvent on HomeComCard") }
            )
    }

    override fun dispose() {
        // clear() disposes the close subscriptions but keeps the composite usable for the next
        // bind; the web view load is not affected.
        disposable.clear()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Disposing the SerialDisposable cancels the running load and also disposes any disposable
        // set into it afterwards.
        webViewLoadDisposable.dispose()
    }
}
