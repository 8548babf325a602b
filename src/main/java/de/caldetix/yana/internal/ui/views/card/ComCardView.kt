/*
 * Shows a single ComCard in a rounded, elevated card that hosts a web view made by the injected
 * factory, and turns close events from that web view into close intentions. bind stores the model,
 * loads its comcard into the web view and calls subscribe. onBind adds one close-event
 * subscription to the given CompositeDisposable when a model is set. dispose clears the model, so
 * a later onBind adds nothing until bind runs again.
 */
package de.caldetix.yana.internal.ui.views.card

import android.annotation.SuppressLint
import android.content.Context
import android.view.ViewGroup

import androidx.cardview.widget.CardView
import androidx.core.view.ViewCompat

import de.caldetix.yana.R
import de.caldetix.yana.comcard.view.ComCardWebView
import de.caldetix.yana.common.topnews.mvi.TopNewsCloseComCardIntention
import de.caldetix.yana.common.topnews.mvi.viewmodel.ComCardItemViewModel
import de.caldetix.yana.internal.providers.interfaces.ISchedulers
import de.caldetix.yana.recyclerview.IBindableView
import de.caldetix.yana.recyclerview.ISubscribeView

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import kotlin.properties.Delegates

import timber.log.Timber

@SuppressLint("WrongConstant")
class ComCardView(
    context: Context,
    val schedulers: ISchedulers,
    private val webViewFactory: ComCardWebView.Factory,
    val dispatchIntention: (Any) -> Unit
) : CardView(context), IBindableView<ComCardItemViewModel>, ISubscribeView {
    private var model: ComCardItemViewModel? = null
    /**
     * Reading this delegate before it is assigned throws IllegalStateException; init assigns it
     * first, so every later access finds the web view.
     */
    private var webView by Delegates.notNull<ComCardWebView>()

    override val disposables = CompositeDisposable()

    init {
        // The web view is added as a child before the card styling is applied.
        webView = initView()
        initCardView()
    }

    private fun initView(): ComCardWebView {
        val view = webViewFactory.create()
        // MATCH_PARENT on both axes makes the web view fill the whole card.
        addView(view, ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT))
        return view
    }

    private fun initCardView() {
        radius = resources.getDimension(R.dimen.article_corner_radius)
        setBackgroundResource(R.drawable.rounded_background)
        ViewCompat.setElevation(this, resources.getDimension(R.dimen.article_elevation))
        CardStyleDecorator.applyVisibleParams(this)
    }

    override fun bind(model: ComCardItemViewModel) {
        this.model = model
        webView.load(model.comcard)
        subscribe()
    }

    override fun onBind(disposable: CompositeDisposable) {
        // The local copy pins the card bound when onBind ran, so the map below emits that comcard
        // even if this.model is later replaced or cleared by dispose.
        val model = this.model

        // Close events from the web view are turned into a close intention for the bound card
        model?.let {
           // The intention is always dispatched on schedulers.ui; an error is only logged, and no
           // intention is dispatched for it.
           disposable.add(webView
                .observeCloseEvent()
                .observeOn(Schedulers.computation())
                .map { model.comcard }
                .subscribeOn(schedulers.computation)
                .observeOn(schedulers.ui)
                .subscribe(
                {
                    dispatchIntention(TopNewsCloseComCardIntention(it))
                }, {
                    Timber.e(it, "Unable to close ComCard.")
                }))
        }
    }

    override fun dispose() {
        // The explicit super qualifier selects the ISubscribeView implementation of dispose.
        super<ISubscribeView>.dispose()
        this.model = null
    }
}
