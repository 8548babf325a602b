/*
 * Base list-item view that turns clicks on the bound ad into AdClickIntention through
 * dispatchIntention. bind stores the model and swaps the click subscription. dispose clears the
 * subscriptions and drops the model, so a recycled view stops reporting clicks.
 */
package de.caldetix.yana.ads.ui

import android.annotation.SuppressLint
import android.content.Context
import android.widget.FrameLayout
import de.caldetix.yana.intention.AdClickIntention
import de.caldetix.yana.internal.providers.interfaces.ISchedulers
import de.caldetix.yana.internal.utils.rx.extensions.plusAssign
import de.caldetix.yana.recyclerview.IBindableView
import de.caldetix.yana.viewmodel.AdItemViewModel
import io.reactivex.disposables.CompositeDisposable
import timber.log.Timber

/**
 * Ad item view container.
 */
@SuppressLint("ViewConstructor")
abstract class AdItemView<T : AdItemViewModel<*>>(
    context: Context,
    protected val schedulers: ISchedulers,
    protected val dispatchIntention: (Any) -> Unit
) : FrameLayout(context), IBindableView<T> {

    protected var model: T? = null
    protected val disposables = CompositeDisposable()

    override fun bind(model: T) {
        this.model = model
        // Clearing first ensures only the newly bound ad's clicks are dispatched. Without it, a
        // reused view would also report clicks for ads it no longer shows.
        disposables.clear()
        disposables +=
            model.ad.clickedStream()
                .observeOn(schedulers.computation)
                .subscribe(
                    { dispatchIntention(AdClickIntention(model)) },
                    { Timber.e(it, "Failed to update ratio for FB ad") }
                )
    }

    override fun dispose() {
        disposables.clear()
        model = null
    }
}
