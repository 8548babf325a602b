/*
 * Renders one article of the news list as a card and turns the card's touch events into intentions
 * for the list's owner. Each bind copies a MyNewsItemViewModel into the lazily created
 * ComposeArticleCardView, including a footer whose callbacks capture that model's article. The
 * vote, share, block, publisher and save callbacks build an intention from the article and hand it
 * to dispatchIntention, while opening the card calls onOpenClick directly. The more button shows a
 * bottom sheet through fragmentManager under a fixed tag, and the save action later looks it up by
 * that same tag to dismiss it.
 */
package de.caldetix.yana.mynews.ui.view

import android.content.Context
import android.view.View
import androidx.fragment.app.FragmentManager
import de.caldetix.yana.internal.articles.PriorityLabelUseCase.Label
import de.caldetix.yana.internal.articles.PriorityLabelUseCase.Label.Style
import de.caldetix.yana.internal.beans.Article
import de.caldetix.yana.internal.providers.IResourceProvider
import de.caldetix.yana.internal.providers.interfaces.ITimeDifferenceProvider
import de.caldetix.yana.internal.utils.IDisposable
import de.caldetix.yana.mynews.mvi.MyNewsItemViewModel
import de.caldetix.yana.mynews.ui.R
import de.caldetix.yana.recyclerview.IBindableView
import de.caldetix.yana.recyclerview.util.position
import de.caldetix.yana.ui.base.resolveThemeColor
import de.caldetix.yana.ui.utils.timeAgoOr
import de.caldetix.yana.uikit.R as UikitR
import de.caldetix.yana.uikit.base.input.DrawableId
import de.caldetix.yana.uikit.base.input.ItemAction
import de.caldetix.yana.uikit.base.input.StringId
import de.caldetix.yana.uikit.base.input.Text
import de.caldetix.yana.uikit.model.ArticleCardFooterState
import de.caldetix.yana.uikit.model.CircleIconTextRowItem
import de.caldetix.yana.uikit.molecules.ArticleBottomSheetDialogFragment
import de.caldetix.yana.uikit.templates.ComposeArticleCardView
import de.caldetix.yana.uikit.util.getGamificationCount
import java.util.Locale

/**
 * When blockSourceIntention is null the bottom sheet gets no block row, and when
 * openPublisherIntention is null a publisher click does nothing.
 */
