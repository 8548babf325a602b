/*
 * Builds the banner card: a CardView holding an inflated layout with an image and a close button,
 * spanning the parent's width with horizontal margins, elevation, corner radius and background
 * taken from resources and the theme. bind runs on each rebind. It sets the close button's
 * visibility, fixes the image's aspect ratio through a ConstraintSet on the inner layout, and
 * connects ItemAction callbacks to the card and to the close button.
 */
package de.caldetix.yana.contentcard.ui

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintSet
import de.caldetix.yana.contentcard.ui.databinding.BannerCtcItemViewBinding
import de.caldetix.yana.ui.base.resolveThemeColorResId
import de.caldetix.yana.uikit.base.input.ItemAction
import de.caldetix.yana.uikit.extension.color

@SuppressLint("ViewConstructor")
class ContentCardBannerItemView(context: Context) : CardView(context) {

    /**
     * Inflating with this as the parent attaches the layout as the card's child.
     */
    private val binding = BannerCtcItemViewBinding.inflate(LayoutInflater.from(context), this)

    val imageView: ImageView
        get() = binding.contentCardImage

    init {
        // The card spans the full width minus both margins, and its height follows the content, so
        // the image ratio sets the card height.
        val params = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.WRAP_CONTENT
        ).apply {
            marginStart = resources.getDimension(
                R.dimen.card_horizontal_edge_margins).toInt()
            marginEnd = resources.getDimension(
                R.dimen.card_horizontal_edge_margins).toInt()
        }
        layoutParams = params
        initCardView()
    }

    fun bind(cardAspectRatio: Float?, onCardClicked: ItemAction?, onCloseClicked: ItemAction?) {
        // GONE rather than INVISIBLE, so a hidden button takes no space.
        binding.contentCardClose.visibility = if (onCloseClicked != null) View.VISIBLE else View.GONE
        // Cloning copies the layout's current constraints, so applying the set back changes only
        // the image ratio.
        ConstraintSet().apply {
            clone(binding.contentCardLayout)
            // H means the height is worked out from the width: a ratio of 2.0 gives "H,2.0:1", so
            // an image 400 px wide becomes 200 px tall.
            setDimensionRatio(R.id.content_card_image, "H,$cardAspectRatio:1")
            applyTo(binding.contentCardLayout)
        }

        // The listener sits on the card itself, so a tap anywhere outside the close button
        // triggers it.
        onCardClicked?.let { action ->
            setOnClickListener { action.actionCallback.invoke() }
        }
        onCloseClicked?.let { action ->
            binding.contentCardClose.setOnClickListener { action.actionCallback.invoke() }
        }
    }

    private fun initCardView() {
        this.apply {
            elevation = resources.getDimension(R.dimen.default_card_elevation)
            radius = resources.getDimension(R.dimen.default_card_corner_radius)
            // The background is resolved from the theme's colorBackground attribute, so it matches
            // the current theme's background.
            setCardBackgroundColor(color(context.resolveThemeColorResId(android.R.attr.colorBackground)))
        }
    }
}
