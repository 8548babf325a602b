/*
 * An immutable screen state combining persistent StateValue fields and one-time OneShotValue
 * events for a news list, extending ArticlesState and implementing IRilState. Updates are made by
 * copying the data class; restore produces a copy with selected persistent values cleared. The
 * extension functions derive views from the current articles: the content cards that fit into the
 * loaded list, and article items enriched with like and share counts from the stats list.
 */
package de.caldetix.yana.mynews.mvi

import de.caldetix.yana.ads.IAdvertisement
import de.caldetix.yana.common.readitlater.mvi.IRilState
import de.caldetix.yana.common.state.ArticlesItemsNotSet
import de.caldetix.yana.common.state.ArticlesItemsState
import de.caldetix.yana.common.state.ArticlesShow
import de.caldetix.yana.common.state.ArticlesState
import de.caldetix.yana.common.state.ArticlesViewState
import de.caldetix.yana.common.state.LastItem
import de.caldetix.yana.common.state.LastItemEmpty
import de.caldetix.yana.common.state.articles
import de.caldetix.yana.common.upvote.model.ArticleWithStats
import de.caldetix.yana.mvi.OneShotValue
import de.caldetix.yana.mvi.PositionViewModelId
import de.caldetix.yana.mvi.StateValue
import de.caldetix.yana.mvi.ViewModelId
import de.caldetix.yana.common.state.ArticlesItemsEmpty
import de.caldetix.yana.common.state.ArticlesItemsNotEmpty

@Suppress("LongParameterList", "UnnecessaryAbstractClass")
data class MyNewsState(
    override val items: StateValue<List<ViewModelId>> = StateValue.empty(),
    override val goToTop: OneShotValue<Unit> = OneShotValue.empty(),
    val goToTopForNewArticles: OneShotValue<Unit> = OneShotValue.empty(),
    override val viewVisibility: StateValue<ArticlesViewState> = StateValue(ArticlesShow),
    override val articles: ArticlesItemsState = ArticlesItemsNotSet,
    override val ads: List<PositionViewModelId> = emptyList(),
    override val specialCards: List<PositionViewModelId> = emptyList(),
    override val notShownSpecialCards: List<PositionViewModelId> = emptyList(),
    override val ad: Any? = null,
    override val hasFirstArticle: Boolean? = false,
    override val selectedIds: List<String> = emptyList(),
    val contentCards: List<PositionViewModelId> = emptyList(),
    internal val lastItem: LastItem = LastItemEmpty,
    private val showBlockSources: OneShotValue<Any> = OneShotValue.empty(),
    val selectedPosition: StateValue<Int?> = StateValue.empty(),
    val showFirstUpVoteMessage: OneShotValue<Unit> = OneShotValue.empty(),
    val hideBottomSheet: OneShotValue<Unit> = OneShotValue.empty(),
    val showDeepDive: OneShotValue<DeepDiveDialogState> = OneShotValue.empty(),
    private val isRilBadgeVisible: StateValue<Boolean> = StateValue(false),
    val adToDestroy: OneShotValue<IAdvertisement> = OneShotValue.empty(),
    val stats: List<ArticleWithStats> = emptyList(),
    val rilFeedback: OneShotValue<String> = OneShotValue.empty(),
) : ArticlesState(), IRilState {
    // Only these three StateValue fields go through copyWithClearState; every other field,
    // including all one-shot events, is carried over unchanged by copy.
    override fun restore(): MyNewsState = copy(
        items = items.copyWithClearState(),
        viewVisibility = viewVisibility.copyWithClearState(),
        isRilBadgeVisible = isRilBadgeVisible.copyWithClearState()
    )

    // Only MyNewsItemViewModel entries can count as read-later; other item types in the article
    // list are skipped, and the ids keep the list order.
    override fun rilIds(): List<String> = articles().filterIsInstance<MyNewsItemViewModel>()
        .filter { it.isRil }
        .map { it.id }

    // Prints the item count (0 when items holds no list) and the current visibility value instead
    // of the wrappers; several fields, such as ads, stats and selectedIds, are left out.
    override fun toString() = ("MyNewsState(items size=${items.get()?.size ?: 0},\n" +
            "                    goToTop=$goToTop,\n" +
            "                    goToTopForNewArticles=$goToTopForNewArticles,\n" +
            "                    viewVisibility=${viewVisibility.get()},\n" +
            "                    articles=$articles,\n" +
            "                    lastItem=$lastItem,\n" +
            "                    showLikedMessage=$showFirstUpVoteMessage,\n" +
            "                    hideBottomSheet=$hideBottomSheet,\n" +
            "                    isRilBadgeVisible=$isRilBadgeVisible\n" +
            "                    ad=$ad\"\n").trimIndent()
}

/**
 * No content cards are returned until the article list is set and non-empty.
 */
fun MyNewsState.contentCards(): List<PositionViewModelId> = when (val articles = articles) {
    ArticlesItemsNotSet -> emptyList<PositionViewModelId>()
    ArticlesItemsEmpty -> emptyList<PositionViewModelId>()
    is ArticlesItemsNotEmpty -> {
        // The index i counts cards in the original list, including ones already dropped. Example
        // with 3 articles and cards at positions 1, 4 and 10: 1 < 0+3 keeps the first card, 4 <
        // 1+3 drops the second, and 10 < 2+3 drops the third.
        contentCards
            .filterIndexed { i, cardViewModel ->
                cardViewModel.position < (i + articles.articles.size)
            }
    }
}

// ---------------------------------------------------------------------------------------------
// updates a list of items to include their stats
// ---------------------------------------------------------------------------------------------

fun MyNewsState.articlesWithStats(): List<ViewModelId> = articles()
    .map { item ->
        when (item) {
            is MyNewsItemViewModel -> {
                // A linear search over stats for each item; if several entries share an id, the
                // first one wins.
                val s = stats.find {
                    it.article.id == item.id
                }
                // With no matching stats, the item is returned as it is; otherwise only likes and
                // shares are replaced in the copy.
                s?.run {
                    item.copy(
                        likes = s.likes,
                        shares = s.shares
                    )
                } ?: item
            }
            else -> item
        }
    }
