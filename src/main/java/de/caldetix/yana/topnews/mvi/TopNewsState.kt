/*
 * Holds the immutable top news screen state and the helpers that turn it into lists for display.
 * Extension functions read the article state (not set, empty or non-empty) to build the article
 * list and the items enriched with share counts. They also select the ads, special cards and
 * content cards whose positions fit the current article count, and insertOnPositions splices
 * positioned entries into an item list. The state keeps StateValue and OneShotValue view signals
 * alongside plain selection, video and stats data. restore rebuilds it, while equals and hashCode
 * cover every constructor property.
 */
package de.caldetix.yana.topnews.mvi

import de.caldetix.yana.common.state.ArticlesError
import de.caldetix.yana.common.state.ArticlesItemsEmpty
import de.caldetix.yana.common.state.ArticlesItemsNotEmpty
import de.caldetix.yana.common.state.ArticlesItemsNotSet
import de.caldetix.yana.common.state.ArticlesLoading
import de.caldetix.yana.common.state.beans.ErrorType
import de.caldetix.yana.mvi.PositionViewModelId
import de.caldetix.yana.mvi.ViewModelId
import de.caldetix.yana.ads.IAdvertisement
import de.caldetix.yana.common.readitlater.mvi.IRilState
import de.caldetix.yana.common.state.ArticlesItemsState
import de.caldetix.yana.common.state.ArticlesShow
import de.caldetix.yana.common.state.ArticlesState
import de.caldetix.yana.common.state.ArticlesViewState
import de.caldetix.yana.common.upvote.model.ArticleWithStats
import de.caldetix.yana.mvi.OneShotValue
import de.caldetix.yana.mvi.State
import de.caldetix.yana.mvi.StateValue
import de.caldetix.yana.mvi.toStateValue
import de.caldetix.yana.video.mvi.viewmodel.VideoAdProperties
import de.caldetix.yana.video.mvi.viewmodel.VideoPlaybackPositionViewModel

/**
 * True only while the current visibility value is ArticlesLoading; a null value from get() yields
 * false.
 */
val TopNewsState.isLoading
    get() = viewVisibility.get() is ArticlesLoading

/**
 * True only for an ArticlesError whose error type is OFFLINE; other errors, loading, show or null
 * all yield false.
 */
val TopNewsState.isOffline: Boolean
    get() = viewVisibility.get().let {
        it is ArticlesError && it.errorType == ErrorType.OFFLINE
    }

/**
 * The not-set and the empty article states both map to an empty list, so callers cannot tell them
 * apart here.
 */
fun TopNewsState.articles(): List<ViewModelId> =
    when (val v = articles) {
        ArticlesItemsNotSet -> emptyList()
        ArticlesItemsEmpty -> emptyList()
        is ArticlesItemsNotEmpty -> v.articles
    }

/**
 * Copies the share count from the first stats entry whose article id matches onto breaking-news
 * text items and news items. Unmatched items and all other view model types pass through
 * unchanged. Each item scans the whole stats list.
 */
fun TopNewsState.articlesWithStats(): List<ViewModelId> =
    articles().map { vm ->
        when (vm) {
            is TopNewsBreakingNewsTextItemViewModel -> stats.find { it.article.id == vm.id }?.let {
                vm.copy(
                    shares = it.shares
                )
            } ?: vm
            is TopNewsNewsItemViewModel -> stats.find { it.article.id == vm.id }?.let {
                vm.copy(
                    shares = it.shares
                )
            } ?: vm
            else -> vm
        }
    }

/**
 * Joins ads and then special cards, keeping an entry only when its position is below the article
 * count plus its index in the joined list, whether or not earlier entries were kept. For example,
 * with 3 articles and positions [1, 3, 5], 1<3 and 3<4 pass but 5<5 fails, which leaves two
 * entries.
 */
fun TopNewsState.ads(): List<PositionViewModelId> =
    when (val v = articles) {
        ArticlesItemsNotSet -> emptyList()
        ArticlesItemsEmpty -> emptyList()
        is ArticlesItemsNotEmpty -> {
            // Each earlier kept item shifts the available positions by one
            (this.ads + this.specialCards).filterIndexed { index, it ->
                it.position < v.articles.size + index
            }
        }
    }


fun TopNewsState.contentCards(): List<PositionViewModelId> =
    when (val v = articles) {
        ArticlesItemsNotSet -> emptyList()
        ArticlesItemsEmpty -> emptyList()
        is ArticlesItemsNotEmpty -> {
            // Uses the same position rule as ads(), but the index restarts at 0 because content
            // cards are filtered as their own list.
            this.contentCards.filterIndexed { index, it ->
                it.position < v.articles.size + index
            }
        }
    }

/**
 * Inserts positioned entries into a copy of items in ascending position order, so each position
 * becomes an index in the final list. Each insert grows the list, and an entry is skipped when its
 * position is not below the current size. For example, items [a, b, c] with positions 3 and 1 give
 * [a, X1, b, X3, c], while a position of 5 would be dropped. For equal positions, the later input
 * entry lands before the earlier one.
 */
fun insertOnPositions(
    items: List<ViewModelId>,
    itemsOnPositions: List<PositionViewModelId>
): List<ViewModelId> {
    val elements = items.toMutableList()
    itemsOnPositions.sortedBy {
        it.position
    }.forEach {
        if (it.position < elements.size) {
            elements.add(it.position, it)
        }
    }
    return elements
}

/**
 * TopNews State
 */
