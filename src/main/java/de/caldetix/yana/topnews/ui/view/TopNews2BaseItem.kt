/*
 * Binds a textual top-news view model into a lazily created full-image article card and turns taps
 * on it into intentions. bind pushes the texts, label, credits, relative date and share count into
 * the card. It loads the main image either as a preview through an Rx subscription or through
 * Picasso, loads a blurred copy of the same URL, and wires the card, share and more actions. The
 * more action opens a bottom sheet whose single read-it-later row dispatches an intention and then
 * dismisses that sheet by its tag. Subclasses supply the label text and the time-difference
 * provider, and dispose releases the preview subscription and the main image request.
 */
package de.caldetix.yana.topnews.ui.view

import android.content.Context
import android.view.View
import android.widget.ImageView

import androidx.fragment.app.FragmentManager

import com.squareup.picasso.Picasso

import de.caldetix.yana.internal.ArticleViewedExtras
import de.caldetix.yana.internal.providers.interfaces.ISchedulers
import de.caldetix.yana.internal.providers.interfaces.ITimeDifferenceProvider
import de.caldetix.yana.internal.utils.IDisposable
import de.caldetix.yana.recyclerview.IBindableView
import de.caldetix.yana.recyclerview.util.getPosition
import de.caldetix.yana.topnews.mvi.TopNewsRilIntention
import de.caldetix.yana.topnews.mvi.TopNewsShareIntention
import de.caldetix.yana.topnews.mvi.TopNewsTextViewModel
import de.caldetix.yana.topnews.mvi.TopNewsV2OpenArticleIntention
import de.caldetix.yana.topnews.ui.R
import de.caldetix.yana.ui.base.resolveThemeColor
import de.caldetix.yana.ui.utils.timeAgoOr
import de.caldetix.yana.uikit.base.input.DrawableId
import de.caldetix.yana.uikit.base.input.ItemAction
import de.caldetix.yana.uikit.base.input.StringId
import de.caldetix.yana.uikit.base.input.Text
import de.caldetix.yana.uikit.extension.blur
import de.caldetix.yana.uikit.model.CircleIconTextRowItem
import de.caldetix.yana.uikit.model.CreditViewItem
import de.caldetix.yana.uikit.molecules.ArticleBottomSheetDialogFragment
import de.caldetix.yana.uikit.organisms.FullImageArticleView
import de.caldetix.yana.uikit.util.getGamificationCount
import de.caldetix.yana.uikit.util.getNeedsPreview
import de.caldetix.yana.uikit.util.loadPreview

import io.reactivex.disposables.Disposable

/**
 * View for any textual top news construct.
 */

