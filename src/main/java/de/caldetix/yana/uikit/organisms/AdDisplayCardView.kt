package de.caldetix.yana.uikit.organisms

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import de.caldetix.yana.uikit.R

/**
 * Adaptation of card view for a display ad: the ad's own view is shown centred in the card.
 */
class AdDisplayCardView(context: Context) : CardView(context) {

    init {
        // As a list item the card fills the row width and wraps its height.
        layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        elevation = resources.getDimension(R.dimen.default_card_elevation)
        radius = resources.getDimension(R.dimen.default_card_corner_radius)
    }

    /**
     * Shows the ad view; the caller removes any earlier one first.
     */
    fun bind(adView: View) {
        addView(
            adView,
            FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                android.view.Gravity.CENTER
            )
        )
    }
}
