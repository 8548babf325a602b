/*
 * Binds a captioned content-card view model to a lazily created ContentCardCaptionedItemView. It
 * passes the title, description and aspect ratio, loads the image with Picasso, and turns card
 * clicks and close clicks into intentions sent through dispatchIntention. It follows the banner
 * item step for step and also forwards the text fields. Because bind may repeat on one instance,
 * the image is reset on each bind, and dispose cancels any pending load.
 */
package de.caldetix.yana.mynews.ui.view

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.ImageView
import com.squareup.picasso.Picasso
import de.caldetix.yana.contentcard.ui.ContentCardCaptionedItemView
import de.caldetix.yana.internal.providers.IResourceProvider
import de.caldetix.yana.mynews.mvi.MyNewsCaptionedContentCardItemViewModel
import de.caldetix.yana.mynews.mvi.MyNewsContentCardClickedIntention
import de.caldetix.yana.mynews.mvi.MyNewsContentCardCloseIntention
import de.caldetix.yana.recyclerview.IBindableView
import de.caldetix.yana.uikit.base.input.ItemAction
import de.caldetix.yana.uikit.base.input.Text

@SuppressLint("ViewConstructor")
class ContentCardCaptionedItem(
    context: Context,
    private val picassoProvider: Picasso,
    private val resourceProvider: IResourceProvider,
    internal val dispatchIntention: (Any) -> Unit
) : IBindableView<MyNewsCaptionedContentCardItemViewModel> {
    private var model: MyNewsCaptionedContentCardItemViewModel? = null
    /**
     * Built on first access and reused across binds.
     */
    private val componentView by lazy { ContentCardCaptionedItemView(context) }

    override val view: View
        get() = componentView

    private val imageView: ImageView
        get() = componentView.imageView

    override fun bind(model: MyNewsCaptionedContentCardItemViewModel) {
        this.model = model
        // Removes the previous card's image before the new one is requested, and leaves it blank
        // when imageUrl is null.
        imageView.setImageDrawable(null)
        val imageUrl = model.contentCard.imageUrl
        if (imageUrl != null) {
            loadImage(imageUrl)
        }
        // Title and description are wrapped in Text for the view; the click callback sends an
        // intention only when the card has a url, checked at click time.
        componentView.bind(
            title = Text(model.contentCard.title),
            description = Text(model.contentCard.description),
            cardAspectRatio = model.contentCard.aspectRatio,
            onCardClicked = ItemAction(
                actionCallback = {
                    model.contentCard.url?.let { url ->
                        dispatchIntention(
                            MyNewsContentCardClickedIntention(model.itemId, url, model.contentCard)
                        )
                    }
                }
            ),
            onCloseClicked = if (model.contentCard.isDismissible) {
                // A close action is created only for dismissible cards; otherwise null is passed
                // in its place.
                ItemAction(
                    actionCallback = {
                        dispatchIntention(MyNewsContentCardCloseIntention(model.contentCard))
                    }
                )
            } else {
                null
            }
        )
    }

    override fun dispose() {
        // Cancels a pending image load so a reused view does not receive a late bitmap.
        picassoProvider.cancelRequest(imageView)
    }

    private fun loadImage(url: String) {
        // An empty url returns early, so the image stays cleared.
        if (url.isEmpty()) {
            return
        }
        imageView.setImageBitmap(null)
        // The image is scaled to the view's measured size and center-cropped to fill it.
        picassoProvider.load(url)
            .fit()
            .centerCrop()
            .into(imageView)
    }
}
