/*
 * Shows a display ad inside a card in a recycler list, using the ad's own view from the bound
 * model plus the progress bar inherited from the base ad view. Binding first runs the base click
 * wiring and then fills the card. Reattaching to the window refills the card if the ad view is no
 * longer in it. Disposing empties the card before the base view drops its model.
 */
package de.caldetix.yana.internal.ui.topnews

import android.annotation.SuppressLint
import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

import de.caldetix.yana.R
import de.caldetix.yana.internal.providers.interfaces.ISchedulers
import de.caldetix.yana.internal.ui.views.IBlockedViewInteractor
import de.caldetix.yana.viewmodel.AdDisplayItemViewModel

@SuppressLint("ViewConstructor")
class AdDisplayItemView(
    context: Context,
    schedulers: ISchedulers,
    blockedViewInteractor: IBlockedViewInteractor,
    dispatchIntention: (Any) -> Unit,
) : AdItemView<AdDisplayItemViewModel>(context, schedulers, blockedViewInteractor, dispatchIntention) {

    init {
        FrameLayout.inflate(context, R.layout.ad_display_item_view, this)

        // Recycler layout params stretch the item to the list's width and let its height follow
        // the card's content.
        layoutParams = RecyclerView.LayoutParams(
            RecyclerView.LayoutParams.MATCH_PARENT,
            RecyclerView.LayoutParams.WRAP_CONTENT
        )
    }

    override fun bind(model: AdDisplayItemViewModel) {
        super.bind(model)
        addAdToCard()
    }

    override fun dispose() {
        // Emptying the card first frees the ad view's parent, so another card can take it when
        // this view is recycled.
        findViewById<CardView>(R.id.ad_card_view).removeAllViews()
        super.dispose()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        val layout: FrameLayout = findViewById<CardView>(R.id.ad_card_view)
        // `indexOfChild` returns -1 when the ad view is missing, for example after `dispose`
        // emptied the card, and also when there is no ad at all.
        if (layout.indexOfChild(this@AdDisplayItemView.model?.ad?.view) < 0) {
            addAdToCard()
        }
    }

    private fun addAdToCard() {
        findViewById<CardView>(R.id.ad_card_view).removeAllViews()
        val ad = model?.ad?.view
        if (ad != null) {
            // An ad view that still has another parent but is off screen is moved here; one that
            // is on screen in another parent stays there and is not added.
            if (ad.parent != null && !ad.isAttachedToWindow) {
                (ad.parent as? ViewGroup)?.removeView(ad)
            }
            if (ad.parent == null) {
                ad.layoutParams = FrameLayout.LayoutParams(
                    LayoutParams.MATCH_PARENT,
                    LayoutParams.WRAP_CONTENT
                ).also { it.gravity = Gravity.CENTER }
                findViewById<CardView>(R.id.ad_card_view).addView(ad)
            }
        }
        // The progress bar is added last, so it is drawn above the ad; it is added even when there
        // is no ad view.
        findViewById<CardView>(R.id.ad_card_view).addView(progressIndicator)
    }
}
