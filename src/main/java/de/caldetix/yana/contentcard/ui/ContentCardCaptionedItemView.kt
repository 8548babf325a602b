/*
 * Builds the captioned card: a CardView holding an inflated layout with an image, a title, a
 * description and a close button, spanning the parent's width with themed margins, elevation,
 * radius and background. bind is called on every rebind. It writes both texts, shows or hides the
 * close button, sets the image's aspect ratio through a ConstraintSet, and attaches ItemAction
 * callbacks to the whole card and to the close button.
 */
package de.caldetix.yana.contentcard.ui

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintSet
import de.caldetix.yana.contentcard.ui.databinding.CardCtcItemViewBinding
import de.caldetix.yana.ui.base.resolveThemeColorResId
import de.caldetix.yana.uikit.base.input.ItemAction
import de.caldetix.yana.uikit.base.input.ViewValue
import de.caldetix.yana.uikit.extension.color

@SuppressLint("ViewConstructor")
class ContentCardCaptionedItemView(context: Context) : CardView(context) {

    /**
     * Passing this as the parent attaches the inflated layout straight into the card.
     */
    private val binding = CardCtcItemViewBinding.inflate(LayoutInflater.from(context), this)

    val imageView: ImageView
        get() = binding.contentCardImage

    init {
        // The card takes the full width minus both horizontal margins, and its height wraps the
        // content, so the image ratio and the text decide how tall it gets.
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

    fun bind(title: ViewValue<TextView>, description: ViewValue<TextView>, cardAspectRatio: Float?, onCardClicked: ItemAction?, onCloseClicked: ItemAction?) {
        // Each ViewValue applies itself to its target text view.
        title.applyTo(binding.contentCardTitle)
        description.applyTo(binding.contentCardDescription)
        // GONE removes the button from layout entirely when the card cannot be dismissed.
        binding.contentCardClose.visibility = if (onCloseClicked != null) View.VISIBLE else View.GONE
        // Starting from a clone of the layout's constraints keeps every other constraint and
        // changes only the image ratio.
        ConstraintSet().apply {
            clone(binding.contentCardLayout)
            // With the H prefix the height follows the width: a ratio of 1.5 gives "H,1.5:1", so
            // an image 300 px wide is 200 px tall.
            setDimensionRatio(R.id.content_card_image, "H,$cardAspectRatio:1")
            applyTo(binding.contentCardLayout)
        }

        // Set on the card itself, so a tap anywhere except the close button fires the card action.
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
            // The background color comes from the theme's colorBackground attribute, keeping the
            // card in line with the active theme.
            setCardBackgroundColor(color(context.resolveThemeColorResId(android.R.attr.colorBackground)))
        }
    }
}
