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

/**
 * A fresh state shows articles, counts 0 articles and has position 0 with no selected id.
 */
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

    override fun restore(): State {
        // items and articleCount go through copyWithClearState, and selectPosition is rebuilt from
        // the plain selectedPosition, so the restored state carries the last recorded position.
        // Every other field is copied unchanged.
        return copy(
            items = items.copyWithClearState(),
            articleCount = articleCount.copyWithClearState(),
            selectPosition = selectedPosition.toStateValue()
        )
    }

    // Only TopNews2ItemViewModel entries with isRil set are counted, and other item types are
    // skipped. With no articles the result is an empty list.
    override fun rilIds(): List<String> {
        return articles()
            .filterIsInstance<TopNews2ItemViewModel>()
            .filter { it.isRil }
            .map { it.id }
    }

    // Only the size of items is printed, shown as 0 when unset, so large lists are not dumped.
    // Fields beyond the three named ones are left out.
    override fun toString(): String {
        return """TopNews2State(items size=${items.get()?.size ?: 0},
                    firstArticleState=$firstArticleState,
                    viewVisibility=${viewVisibility.get()},
                    articles=$articles"
                """.trimIndent()
    }
}
