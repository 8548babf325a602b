/*
 * Renders a square discovery tile whose texts, star icon, click target and gradient colors depend
 * on which kind of discovery model is bound. The constructor inflates the layout and sizes the
 * tile from the display width with the same arithmetic as the content card tile. Bind picks the
 * texts and click intention by model type, then rebuilds the background. The background is a
 * LayerDrawable: a rounded linear gradient from a color pair in the companion list, with a pattern
 * drawable on top rotated by a multiple of 90 degrees taken from the model's order.
 */
package de.caldetix.yana.home.ui.views

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.view.View
import android.widget.ImageView

import androidx.annotation.LayoutRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import de.caldetix.yana.common.providers.interfaces.IDisplayProvider
import de.caldetix.yana.home.R
import de.caldetix.yana.home.mvi.MainOpenExternalLinkIntention
import de.caldetix.yana.home.mvi.viewmodel.AudioDiscoveryItemViewModel
import de.caldetix.yana.home.mvi.viewmodel.DiscoveryItemViewModel
import de.caldetix.yana.home.mvi.viewmodel.FollowDiscoveryItemViewModel
import de.caldetix.yana.home.mvi.viewmodel.FootballDiscoveryItemViewModel
import de.caldetix.yana.lookandfeel.TypefaceTextView
import de.caldetix.yana.recyclerview.IBindableView
import de.caldetix.yana.topics.model.TopicClickIntention

import kotlin.math.abs

@SuppressLint("ViewConstructor")
class DiscoveryItemView<VM : DiscoveryItemViewModel>(
    context: Context,
    @LayoutRes layoutRes: Int,
    displayProvider: IDisplayProvider,
    private val dispatchIntention: (Any) -> Unit
) : ConstraintLayout(context), IBindableView<VM> {

    init {
        inflate(context, layoutRes, this)
        // Square items sized so that about two and a half of them fit across the screen
        val items = 2.5f
        // 2.5 truncated to 2 reserves two end margins and one start margin. For example, 2 * 16 +
        // 16 = 48 px on a 1080 px display gives 1032 / 2.5 = 412 px per side.
        val spanningWidth = (items.toInt() * context
            .resources
            .getDimensionPixelSize(R.dimen.discovery_card_item_margin_end)) +
            context
                .resources
                .getDimensionPixelSize(R.dimen.card_margin_start)
        val realWidth = (displayProvider
            .realDisplayMetrics
            .widthPixels
            .value() -
            spanningWidth)
        val size = (realWidth / items).toInt()
        layoutParams = RecyclerView.LayoutParams(size, size)
    }

    override fun bind(model: VM) {
        // Each order step turns the pattern a quarter turn, so order 1 gives 90 degrees and order
        // 3 gives 270.
        val angle: Float = model.order * 90.0f
        // This is the default pair, taken by position. The remainder is modulo lastIndex (4), so
        // only pairs 0 to 3 are picked here, and abs maps negative remainders into range:
        // positionId 7 gives 3 and -5 gives 1. The football and audio branches replace it.
        var colorPair = colors[abs(model.positionId % colors.lastIndex).toInt()]
        // A model of any other subtype keeps the position-based colors and sets no texts, star
        // state or click listener.
        when (model) {
            is FootballDiscoveryItemViewModel -> {
                findViewById<TypefaceTextView>(R.id.discovery_title).apply {
                    text = context.getString(R.string.discover_section_football_title)
                }
                findViewById<TypefaceTextView>(R.id.discovery_subtitle).apply {
                    text = context.getString(R.string.discover_section_football_subtitle)
                }
                findViewById<ImageView>(R.id.discovery_star).apply {
                    visibility = View.GONE
                }
                // Football tiles use the first color pair regardless of position.
                colorPair = colors.first()
                this.setOnClickListener {
                    dispatchIntention(model.intention)
                }
            }
            is AudioDiscoveryItemViewModel -> {
                findViewById<TypefaceTextView>(R.id.discovery_title).apply {
                    text = context.getString(R.string.discover_section_earli_audio_title)
                }
                findViewById<TypefaceTextView>(R.id.discovery_subtitle).apply {
                    text = context.getString(R.string.discover_section_earli_audio_subtitle)
                }
                findViewById<ImageView>(R.id.discovery_star).apply {
                    visibility = View.GONE
                }
                colorPair = colors[1]
                this.setOnClickListener {
                    dispatchIntention(MainOpenExternalLinkIntention(model.link))
                }
            }
            is FollowDiscoveryItemViewModel -> {
                // Only the subtitle is set for a topic tile, so the title keeps whatever the
                // layout or an earlier bind left in it.
                findViewById<TypefaceTextView>(R.id.discovery_subtitle).apply {
                    text = "# ${model.topic.topicName}"
                }
                findViewById<ImageView>(R.id.discovery_star).apply {
                    visibility = View.VISIBLE
                    // For topic tiles the star is shown in its selected state.
                    isSelected = true
                }
                this.setOnClickListener {
                    dispatchIntention(TopicClickIntention(model.topic))
                }
            }
        }

        // The background is rebuilt on every bind, so a recycled view takes the colors and
        // rotation of its new model.
        val radiusInPixels = context.resources.getDimensionPixelSize(R.dimen.dicovery_corner_radius).toFloat()
        val drawable = GradientDrawable()
        drawable.cornerRadius = radiusInPixels
        drawable.setColors(
            intArrayOf(
                ContextCompat.getColor(context, colorPair.first),
                ContextCompat.getColor(context, colorPair.second)
            )
        )
        drawable.gradientType = GradientDrawable.LINEAR_GRADIENT
        // This is null if the pattern drawable cannot be loaded; otherwise the pattern is wrapped
        // so that it draws rotated.
        val d = ContextCompat.getDrawable(context, R.drawable.ic_discovery_pattern)?.let {
            getRotateDrawable(it, angle)
        }
        background = LayerDrawable(arrayOf<Drawable?>(drawable, d))
    }

    override fun dispose() {
        // no op
    }

    /**
     * Wraps the drawable in a single-layer LayerDrawable. Its draw rotates the canvas by the angle
     * around the center of the inner drawable's bounds, then restores the canvas so that later
     * drawing is not rotated.
     */
    private fun getRotateDrawable(drawable: Drawable, angle: Float): Drawable {
        return object : LayerDrawable(arrayOf(drawable)) {
            override fun draw(canvas: Canvas) {
                canvas.save()
                canvas.rotate(angle, drawable.bounds.width() / 2.0f, drawable.bounds.height() / 2.0f)
                super.draw(canvas)
                canvas.restore()
            }
        }
    }

    companion object {
        /**
         * Start and end color resource pairs for the gradient. Football uses index 0, audio uses
         * index 1, and other tiles use a position-based index.
         */
        private val colors = listOf(
            R.color.discovery_color_0_start to R.color.discovery_color_0_end,
            R.color.discovery_color_1_start to R.color.discovery_color_1_end,
            R.color.discovery_color_2_start to R.color.discovery_color_2_end,
            R.color.discovery_color_3_start to R.color.discovery_color_3_end,
            R.color.discovery_color_4_start to R.color.discovery_color_4_end
        )
    }
}
