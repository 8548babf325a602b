/*
 * Shows one My News article as an ArticleCardView and turns taps on it into intention objects
 * passed to the dispatchIntention callback. bind fills the card's text, footer and image from a
 * MyNewsItemViewModel and installs five click actions. The overflow action opens a bottom sheet
 * whose two rows dispatch hide or interest-toggle intentions. Images load through Picasso, and
 * dispose cancels the pending request and clears the bitmap so a reused card shows no stale
 * picture.
 */
package de.caldetix.yana.mynews.ui.view

import android.content.Context
import android.view.View

import androidx.fragment.app.FragmentManager

import com.squareup.picasso.Picasso

import de.caldetix.yana.common.readitlater.mvi.RilArticleClickIntention
import de.caldetix.yana.internal.providers.IResourceProvider
import de.caldetix.yana.internal.providers.interfaces.ITimeDifferenceProvider
import de.caldetix.yana.internal.utils.IDisposable
import de.caldetix.yana.mynews.mvi.BlockClickIntention
import de.caldetix.yana.mynews.mvi.DeepDiveButtonClickIntention
import de.caldetix.yana.mynews.mvi.MyNewsItemViewModel
import de.caldetix.yana.mynews.mvi.MyNewsOpenArticleIntention
import de.caldetix.yana.mynews.mvi.RemoveInterestIntention
import de.caldetix.yana.mynews.mvi.SaveInterestIntention
import de.caldetix.yana.mynews.ui.R.dimen
import de.caldetix.yana.mynews.ui.R.string
import de.caldetix.yana.picasso.transformations.RoundedCornersTransformation
import de.caldetix.yana.recyclerview.IBindableView
import de.caldetix.yana.share.mvi.ArticleSharedIntention
import de.caldetix.yana.ui.utils.timeAgoOr
import de.caldetix.yana.uikit.R.drawable
import de.caldetix.yana.uikit.base.input.DrawableId
import de.caldetix.yana.uikit.base.input.ItemAction
import de.caldetix.yana.uikit.base.input.StringId
import de.caldetix.yana.uikit.base.input.Text
import de.caldetix.yana.uikit.model.BottomArticleCardViewItem
import de.caldetix.yana.uikit.model.CircleIconTextRowItem
import de.caldetix.yana.uikit.molecules.ArticleBottomSheetDialogFragment
import de.caldetix.yana.uikit.organisms.ArticleCardView

