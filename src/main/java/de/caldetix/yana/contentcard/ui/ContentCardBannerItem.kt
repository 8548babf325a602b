/*
 * Adapts a banner content card model to a reusable card view in a recycler list. bind clears the
 * image, starts an optional Picasso load, then hands the aspect ratio and the click and close
 * actions to ContentCardBannerItemView, whose callbacks send intentions through dispatchIntention.
 * dispose cancels any image request still pending for that view.
 */
package de.caldetix.yana.contentcard.ui

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import com.squareup.picasso.Picasso
import de.caldetix.yana.contentcard.mvi.BannerContentCardItemModel
import de.caldetix.yana.contentcard.mvi.intention.ContentCardItemIntention
import de.caldetix.yana.recyclerview.IBindableView
import de.caldetix.yana.uikit.base.input.ItemAction

@SuppressLint("ViewConstructor")
class ContentCardBannerItem(
    context: Context,
    private val picassoProvider: Picasso,
    val dispatchIntention: (Any) -> Unit
) : IBindableView<BannerContentCardItemModel> {

    private var model: BannerContentCardItemModel? = null

    /**
     * Created on first access through view or bind, so one item object keeps the same card view
     * across every rebind.
     */
    private val componentView: ContentCardBannerItemView by lazy { ContentCardBannerItemView(context) }

    override val view: View get() = componentView

    override fun bind(model: BannerContentCardItemModel) {
        this.model = model
        // Clearing first stops a reused view from showing the previous card's picture while the
        // new one loads, or when this card has no image URL.
        componentView.imageView.setImageDrawable(null) // reset
        model.contentCard.imageUrl?.let { loadImage(it) }
        componentView.bind(
            model.contentCard.aspectRatio,
            ItemAction {
                // A card without a URL still gets a click listener, but tapping it dispatches
                // nothing.
                model.contentCard.url?.let { url ->
                    dispatchIntention(
                        ContentCardItemIntention.ClickedContentCardItemIntention(
                            model.itemId, url, model.contentCard
                        )
                    )
                }
            },
            if (model.contentCard.isDismissible) ItemAction {
                // Reached only for dismissible cards; otherwise null is passed and the view hides
                // its close button.
                dispatchIntention(ContentCardItemIntention.CloseContentCardItemIntention(model.contentCard))
            } else null
        )
    }

    override fun dispose() {
        // Stops a load still in flight so it cannot land in this view after the view is reused.
        picassoProvider.cancelRequest(componentView.imageView)
    }

    private fun loadImage(imageUrl: String) {
        // An empty URL is treated like a null one, so the cleared image stays.
        if (imageUrl.isEmpty()) return
        componentView.imageView.setImageBitmap(null)
        // fit() waits until the image view has a measured size, then centerCrop() scales the
        // picture to fill it and trims the overflow.
        picassoProvider
            .load(imageUrl)
            .fit()
            .centerCrop()
            .into(componentView.imageView)
    }
}
