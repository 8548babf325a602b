/*
 * Binds a video top-news view model into a lazily created full-video article card. bind passes the
 * title, description, label, custom label, source, relative date, header view model and video
 * credit to the card. It registers a card tap that opens the article only when the article has a
 * URL, and loads the video thumbnail blurred into the card's background image. The card also
 * serves as the video player exposed through headerView. Subclasses provide the label text, the
 * Picasso instance and the time-difference provider, and dispose hands off to the card and drops
 * the stored view model.
 */
package de.caldetix.yana.topnews.ui.view

import android.content.Context
import android.view.View
import android.widget.ImageView

import com.squareup.picasso.Picasso

import de.caldetix.yana.internal.ArticleViewedExtras
import de.caldetix.yana.internal.providers.interfaces.ITimeDifferenceProvider
import de.caldetix.yana.recyclerview.IBindableView
import de.caldetix.yana.recyclerview.util.getPosition
import de.caldetix.yana.topnews.mvi.TopNewsV2OpenArticleIntention
import de.caldetix.yana.topnews.mvi.TopNewsVideoViewModel
import de.caldetix.yana.ui.utils.timeAgoOr
import de.caldetix.yana.uikit.base.input.ItemAction
import de.caldetix.yana.uikit.base.input.Text
import de.caldetix.yana.uikit.extension.blur
import de.caldetix.yana.uikit.model.CreditViewItem
import de.caldetix.yana.uikit.organisms.FullVideoArticleView
import de.caldetix.yana.video.provider.IVideoPlayer

import io.reactivex.disposables.Disposable

/**
 * View for any video top news construct.
 */

internal abstract class TopNews2BaseVideoItem<VM : TopNewsVideoViewModel>(
    context: Context,
    val dispatchIntention: DispatchIntention,
    val onPlay: Emission,
    onExpanded : (Boolean) -> Unit
) : IBindableView<VM> {

    private var disposable: Disposable? = null

    /**
     * Lazy creation defers reading the abstract picassoProvider until after subclass construction,
     * when its override is set.
     */
    private val componentView: FullVideoArticleView by lazy {
        FullVideoArticleView(context, dispatchIntention, picassoProvider, onPlay, onExpanded)
    }

    override fun getView(): View = componentView

    /**
     * Exposes the same card instance, typed as IVideoPlayer.
     */
    val headerView: IVideoPlayer get() = componentView

    private var viewModel: VM? = null

    override fun bind(model: VM) {
        viewModel = model

        val customLabel = with(model) {
            // `article` should not be here in `ViewModel`
            article.customLabel.match(::Text, { null })
        }

        componentView.bind(
            Text(model.title),
            Text(model.description.toString()),
            bindLabel(model),
            customLabel,
            model.source,
            model.datePublished.timeAgoOr(timeDifferenceProvider,""),
            model.headerViewModel,
            CreditViewItem(Text(model.headerViewModel.videoCredit.orNull())),
            model.isLicensed
        )

        componentView.setListeners(
            getCard = ItemAction {
                // Articles without a URL ignore card taps; for example, an item whose article url
                // is absent dispatches nothing.
                if(model.article.url.orNull() != null) {
                    dispatchIntention(
                        TopNewsV2OpenArticleIntention(
                            model.article,
                            ArticleViewedExtras(getPosition(), null, null)
                        ))
                }
            }
        )

        // With no thumbnail, the blurred background is left unchanged.
        model.headerViewModel.videoThumbnail?.let {
            loadImage(componentView.getImageBlurred(), it, true)
        }
    }

    abstract fun bindLabel(model: VM): Text

    abstract val picassoProvider: Picasso


    abstract val timeDifferenceProvider: ITimeDifferenceProvider

    /**
     * Empty URLs are skipped; otherwise the old bitmap is cleared first, so a recycled view does
     * not show the previous thumbnail while Picasso loads.
     */
    private fun loadImage(view: ImageView, url: String, isBlurred: Boolean) = when {
        url.isEmpty() -> Unit
        else -> {
            view.setImageBitmap(null)
            picassoProvider.load(url)
                .fit()
                .centerCrop()
                .blur(view.context, isBlurred)
                .into(view)
        }
    }

    /**
     * Releases the card's own resources and clears the model reference held since bind.
     */
    override fun dispose() {
        disposable?.dispose()
        componentView.dispose()
        viewModel = null
    }
}