class FakeItem(private val context: Context,
                    private val picassoProvider: Picasso,
                    private val resourceProvider: IResourceProvider,
                    private val dispatchIntention: (Any) -> Unit,
                    private val fragmentManager: FragmentManager?,
                    private val timeDifferenceProvider: ITimeDifferenceProvider) : IBindableView<MyNewsItemViewModel>,
    IDisposable {

    /**
     * Created on first access of view or bind, then reused for every later bind of this instance.
     */
    private val componentView: ArticleCardView by lazy {
        ArticleCardView(context)
    }

    override val view: View get() = componentView

    override fun bind(model: MyNewsItemViewModel) {

        val topData = Text(model.title)
        val bottomData = Text(model.previewText)
        val tagData = Text(model.category)
        val articleOriginData = Text(model.source)
        // The publish date goes through timeAgoOr with the time difference provider, passing an
        // empty string as its last argument.
        val dateData = Text(model.datePublished.timeAgoOr(timeDifferenceProvider, ""))
        // The footer always shows the deep-dive button; the save icon is filled only when the
        // model's isRil flag is set.
        val articleFooterData = BottomArticleCardViewItem(
            articleOriginText = articleOriginData,
            articleTimeAgoText = dateData,
            shouldShowDeepdiveButton = true,
            shouldShowFilledSaveIcon = model.isRil
        )

        componentView.bind(topData, bottomData, tagData, articleFooterData)

        // A null imageUrl skips loadImage completely, while an empty one is rejected inside
        // loadImage before the image view is cleared.
        model.imageUrl?.let {
            loadImage(it, cornerRadiusSize)
        }

        // Each action captures the model of this bind call, so a click dispatches the article that
        // was bound when these listeners were set.
        val clickCard = ItemAction {
            dispatchIntention(MyNewsOpenArticleIntention(model.article))
        }

        val clickRil = ItemAction {
            dispatchIntention(RilArticleClickIntention(model.article))
        }

        val articleShared = ItemAction {
            dispatchIntention(ArticleSharedIntention(model.article, "Card"))
        }

        val deepDiveButton = ItemAction {
            dispatchIntention(DeepDiveButtonClickIntention(model.article))
        }

        // A new bottom sheet is built on each click. Its interest row checks the captured model's
        // isInterested when tapped, dispatching remove when the flag is true and save otherwise.
        val moreDetails = ItemAction {
            showBottomSheet(
                hide = ItemAction { dispatchIntention(BlockClickIntention(model.article)) },
                save = ItemAction {
                    if (model.isInterested) {
                        dispatchIntention(RemoveInterestIntention(model.article))
                    } else {
                        dispatchIntention(SaveInterestIntention(model.article))
                    }
                },
                model = model)
        }

        // Arguments are positional, so their order decides which control of the card receives
        // which action.
        componentView.setListeners(clickCard, deepDiveButton, clickRil, articleShared, moreDetails)
    }

    /**
     * Builds a two-row sheet: the first row, labelled with the source, runs hide; the second row's
     * text and icon switch on isInterested and run save.
     */
    internal fun showBottomSheet(
        save: ItemAction,
        hide: ItemAction,
        model: MyNewsItemViewModel) {
        ArticleBottomSheetDialogFragment.create(
            items = listOf(
                CircleIconTextRowItem(
                    text = StringId(string.hide_in_my_news),
                    subText = Text(model.source),
                    drawable = DrawableId(drawable.ic_hide),
                    action = hide
                ),
                CircleIconTextRowItem(
                    text = StringId(getLikeTextRes(model.isInterested)),
                    drawable = DrawableId(getLikeDrawable(model.isInterested)),
                    action = save
                )
            )
        ).also {
            // With a null fragmentManager the dialog is created but never shown; otherwise it is
            // shown under this tag string.
            fragmentManager?.let { fm -> it.show(fm, "ArticleBottomSheetDialogFragment") }
        }
    }

    private fun getLikeTextRes(isInterested: Boolean): Int =
        if (isInterested) string.my_news_not_interested_button
        else string.my_news_interested_button

    private fun getLikeDrawable(isInterested: Boolean): Int =
        if (isInterested) drawable.ic_like_it_active
        else drawable.ic_like_it

    private val cornerRadiusSize: Int
        get() = resourceProvider.getDimensionInPixel(dimen.default_card_image_corner_radius).value()

    /**
     * Cancels any in-flight Picasso load targeting the image view before clearing it, so a late
     * result cannot repaint the emptied view.
     */
    override fun dispose() {
        picassoProvider.cancelRequest(componentView.getImageView())
        componentView.getImageView().setImageBitmap(null)
    }

    /**
     * Loads the image into the card, cropped and with rounded corners
     * @param imageUrl image url
     * @param roundedCornersTransformationRadius corner radius in pixels
     */
    private fun loadImage(imageUrl: String, roundedCornersTransformationRadius: Int) {

        if (imageUrl.isEmpty()) {
            return
        }

        // clear previous image for reattach case
        componentView.getImageView().setImageBitmap(null)

        // proceed with image load

        val requestCreator = picassoProvider.load(imageUrl)

        // fit waits until the image view is measured and resizes to its bounds, centerCrop fills
        // them and crops the overflow, and the corner transform runs on that result.
        requestCreator.fit()
        requestCreator.centerCrop()

        requestCreator.transform(RoundedCornersTransformation(roundedCornersTransformationRadius))

        // into starts the load asynchronously, targeting the same image view that dispose cancels.
        requestCreator.into(componentView.getImageView())
    }
}