internal class ArticleCardItem(
    private val context: Context,
    private val resourceProvider: IResourceProvider,
    internal val dispatchIntention: (Any) -> Unit,
    private val onOpenClick: (Article, Int?) -> Any,
    private val blockSourceIntention: ((Article) -> Any)?,
    private val shareIntention: (Article) -> Any,
    internal val rilIntention: (Article) -> Any,
    private val openPublisherIntention: ((Article) -> Any)?,
    private val voteIntention: (Article) -> Any,
    internal val fragmentManager: FragmentManager?,
    private val timeDifferenceProvider: ITimeDifferenceProvider
) : IBindableView<MyNewsItemViewModel>, IDisposable {

    /**
     * The card is built on first access to view, bind or dispose, and the same instance is reused
     * for every later bind.
     */
    private val articleView by lazy {
        ComposeArticleCardView(context)
    }

    override val view: View get() = articleView

    override fun bind(model: MyNewsItemViewModel) {
        articleView.title = model.title
        articleView.description = model.previewText
        articleView.descriptionMaxLines = 4
        articleView.label = getLabel(model.category)
        articleView.imageUrl = model.imageUrl
        // The photo credits slot carries the advertising marker for sponsored items and an empty
        // string otherwise.
        articleView.photoCredits = getSponsoredText(model)
        articleView.showTrending = model.isTrending
        articleView.isLicensed = model.isLicensed
        articleView.footerState = footerState(model)
        // position is read inside the lambda, so its value is taken when the click happens rather
        // than at bind time, and it may be null.
        articleView.onClick = {
            onOpenClick(model.article, position)
        }
    }

    /**
     * An empty date string is the fallback when timeAgoOr produces no relative time.
     */
    private fun footerState(model: MyNewsItemViewModel) = ArticleCardFooterState(
        title = model.source,
        subtitle = model.datePublished.timeAgoOr(
            provider = timeDifferenceProvider,
            otherwiseWhenNull = ""
        ),
        likes = getGamificationCount(model.likes),
        shares = getGamificationCount(model.shares),
        isUpVoteSelected = model.isUpVoted,
        onUpVoteClick = {
            dispatchIntention(voteIntention(model.article))
        },
        onShareClick = {
            dispatchIntention(shareIntention(model.article))
        },
        onMoreClick = {
            val blockAction = blockSourceIntention?.let { intention ->
                ItemAction {
                    // This action exists only when blockSourceIntention is set, and a null
                    // blockAction leaves the block row out of the sheet.
                    dispatchIntention(intention(model.article))
                }
            }

            // Saving or unsaving the article also closes the bottom sheet
            val rilAction = ItemAction {
                dispatchIntention(rilIntention(model.article))
                // The tag must match the one passed to show in showBottomSheet, or the lookup
                // finds nothing and the sheet stays open.
                fragmentManager?.findFragmentByTag("ArticleBottomSheetDialogFragment")?.let {
                    (it as ArticleBottomSheetDialogFragment).dismiss()
                }
            }
            showBottomSheet(rilAction, blockAction, model)
        },
        onPublisherClick = {
            openPublisherIntention?.let {
                dispatchIntention(it(model.article))
            }
        }
    )

    /**
     * A missing category yields a default Label instead of null, so the card always receives a
     * label; for example "Sport" becomes a Standard-style label with that text.
     */
    private fun getLabel(categoryLabel: String?): Label =
        categoryLabel?.let { Label(text = it, style = Style.Standard) } ?: Label()

    /**
     * Lowercases the whole advertising string and then title-cases only its first character, both
     * with the default locale; for example "ADVERTISING" becomes "Advertising".
     */
    private fun getSponsoredText(model: MyNewsItemViewModel) =
        if (model.isSponsored) {
            context.getString(R.string.advertising)
                .lowercase(Locale.getDefault())
                .replaceFirstChar {
                    if (it.isLowerCase()) it.titlecase(Locale.getDefault())
                    else it.toString()
                }
        } else ""

    private fun showBottomSheet(
        rilAction: ItemAction,
        blockAction: ItemAction?,
        model: MyNewsItemViewModel,
    ) {
        // The first row toggles with the saved state: a saved article offers unsave with the
        // checked icon tinted in colorPrimary, and an unsaved one offers save with the plain icon.
        val rilCTA = if (model.isRil) R.string.unsave_article_CTA
        else R.string.notification_save_article

        val stringId = StringId(rilCTA)
        val rilDrawable = getRilDrawable(model.isRil)

        val actionItems = mutableListOf(
            CircleIconTextRowItem(title = stringId, imageResourceId = rilDrawable, action = rilAction)
        )

        blockAction?.let {
            // The blacklist string is used as a format pattern and receives the source name as its
            // single argument.
            val text = resourceProvider.getString(R.string.blacklist_source)
                .format(model.source)
            val itemAction = CircleIconTextRowItem(
                title = Text(text),
                imageResourceId = DrawableId(id = R.drawable.ic_hide),
                action = blockAction
            )
            actionItems.add(itemAction)
        }

        // Without a fragmentManager the sheet is still created but never shown.
        val bottomSheetFragment = ArticleBottomSheetDialogFragment.create(actionItems)
        fragmentManager?.let {
            bottomSheetFragment.show(it, "ArticleBottomSheetDialogFragment")
        }
    }

    private fun getRilDrawable(isRil: Boolean): DrawableId =
        if (isRil) {
            DrawableId(
                id = R.drawable.ic_ril_checked,
                tintColor = context.resolveThemeColor(R.attr.colorPrimary)
            )
        } else {
            DrawableId(id = R.drawable.ic_ril)
        }

    /**
     * Accessing articleView here creates the card if it was never used before disposing it.
     */
    override fun dispose() {
        articleView.dispose()
    }
}
