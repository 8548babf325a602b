/*
 * Card container for a banner content card. It inflates the banner layout into itself and sets
 * full-width layout params with equal side margins, elevation, corner radius and a theme
 * background. On each bind it sets the image aspect ratio, shows or hides the close button, and
 * attaches click listeners for the actions it receives.
 */
package de.caldetix.yana.mynews.ui.view

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintSet
import de.caldetix.yana.mynews.ui.R
import de.caldetix.yana.mynews.ui.databinding.BannerCtcItemViewBinding
import de.caldetix.yana.ui.base.resolveThemeColorResId
import de.caldetix.yana.uikit.base.input.ItemAction
import de.caldetix.yana.uikit.extension.color

@SuppressLint("ViewConstructor")
class ContentCardBannerItemView(context: Context) : CardView(context) {
    /**
     * Inflating with this as the parent attaches the layout's views directly to the card.
     */
    private val binding = BannerCtcItemViewBinding.inflate(LayoutInflater.from(context), this)

    init {
        layoutParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
            .apply {
                // Both sides use the same dimension, so the card is inset symmetrically within its
                // parent.
                marginStart = resources.getDimension(R.dimen.card_horizontal_edge_margins).toInt()
                marginEnd = resources.getDimension(R.dimen.card_horizontal_edge_margins).toInt()
            }
        initCardView()
    }

    fun getImageView(): ImageView = binding.contentCardImage

    fun bind(
        cardRatio: Float?,
        onCardClick: ItemAction?,
        onCloseActionClick: ItemAction?
    ) {
        binding.apply {
            // A null close action hides the button with GONE rather than INVISIBLE, so it takes no
            // space.
            contentCardClose.visibility = if (onCloseActionClick == null) {
                GONE
            } else {
                VISIBLE
            }
            // Clones the current constraints, changes only the image ratio and reapplies them.
            // With "H", the height is derived from the width; for example, ratio 2.0 on a 1000 px
            // wide image gives a 500 px height.
            ConstraintSet().apply {
                clone(contentCardLayout)
                setDimensionRatio(
                    R.id.content_card_image,
                    "H,$cardRatio:1"
                )
                applyTo(contentCardLayout)
            }
            // Listeners are attached only for non-null actions.
            onCardClick?.let {
                this@ContentCardBannerItemView.setOnClickListener {
                    onCardClick.actionCallback()
                }
            }
            onCloseActionClick?.let {
                contentCardClose.setOnClickListener {
                    onCloseActionClick.actionCallback()
                }
            }
        }
    }

    private fun initCardView() {
        elevation = resources.getDimension(R.dimen.default_card_elevation)
        radius = resources.getDimension(R.dimen.default_card_corner_radius)
        // The background color is resolved from the current theme's colorBackground attribute.
        setCardBackgroundColor(color(context.resolveThemeColorResId(android.R.attr.colorBackground)))
    }
}
