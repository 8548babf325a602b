/*
 * Base FrameLayout for ad list items. bind stores the model and turns the ad's click stream into
 * AdClickIntention dispatches. dispose drops that subscription and the model, so subclasses extend
 * both.
 */
package de.caldetix.yana.topnews.ui.view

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
        // Clearing first drops the click subscription of a previously bound model. A recycled view
        // then reports clicks only for its current ad.
        disposables.clear()
        val clickDisposable = model.ad.clickedStream()
            .observeOn(schedulers.computation)
            .subscribe({
                dispatchIntention(AdClickIntention(model))
            }, {
                Timber.e(it, "Failed to update ratio for FB ad")
            })
        disposables += clickDisposable
    }

    override fun dispose() {
        // clear, unlike CompositeDisposable.dispose, leaves the container usable, so a later bind
        // can add to it again.
        disposables.clear()
        model = null
    }
}