data class TopNewsState(
    override val items: StateValue<List<ViewModelId>> = StateValue.empty(),
    override val viewVisibility: StateValue<ArticlesViewState> = StateValue(ArticlesShow),
    override val articles: ArticlesItemsState = ArticlesItemsNotSet,
    override val goToTop: OneShotValue<Unit> = OneShotValue.empty(),
    val goToTopForNewArticles: OneShotValue<Unit> = OneShotValue.empty(),
    override val selectedIds: List<String> = listOf(),
    override val ads: List<PositionViewModelId> = listOf(),
    override val specialCards: List<PositionViewModelId> = listOf(),
    override val notShownSpecialCards: List<PositionViewModelId> = listOf(),
    override val ad: Any? = null,
    override val hasFirstArticle: Boolean? = null,
    val contentLanguage: String? = null,
    val firstArticleState: StateValue<FirstArticleViewState> = StateValue.empty(),
    val articleCount: StateValue<Int> = StateValue(0),
    val selectPosition: StateValue<Int> = StateValue.empty(),
    val selectId: StateValue<String> = StateValue.empty(),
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
    val contentCards: List<PositionViewModelId> = listOf(),
    val loadMoreFeatureAvailable: OneShotValue<Boolean> = OneShotValue.empty()
) : ArticlesState(),
    IRilState {

    // Resets the transient state of items and articleCount through copyWithClearState and keeps
    // all other data. It also rebuilds the selectPosition signal from the stored plain
    // selectedPosition.
    override fun restore(): State = copy(
        items = items.copyWithClearState(),
        articleCount = articleCount.copyWithClearState(),
        selectPosition = selectedPosition.toStateValue()
    )

    // Reads from articles() rather than items and returns, in article order, the ids of
    // TopNewsItemViewModel entries flagged isRil; other view model types are ignored.
    override fun rilIds(): List<String> = articles()
        .filterIsInstance<TopNewsItemViewModel>()
        .filter(TopNewsItemViewModel::isRil)
        .map(TopNewsItemViewModel::id)

    // Prints only the item count, first article state, visibility and article state; the count is
    // 0 when items.get() returns null.
    override fun toString() =
        """TopNews2State(items size=${items.get()?.count() ?: 0},
                    firstArticleState=$firstArticleState,
                    viewVisibility=${viewVisibility.get()},
                    articles=$articles"
        """.trimIndent()

    // Compares all 30 constructor properties one by one, matching what hashCode combines. A new
    // constructor property must be added both here and in hashCode, or equal states may hash
    // differently.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TopNewsState) return false

        if (items != other.items) return false
        if (viewVisibility != other.viewVisibility) return false
        if (articles != other.articles) return false
        if (goToTop != other.goToTop) return false
        if (goToTopForNewArticles != other.goToTopForNewArticles) return false
        if (selectedIds != other.selectedIds) return false
        if (ads != other.ads) return false
        if (specialCards != other.specialCards) return false
        if (notShownSpecialCards != other.notShownSpecialCards) return false
        if (ad != other.ad) return false
        if (hasFirstArticle != other.hasFirstArticle) return false
        if (contentLanguage != other.contentLanguage) return false
        if (firstArticleState != other.firstArticleState) return false
        if (articleCount != other.articleCount) return false
        if (selectPosition != other.selectPosition) return false
        if (selectId != other.selectId) return false
        if (selectedPosition != other.selectedPosition) return false
        if (selectedId != other.selectedId) return false
        if (videosPlaybackPosition != other.videosPlaybackPosition) return false
        if (playbackState != other.playbackState) return false
        if (videoAdProperties != other.videoAdProperties) return false
        if (keepScreenOn != other.keepScreenOn) return false
        if (isVideoMuted != other.isVideoMuted) return false
        if (adToDestroy != other.adToDestroy) return false
        if (resetStream != other.resetStream) return false
        if (transitionToMyNews != other.transitionToMyNews) return false
        if (stats != other.stats) return false
        if (rilFeedback != other.rilFeedback) return false
        if (contentCards != other.contentCards) return false
        if (loadMoreFeatureAvailable != other.loadMoreFeatureAvailable) return false

        return true
    }

    // Folds the same 30 properties in the same order with the factor 31, using 0 for nulls and 1
    // or 0 for isVideoMuted.
    override fun hashCode(): Int {
        var result = items.hashCode()
        result = 31 * result + viewVisibility.hashCode()
        result = 31 * result + articles.hashCode()
        result = 31 * result + goToTop.hashCode()
        result = 31 * result + goToTopForNewArticles.hashCode()
        result = 31 * result + selectedIds.hashCode()
        result = 31 * result + ads.hashCode()
        result = 31 * result + specialCards.hashCode()
        result = 31 * result + notShownSpecialCards.hashCode()
        result = 31 * result + (ad?.hashCode() ?: 0)
        result = 31 * result + (hasFirstArticle?.hashCode() ?: 0)
        result = 31 * result + (contentLanguage?.hashCode() ?: 0)
        result = 31 * result + firstArticleState.hashCode()
        result = 31 * result + articleCount.hashCode()
        result = 31 * result + selectPosition.hashCode()
        result = 31 * result + selectId.hashCode()
        result = 31 * result + selectedPosition
        result = 31 * result + (selectedId?.hashCode() ?: 0)
        result = 31 * result + videosPlaybackPosition.hashCode()
        result = 31 * result + playbackState.hashCode()
        result = 31 * result + (videoAdProperties?.hashCode() ?: 0)
        result = 31 * result + keepScreenOn.hashCode()
        result = 31 * result + (if (isVideoMuted) 1 else 0)
        result = 31 * result + adToDestroy.hashCode()
        result = 31 * result + resetStream.hashCode()
        result = 31 * result + transitionToMyNews.hashCode()
        result = 31 * result + stats.hashCode()
        result = 31 * result + rilFeedback.hashCode()
        result = 31 * result + contentCards.hashCode()
        result = 31 * result + loadMoreFeatureAvailable.hashCode()
        return result
    }
}
