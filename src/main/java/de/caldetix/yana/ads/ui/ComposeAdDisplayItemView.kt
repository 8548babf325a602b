/*
 * Hosts a display ad's own view inside a list item that is full width and wraps its content. bind
 * removes earlier children and subscriptions, binds through the base class, then adds the ad view.
 * onAttachedToWindow re-adds the ad view whenever it is not currently a child.
 */
package de.caldetix.yana.ads.ui

import android.annotation.SuppressLint
import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import de.caldetix.yana.internal.providers.interfaces.ISchedulers
import de.caldetix.yana.viewmodel.AdDisplayItemViewModel

@SuppressLint("ViewConstructor")
class ComposeAdDisplayItemView(
    context: Context,
    schedulers: ISchedulers,
    dispatchIntention: (Any) -> Unit
) : AdItemView<AdDisplayItemViewModel>(context, schedulers, dispatchIntention) {
    init {
        layoutParams = RecyclerView.LayoutParams(
            RecyclerView.LayoutParams.MATCH_PARENT,
            RecyclerView.LayoutParams.WRAP_CONTENT
        )
    }

    override fun bind(model: AdDisplayItemViewModel) {
        // This also removes the previous ad view before the base class stores the new model.
        dispose()
        super.bind(model)
        addAdToCard()
    }

    override fun dispose() {
        removeAllViews()
        super.dispose()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        val adView = model?.ad?.view
        // indexOfChild returns -1 for a null view as well. With no model, addAdToCard therefore
        // just clears the children.
        if (indexOfChild(adView) < 0) {
            addAdToCard()
        }
    }

    private fun addAdToCard() {
        removeAllViews()
        model?.ad?.view?.let { ad ->
            // Detach the ad view from a stale parent before adding it here
            if (ad.parent != null && !ad.isAttachedToWindow) {
                (ad.parent as? ViewGroup)?.removeView(ad)
            }
            // If the ad view is still attached under another parent, it is left there and this
            // item stays empty.
            if (ad.parent == null) {
                val adParams: FrameLayout.LayoutParams = FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT
                )
                adParams.gravity = Gravity.CENTER
                ad.layoutParams = adParams
                addView(ad)
                // Draws the ad view above any other child.
                bringChildToFront(ad)
            }
        }
    }
}
