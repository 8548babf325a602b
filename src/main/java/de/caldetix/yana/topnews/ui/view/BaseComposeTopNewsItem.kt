/*
 * Shows a top-news view model as a ComposeTopNewsCardView row in a recycler list. bind copies the
 * model's fields onto the card and wires its click handlers so that opening, sharing and
 * read-it-later actions reach the caller as intention objects through dispatchIntention. The
 * "more" click opens a bottom sheet with one row, and that row's action both dispatches the
 * intention and closes the sheet. Subclasses call super.bind and then replace the default label.
 * One card instance is created lazily and kept for every bind until dispose.
 */
package de.caldetix.yana.topnews.ui.view

import android.content.Context
import android.view.View
import androidx.fragment.app.FragmentManager
import de.caldetix.yana.internal.ArticleViewedExtras
import de.caldetix.yana.internal.articles.PriorityLabelUseCase
import de.caldetix.yana.internal.providers.interfaces.ITimeDifferenceProvider
import de.caldetix.yana.recyclerview.IBindableView
import de.caldetix.yana.recyclerview.util.getPosition
import de.caldetix.yana.topnews.mvi.TopNewsOpenArticleIntention
import de.caldetix.yana.topnews.mvi.TopNewsRilIntention
import de.caldetix.yana.topnews.mvi.TopNewsShareIntention
import de.caldetix.yana.topnews.mvi.TopNewsTextViewModel
import de.caldetix.yana.topnews.ui.R
import de.caldetix.yana.ui.base.resolveThemeColor
import de.caldetix.yana.ui.utils.timeAgoOr
import de.caldetix.yana.uikit.base.input.DrawableId
import de.caldetix.yana.uikit.base.input.ItemAction
import de.caldetix.yana.uikit.base.input.StringId
import de.caldetix.yana.uikit.model.CircleIconTextRowItem
import de.caldetix.yana.uikit.molecules.ArticleBottomSheetDialogFragment
import de.caldetix.yana.uikit.templates.ComposeTopNewsCardView
import de.caldetix.yana.uikit.util.getGamificationCount

abstract class BaseComposeTopNewsItem<T : TopNewsTextViewModel>(
    context: Context,
    private val fragmentManager: FragmentManager?,
    private val timeDifferenceProvider: ITimeDifferenceProvider,
    private val dispatchIntention: (Any) -> Unit
) : IBindableView<T> {

    /**
     * Lazy creation means the card is built on first access through view, bind or dispose, then
     * reused on every later bind.
     */
    protected val topNewsView by lazy {
        ComposeTopNewsCardView(context)
    }

    override val view: View
        get() = topNewsView

    override fun bind(model: T) {
        topNewsView.apply {
            title = model.title
            imageUrl = model.imageUrl
            description = model.description.toString()
            photoCredits = model.photoCredits.orEmpty()
            footerTitle = model.source.orEmpty()
            footerSubtitle = model.datePublished.timeAgoOr(timeDifferenceProvider, "")
            // The position is read when the click happens, not at bind time, so the extras carry
            // the item's position at the moment it was tapped.
            onClick = {
                dispatchIntention(
                    TopNewsOpenArticleIntention(
                        model.article,
                        ArticleViewedExtras(this@BaseComposeTopNewsItem.getPosition(), null, null)
                    )
                )
            }
            onShareClick = {
                dispatchIntention(
                    TopNewsShareIntention(
                        model.article,
                        "Card",
                        false
                    )
                )
            }
            // The sheet is found again by the same tag that showBottomSheet uses, so the tag
            // strings must stay equal. With a null fragmentManager, the intention is still
            // dispatched and nothing is dismissed.
            onMoreClick = {
                showBottomSheet(ItemAction {
                    dispatchIntention(TopNewsRilIntention(model.article))
                    (fragmentManager?.findFragmentByTag("ArticleBottomSheetDialogFragment") as ArticleBottomSheetDialogFragment?)?.dismiss()
                }, model)
            }
            // This default label is overwritten by subclasses after super.bind.
            label = PriorityLabelUseCase.Label()
            // When shares is null, shareCount becomes null as well.
            shareCount = model.shares?.let { getGamificationCount(it) }
        }
    }

    private fun showBottomSheet(
        action: ItemAction,
        model: T,
    ) {
        // The row changes with isRil. For a saved article it shows the unsave text and the checked
        // icon; otherwise it shows the save text and the plain icon.
        val data = CircleIconTextRowItem(
            title = StringId(
                if (model.isRil)
                    R.string.unsave_article_CTA
                else
                    R.string.notification_save_article
            ),
            imageResourceId = getRilDrawable(model.isRil),
            action = action
        )
        // Without a fragment manager the method returns before showing anything.
        ArticleBottomSheetDialogFragment.create(
            items = listOf(
                data
            )
        ).show(fragmentManager ?: return, "ArticleBottomSheetDialogFragment")
    }

    /**
     * Only the checked icon is tinted, using the theme's colorPrimary resolved from the card's
     * context.
     */
    private fun getRilDrawable(isRil: Boolean) = if (isRil) {
        DrawableId(
            id = R.drawable.ic_ril_checked,
            tintColor = topNewsView.context.resolveThemeColor(
                attr = R.attr.colorPrimary
            )
        )
    } else {
        DrawableId(
            id = R.drawable.ic_ril
        )
    }

    /**
     * Reading topNewsView here creates the card if it was never accessed, so it can be disposed.
     */
    override fun dispose() = topNewsView.dispose()
}
