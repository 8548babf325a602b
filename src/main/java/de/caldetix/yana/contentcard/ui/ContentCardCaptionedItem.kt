/*
 * Adapts a captioned content card model, which has a title, a description and an optional image,
 * to a reusable ContentCardCaptionedItemView. bind resets the image, loads a new one with Picasso
 * when a non-empty URL exists, and passes the texts, the aspect ratio and the click and close
 * actions to the view. Those actions report user taps as intentions through dispatchIntention.
 * dispose cancels the pending image request before the view is reused.
 */
package de.caldetix.yana.contentcard.ui

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import com.squareup.picasso.Picasso
import de.caldetix.yana.contentcard.mvi.CaptionedContentCardItemModel
import de.caldetix.yana.contentcard.mvi.ContentCardItemModel
import de.caldetix.yana.contentcard.mvi.intention.ContentCardItemIntention
import de.caldetix.yana.recyclerview.IBindableView
import de.caldetix.yana.uikit.base.input.ItemAction
import de.caldetix.yana.uikit.base.input.Text

@SuppressLint("ViewConstructor")
class ContentCardCaptionedItem(
    context: Context,
    private val picassoProvider: Picasso,
    val dispatchIntention: (Any) -> Unit
) : IBindableView<CaptionedContentCardItemModel> {

    /**
     * Holds the most recently bound model; each bind overwrites it.
     */
    private var model: ContentCardItemModel? = null

    /**
     * Lazily built on first use, then reused for every later bind of this item.
     */
    private val componentView: ContentCardCaptionedItemView by lazy { ContentCardCaptionedItemView(context) }

    override val view: View get() = componentView

    override fun bind(model: CaptionedContentCardItemModel) {
        this.model = model
        // Clears any earlier picture so a recycled view never briefly shows another card's image.
        componentView.imageView.setImageDrawable(null) // reset
        model.contentCard.imageUrl?.let { loadImage(it) }
        componentView.bind(
            Text(model.contentCard.title),
            Text(model.contentCard.description),
            model.contentCard.aspectRatio,
            ItemAction {
                // Only a card with a URL produces a click intention; without one, the tap is
                // ignored.
                model.contentCard.url?.let {
                    dispatchIntention(
                        ContentCardItemIntention.ClickedContentCardItemIntention(
                            model.itemId, it, model.contentCard
                        )
                    )
                }
            },
            if (model.contentCard.isDismissible) ItemAction {
                // Built only when the card is dismissible; a null action makes the view hide the
                // close button.
                dispatchIntention(ContentCardItemIntention.CloseContentCardItemIntention(model.contentCard))
            } else null
        )
    }

    override fun dispose() {
        // Cancelling here keeps a late image load from being drawn into a view already bound to
        // another card.
        picassoProvider.cancelRequest(componentView.imageView)
    }

    private fun loadImage(imageUrl: String) {
        // An empty URL skips loading, leaving the cleared image.
        if (imageUrl.isEmpty()) return
        componentView.imageView.setImageBitmap(null)
        // fit() defers the load until the view is measured, and centerCrop() fills the view,
        // cropping whatever sticks out.
        picassoProvider
            .load(imageUrl)
            .fit()
            .centerCrop()
            .into(componentView.imageView)
    }
}
