/*
 * Holds the immutable state of a top news stream: list items, visibility, ads, selection, video
 * playback and one-shot events, plus helpers that read it. restore() rebuilds a copy for reuse,
 * turning the plain selected position back into a StateValue. The extension functions unwrap the
 * articles state into a plain list, add share counts from stats to matching items, and keep only
 * the ads that fit the list. insertOnPositions then places those ads into the article list by
 * position.
 */
package de.caldetix.yana.topnews.mvi

import de.caldetix.yana.ads.IAdvertisement
import de.caldetix.yana.ads.mvi.IAdState
import de.caldetix.yana.common.readitlater.mvi.IRilState
import de.caldetix.yana.common.state.ArticlesItemsNotSet
import de.caldetix.yana.common.state.ArticlesItemsState
import de.caldetix.yana.common.state.ArticlesShow
import de.caldetix.yana.common.state.ArticlesState
import de.caldetix.yana.common.state.ArticlesViewState
import de.caldetix.yana.common.upvote.model.ArticleWithStats
import de.caldetix.yana.mvi.OneShotValue
import de.caldetix.yana.mvi.PositionViewModelId
import de.caldetix.yana.mvi.State
import de.caldetix.yana.mvi.StateValue
import de.caldetix.yana.mvi.ViewModelId
import de.caldetix.yana.mvi.toStateValue
import de.caldetix.yana.video.mvi.viewmodel.VideoAdProperties
import de.caldetix.yana.video.mvi.viewmodel.VideoPlaybackPositionViewModel
import de.caldetix.yana.common.state.ArticlesError
import de.caldetix.yana.common.state.ArticlesItemsEmpty
import de.caldetix.yana.common.state.ArticlesItemsNotEmpty
import de.caldetix.yana.common.state.ArticlesLoading
import de.caldetix.yana.common.state.beans.ErrorType

data class TopNews2State(
    override val items: StateValue<List<ViewModelId>> = StateValue.empty(),
    override val viewVisibility: StateValue<ArticlesViewState> = StateValue(ArticlesShow),
    override val articles: ArticlesItemsState = ArticlesItemsNotSet,
    override val goToTop: OneShotValue<Unit> = OneShotValue.empty(),
    val goToTopForNewArticles: OneShotValue<Unit> = OneShotValue.empty(),
    override val selectedIds: List<String> = listOf(),
    override val ads: List<PositionViewModelId> = listOf(),
    override val ad: Any? = null,
    val contentLanguage: String? = null,
    val firstArticleState: StateValue<FirstArticleViewState> = StateValue.empty(),
    private val articleCount: StateValue<Int> = StateValue(0),
    private val selectPosition: StateValue<Int> = StateValue.empty(),
    private val selectId: StateValue<String> = StateValue.empty(),
    val selectedPosition: Int = 0,
    val selectedId: String? = null,
    val videosPlaybackPosition: Map<String, VideoPlaybackPositionViewModel> = mapOf(),
    val playbackState: Map<String, PlaybackState> = mapOf(),
    val videoAdProperties: VideoAdProperties? = null,
    val keepScreenOn: StateValue<Boolean> = StateValue.empty(),
    val isVideoMuted: Boolean = false,
    val adToDestroy: OneShotValue<IAdvertisement> = OneShotValue.empty(),
    val resetStream: OneShotValue<Unit> = OneShotValue.empty(),
    val transitionToMyNews: OneShotValue<Unit> = OneShotValue.empty(),
    val stats: List<ArticleWithStats> = listOf(),
    val rilFeedback: OneShotValue<String> = OneShotValue.empty(),
) : ArticlesState(), IRilState, IAdState {

    // Returns a copy in which items and articleCount go through copyWithClearState and
    // selectPosition is rebuilt from the plain selectedPosition, so the restored state carries the
    // last remembered position.
    override fun restore(): State {
        return copy(
            items = items.copyWithClearState(),
            articleCount = articleCount.copyWithClearState(),
            selectPosition = selectedPosition.toStateValue()
        )
    }

    // Only TopNews2ItemViewModel entries are checked, so other item types never appear here; an
    // unset or empty article state yields an empty list.
    override fun rilIds(): List<String> {
        return articles()
            .filterIsInstance<TopNews2ItemViewModel>()
            .filter { it.isRil }
            .map { it.id }
    }

    // Prints only the number of items rather than the items themselves, and leaves out all other
    // fields.
    override fun toString(): String {
        return """TopNews2State(items size=${items.get()?.size ?: 0},
                    firstArticleState=$firstArticleState,
                    viewVisibility=${viewVisibility.get()},
                    articles=$articles"
                """.trimIndent()
    }
}

fun TopNews2State.isLoading(): Boolean {
    return this.viewVisibility.get() is ArticlesLoading
}

fun TopNews2State.isOffline(): Boolean {
    val viewState = this.viewVisibility.get()
    // Any error type other than OFFLINE returns false, as does a null or non-error visibility.
    return viewState is ArticlesError && viewState.errorType == ErrorType.OFFLINE
}

/**
 * Unset and empty both give an empty list, so callers of this function cannot tell them apart.
 */
fun TopNews2State.articles(): List<ViewModelId> {
    return when (articles) {
        is ArticlesItemsNotSet -> emptyList()
        is ArticlesItemsEmpty -> emptyList()
        is ArticlesItemsNotEmpty -> articles.articles
    }
}

fun TopNews2State.articlesWithStats(): List<ViewModelId> {
    return articles()
        .map { item ->
            if (item is TopNewsBreakingNewsTextItemViewModel) {
                // Matches stats by article id, and only shares are copied over; with no match the
                // item is kept unchanged, and with duplicate ids the first entry wins.
                val statsItem = stats.find { it.article.id == item.id }
                statsItem?.let { item.copy(shares = statsItem.shares) } ?: item
            } else if (item is TopNewsNewsItemViewModel) {
                val statsItem = stats.find { it.article.id == item.id }
                statsItem?.let { item.copy(shares = statsItem.shares) } ?: item
            } else {
                item
            }
        }
}

/**
 * An ad at list index i is kept when position < i + article count. For example, with 3 articles
 * and ads at positions 2 then 4: 2 < 0+3 keeps the first, and 4 < 1+3 fails, so the second is
 * dropped.
 */
fun TopNews2State.ads(): List<PositionViewModelId> {
    return when (articles) {
        is ArticlesItemsNotSet -> emptyList()
        is ArticlesItemsEmpty -> emptyList()
        is ArticlesItemsNotEmpty ->
            ads.filterIndexed { index, adViewModel ->
                adViewModel.position < index + articles.articles.size
            }
    }
}

fun insertOnPositions(
    items: List<ViewModelId>,
    itemsOnPositions: List<PositionViewModelId>
): List<ViewModelId> {
    // Works on a new mutable copy, so the caller's list is not changed.
    val result = items.toMutableList()
    // Sorting by ascending position makes each position an index in the final list, since every
    // earlier insert shifts later items by one.
    val itemList = itemsOnPositions
        .sortedWith(Comparator { o1, o2 -> compareValues(o1.position, o2.position) })
    itemList.forEach { item ->
        if (item.position < result.size) {
            result.add(item.position, item)
        }
    }

    return result
}
