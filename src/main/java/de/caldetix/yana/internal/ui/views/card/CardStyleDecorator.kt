/*
 * Sets a card's left and right margins from the article card margin dimension and makes the card
 * visible, creating layout params if the card has none.
 */
package de.caldetix.yana.internal.ui.views.card

import android.view.View
import android.view.ViewGroup
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import de.caldetix.yana.R

object CardStyleDecorator {
    fun applyVisibleParams(card: CardView) {
        // The zero-size placeholder gives the cast below margin params to write into; existing
        // params must already be MarginLayoutParams.
        if (card.layoutParams == null) {
            card.layoutParams = RecyclerView.LayoutParams(0, 0)
        }

        (card.layoutParams as ViewGroup.MarginLayoutParams).setMargins(
            card.resources.getDimensionPixelOffset(R.dimen.article_card_margin),
            0,
            card.resources.getDimensionPixelOffset(R.dimen.article_card_margin),
            0
        )

        card.visibility = View.VISIBLE
    }
}
