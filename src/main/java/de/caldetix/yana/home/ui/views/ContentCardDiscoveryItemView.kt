/*
 * Shows one content card as a square tile in a horizontally scrolling discovery row. The
 * constructor inflates the layout and fixes the tile size from the display width. Bind fills the
 * title, subtitle and image from the card, and sets a click listener that logs the click and
 * dispatches an intention. The bound model is kept so that attaching to a window logs an
 * impression, and dispose cancels any pending image load for the tile's image view.
 */
package de.caldetix.yana.home.ui.views

import android.annotation.SuppressLint
import android.content.Context
import android.widget.ImageView

import androidx.annotation.LayoutRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.squareup.picasso.Picasso

import de.caldetix.yana.common.providers.interfaces.IDisplayProvider
import de.caldetix.yana.home.R
import de.caldetix.yana.home.mvi.ContentCardClickedIntention
import de.caldetix.yana.home.mvi.viewmodel.ContentCardDiscoveryItemViewModel
import de.caldetix.yana.lookandfeel.TypefaceTextView
import de.caldetix.yana.recyclerview.IBindableView

@SuppressLint("ViewConstructor")
class ContentCardDiscoveryItemView(
    context: Context,
    @LayoutRes layoutRes: Int,
    displayProvider: IDisplayProvider,
    private val picassoProvider: Picasso,
    private val dispatchIntention: (Any) -> Unit
) : ConstraintLayout(context), IBindableView<ContentCardDiscoveryItemViewModel> {

    /**
     * Null until the first bind, so an attach that happens before binding logs no impression.
     */
    private var model: ContentCardDiscoveryItemViewModel? = null

    init {
        inflate(context, layoutRes, this)
        // Square items sized so that about two and a half of them fit across the screen
        val items = 2.5f
        // 2.5 truncated to 2 reserves two end margins plus one start margin. With a 1080 px
        // display and 16 px margins this is 2 * 16 + 16 = 48 px, leaving 1032 px, and 1032 / 2.5 =
        // 412.8 is truncated to 412 px for both width and height.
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

    override fun bind(model: ContentCardDiscoveryItemViewModel) {
        this.model = model
        findViewById<TypefaceTextView>(R.id.discovery_title).apply {
            text = model.contentCard.card.title
        }
        findViewById<TypefaceTextView>(R.id.discovery_subtitle).apply {
            text = model.contentCard.card.description
        }
        setOnClickListener {
            model.contentCard.card.run {
                logClick()
                // Every tap logs a click, but an intention is dispatched only when the card has a
                // URL.
                url?.let { url ->
                    dispatchIntention(
                        ContentCardClickedIntention(id, url)
                    )
                }
            }
        }
        loadImage(model.contentCard.card.imageUrl)
    }

    fun loadImage(imageUrl: String) {
        picassoProvider.load(imageUrl).run {
            fit()
            centerCrop()
            into(findViewById<ImageView>(R.id.discovery_content_card_image))
        }
    }

    override fun dispose() {
        picassoProvider.cancelRequest(findViewById<ImageView>(R.id.discovery_content_card_image))
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        model?.contentCard?.card?.logImpression()
    }
}
