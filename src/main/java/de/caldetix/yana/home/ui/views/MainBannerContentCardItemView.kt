/*
 * Shows one banner content card in a list. Bind loads the card image with Picasso, sizes it to the
 * card's aspect ratio and installs a click handler. The click handler logs the click and, when the
 * card has a url, sends a ContentCardClickedIntention through dispatchIntention. The bound model
 * is kept, so each attach to the window logs an impression. Dispose cancels the pending image
 * request.
 */
package de.caldetix.yana.home.ui.views

import android.annotation.SuppressLint
import android.content.Context
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet

import com.squareup.picasso.Picasso

import de.caldetix.yana.home.R
import de.caldetix.yana.home.mvi.ContentCardClickedIntention
import de.caldetix.yana.home.mvi.viewmodel.MainBannerContentCardItemViewModel
import de.caldetix.yana.internal.providers.IResourceProvider
import de.caldetix.yana.recyclerview.IBindableView
import de.caldetix.yana.ui.base.viewId

import io.reactivex.disposables.Disposable

@SuppressLint("ViewConstructor")
internal class MainBannerContentCardItemView(
    context: Context,
    override val picassoProvider: Picasso,
    override val resourceProvider: IResourceProvider,
    private val dispatchIntention: (Any) -> Unit
) : FrameLayout(context),
    IBindableView<MainBannerContentCardItemViewModel>,
    IArticleIImageView {

    override val imageView: ImageView by viewId(R.id.home_content_card_image)
    private val imageContainer: ConstraintLayout by viewId(R.id.home_content_card_container)
    private var disposable: Disposable? = null
    /**
     * Set by bind and read in onAttachedToWindow; it stays null until the first bind.
     */
    private var model: MainBannerContentCardItemViewModel? = null

    init {
        inflate(context, R.layout.main_banner_content_card_item_view, this)
        layoutParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    override fun bind(model: MainBannerContentCardItemViewModel) {
        this.model = model
        // Clears the previous card's image so a reused view never shows it; if the new card has no
        // imageUrl, the image stays empty.
        imageView.setImageDrawable(null)
        val imageUrl = model.contentCard.card.imageUrl
        if (imageUrl != null) {
            loadImage(
                imageUrl,
                R.drawable.home_large_article_image_placeholder
            )
        }
        // Constraints are cloned from and applied to the inner container, not this FrameLayout,
        // because the image's ratio constraint lives there.
        ConstraintSet().run {
            clone(imageContainer)
            setDimensionRatio(
                R.id.home_content_card_image,
                "H,${model.contentCard.card.aspectRatio}:1"
            )
            applyTo(imageContainer)
        }
        // Replaces any listener from an earlier bind. Every tap logs a click, but an intention is
        // dispatched only when url is non-null.
        setOnClickListener {
            model.contentCard.card.run {
                this.logClick()
                url?.let {
                    dispatchIntention(ContentCardClickedIntention(id, it))
                }
            }
        }
    }

    override fun dispose() {
        // Stops a pending load so a slow response cannot land on the view after it is rebound to
        // another card.
        picassoProvider.cancelRequest(imageView)
        disposable?.dispose()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Runs on every attach, so a card that scrolls out and back logs another impression;
        // before the first bind model is null and nothing is logged.
        model?.contentCard?.card?.logImpression()
    }
}
