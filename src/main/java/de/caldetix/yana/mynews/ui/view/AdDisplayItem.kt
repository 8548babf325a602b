/*
 * Wraps an ad in a card view for a recycler list and forwards the ad's clicks and impressions as
 * intentions. bind stores the model, replaces the stream subscriptions and places the ad's own
 * view in the card. onViewAttachedToWindow puts that view back if it was taken away, and dispose
 * releases the model, views and subscriptions.
 */
package de.caldetix.yana.mynews.ui.view

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.view.ViewGroup

import de.caldetix.yana.intention.AdClickIntention
import de.caldetix.yana.intention.AdImpressionIntention
import de.caldetix.yana.internal.providers.interfaces.ISchedulers
import de.caldetix.yana.internal.utils.IDisposable
import de.caldetix.yana.internal.utils.rx.extensions.plusAssign
import de.caldetix.yana.recyclerview.IBindableView
import de.caldetix.yana.uikit.organisms.AdDisplayCardView
import de.caldetix.yana.viewmodel.AdDisplayItemViewModel

import io.reactivex.disposables.CompositeDisposable

import timber.log.Timber

@SuppressLint("ViewConstructor")
class AdDisplayItem(
        context: Context,
        private val schedulers: ISchedulers,
        private val dispatchIntention: (Any) -> Unit) : IBindableView<AdDisplayItemViewModel>, IDisposable {

    private var model: AdDisplayItemViewModel? = null
    private val disposables = CompositeDisposable()

    private val componentView: AdDisplayCardView by lazy { AdDisplayCardView(context) }

    override val view: View get() = componentView

    /**
     * Clearing first drops the subscriptions of a previously bound model, so events only dispatch
     * intentions for the current one; an error is logged and ends that subscription.
     */
    override fun bind(model: AdDisplayItemViewModel) {
        this.model = model
        disposables.clear()
        disposables += model.ad.clickedStream()
                .observeOn(schedulers.computation)
                .subscribe({ dispatchIntention(AdClickIntention(model)) }) { e ->
                    Timber.e(e, "Failed to handle ad click")
                }
        disposables += model.ad.impressionStream()
                .observeOn(schedulers.computation)
                .subscribe({ dispatchIntention(AdImpressionIntention(model)) }) { e ->
                    Timber.e(e, "Failed to handle ad impression")
                }
        bindComponent()
    }

    override fun dispose() {
        model = null
        componentView.removeAllViews()
        // clear rather than dispose keeps the composite usable, so the item can be bound again.
        disposables.clear()
    }

    override fun onViewAttachedToWindow() {
        val view = model?.ad?.view
        // indexOfChild returns -1 for a missing or null view, so an unbound item also goes through
        // bindComponent, which then just empties the card.
        if (componentView.indexOfChild(view) < 0) {
            bindComponent()
        }
    }

    private fun bindComponent() {
        componentView.removeAllViews()
        val view = model?.ad?.view
        if (view != null) {
            // A detached ad view may still hang in an old parent; release it before re-binding
            if (view.parent != null && !view.isAttachedToWindow) {
                (view.parent as? ViewGroup)?.removeView(view)
            }
            // An ad view still attached to a live window elsewhere is left there, since adding a
            // view that already has a parent throws.
            if (view.parent == null) {
                componentView.bind(view)
            }
        }
    }
}