internal abstract class TopNews2BaseItem<VM : TopNewsTextViewModel>(
    context: Context,
    private val picassoProvider: Picasso,
    val fragmentManager: FragmentManager?,
    val dispatchIntention: DispatchIntention,
    val onExpanded : (Boolean) -> Unit,
    private val schedulers: ISchedulers
) : IBindableView<VM>, IDisposable {

    /**
     * Holds the preview subscription from a bind that needed a preview, so dispose can release it.
     */
    private var disposable: Disposable? = null

    /**
     * Created on first access, so the card is only built once getView, bind or dispose first
     * touches it.
     */
    private val componentView: FullImageArticleView by lazy {
        FullImageArticleView(context, onExpanded)
    }



    override fun getView(): View = componentView

    /**
     * Read from the card again on each access rather than cached.
     */
    private val imageView get() = componentView.getImageLabelView()

    private var viewModel: VM? = null

    override fun bind(model: VM) {
        viewModel = model

        // Takes the article's custom label when present and null otherwise, in which case the card
        // gets no custom label.
        val customLabel = with(model) {
            // `article` should not be here in `ViewModel`
            article.customLabel.match(::Text, { null })
        }

        // The date falls back to an empty string when timeAgoOr gives no relative time, and shares
        // reach getGamificationCount only when non-null.
        componentView.bind(
            Text(model.title),
            Text(model.description.toString()),
            bindLabel(model),
            customLabel,
            CreditViewItem(Text(model.photoCredits)),
            model.source,
            model.datePublished.timeAgoOr(timeDifferenceProvider,""),
            model.shares?.getGamificationCount(),
            model.isLicensed
        )
        // When a preview is needed, loadPreview runs on the given schedulers and its Disposable is
        // kept; otherwise Picasso loads imageUrl unblurred.
        if(model.articleImage.getNeedsPreview()) {
            disposable = imageView.loadPreview(model.articleImage!!, picassoProvider, schedulers)
        } else {
            loadImage(imageView, model.imageUrl, false)
        }

        // The blurred background always uses the same URL as the main image, so a blank URL gives
        // a blurred placeholder.
        loadImage(componentView.getImageBlurred(), model.imageUrl, true)

        componentView.setListeners(
            getCard = ItemAction {
                // The position is read when the card is tapped, not at bind time, so it reflects
                // where the item sits at that moment.
                dispatchIntention(
                    TopNewsV2OpenArticleIntention(
                    model.article,
                    ArticleViewedExtras(getPosition(), null, null)
                ))
            },
            getShare = ItemAction {
                dispatchIntention(TopNewsShareIntention(model.article, "Card", false))
            },
            getMore = ItemAction {
                showBottomSheet(ItemAction {
                    dispatchIntention(TopNewsRilIntention(model.article))
                    // Looks the sheet up by the same tag that showBottomSheet shows it with; with
                    // no fragment manager or no such fragment, nothing is dismissed.
                    fragmentManager?.findFragmentByTag("ArticleBottomSheetDialogFragment")?.let {
                        (it as ArticleBottomSheetDialogFragment).dismiss()
                    }
                }, model)
            }
        )
    }

    /**
     * Builds a one-row sheet whose text and icon depend on isRil; it is shown only when a fragment
     * manager exists, otherwise the created sheet is never shown.
     */
    private fun showBottomSheet(action: ItemAction, model: VM) {
        ArticleBottomSheetDialogFragment
            .create(
                listOf(
                    CircleIconTextRowItem(
                        if (model.isRil) {
                            StringId(R.string.unsave_article_CTA)
                        } else {
                            StringId(R.string.notification_save_article)
                        },
                        icon = getRilDrawable(model.isRil),
                        action = action)
                ))
            .let {
                fragmentManager?.let { manager ->
                    it.show(manager, "ArticleBottomSheetDialogFragment")
                }
            }
    }

    /**
     * Saved articles get the checked icon tinted with the theme's colorPrimary, and unsaved ones
     * get the plain icon.
     */
    private fun getRilDrawable(isRil: Boolean) : DrawableId {
        return if(isRil) {
            DrawableId(R.drawable.ic_ril_checked,
                componentView.context.resolveThemeColor(R.attr.colorPrimary))
        } else {
            DrawableId(R.drawable.ic_ril)
        }
    }
    abstract fun bindLabel(model: VM): Text

    /**
     * bind uses this to format datePublished, so the subclass must have it set before bind runs.
     */
    abstract val timeDifferenceProvider: ITimeDifferenceProvider

    /**
     * Cancels the main image's pending Picasso request and clears its bitmap, so a reused view
     * does not keep showing the previous item's image.
     */
    override fun dispose() {
        disposable?.dispose()
        picassoProvider.cancelRequest(imageView)
        imageView.setImageBitmap(null)
    }

    /**
     * Null or blank URLs load the gray placeholder drawable; any other URL is fit and
     * center-cropped, and blur is applied when isBlurred is set.
     */
    private fun loadImage(view: ImageView, url: String?, isBlurred: Boolean) = when {
        url == null || url.isBlank() -> {
            imageView.scaleType = ImageView.ScaleType.CENTER
            picassoProvider.load(R.drawable.icon_upday_gray)
                .blur(view.context, isBlurred)
                .into(view)
        }
        else -> {
            imageView.scaleType = ImageView.ScaleType.CENTER_CROP
            picassoProvider.load(url)
                .fit()
                .centerCrop()
                .blur(view.context, isBlurred)
                .into(view)
        }
    }
}
