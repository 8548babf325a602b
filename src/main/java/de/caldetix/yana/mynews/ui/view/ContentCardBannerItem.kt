/*
 * Binds a banner content-card view model to a lazily created ContentCardBannerItemView. It loads
 * the card image with Picasso and turns card clicks and close clicks into intentions sent through
 * dispatchIntention. Because bind may run repeatedly on one instance, the image is reset first on
 * each bind, and dispose cancels any pending image load.
 */
package de.caldetix.yana.mynews.ui.view

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.ImageView
import com.squareup.picasso.Picasso
import de.caldetix.yana.internal.providers.IResourceProvider
import de.caldetix.yana.mynews.mvi.MyNewsBannerContentCardItemViewModel
import de.caldetix.yana.mynews.mvi.MyNewsContentCardClickedIntention
import de.caldetix.yana.mynews.mvi.MyNewsContentCardCloseIntention
import de.caldetix.yana.recyclerview.IBindableView
import de.caldetix.yana.uikit.base.input.ItemAction

@SuppressLint("ViewConstructor")
class ContentCardBannerItem(
    context: Context,
    private val picassoProvider: Picasso,
    private val resourceProvider: IResourceProvider,
    internal val dispatchIntention: (Any) -> Unit
) : IBindableView<MyNewsBannerContentCardItemViewModel> {
    private var model: MyNewsBannerContentCardItemViewModel? = null
    /**
     * Created on first access of view or imageView, then reused for every later bind.
     */
    private val componentView by lazy { ContentCardBannerItemView(context) }

    override val view: View
        get() = componentView

    private val imageView: ImageView
        get() = componentView.getImageView()

    override fun bind(model: MyNewsBannerContentCardItemViewModel) {
        this.model = model
        // Clears the previous binding's image so it is not shown while the new one loads, or when
        // the new card has no image url.
        imageView.setImageDrawable(null)
        val imageUrl = model.contentCard.imageUrl
        if (imageUrl != null) {
            loadImage(imageUrl)
        }
        // The click callback reads the url at click time and sends nothing when it is null; the
        // close callback exists only for dismissible cards, and passing null hides the close
        // button.
        componentView.bind(
            cardRatio = model.contentCard.aspectRatio,
            onCardClick = ItemAction(
                actionCallback = {
                    model.contentCard.url?.let { url ->
                        dispatchIntention.invoke(
                            MyNewsContentCardClickedIntention(model.itemId, url, model.contentCard)
                        )
                    }
                }
            ),
            onCloseActionClick = if (model.contentCard.isDismissible) {
                ItemAction(
                    actionCallback = {
                        dispatchIntention.invoke(MyNewsContentCardCloseIntention(model.contentCard))
                    }
                )
            } else {
                null
            }
        )
    }

    override fun dispose() {
        // Stops a pending Picasso load so it cannot fill the image view after the item is reused
        // or disposed.
        picassoProvider.cancelRequest(imageView)
    }

    private fun loadImage(url: String) {
        // An empty url is skipped rather than handed to Picasso, so the image stays cleared.
        if (url.isEmpty()) {
            return
        }
        imageView.setImageBitmap(null)
        // fit() scales the image to the image view's measured size, and centerCrop fills that size
        // by cropping the overflow.
        picassoProvider.load(url)
            .fit()
            .centerCrop()
            .into(imageView)
    }
}
