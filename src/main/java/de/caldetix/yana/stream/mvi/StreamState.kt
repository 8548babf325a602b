/*
 * Holds one immutable snapshot of the stream screen. StateValue fields wrap ongoing values, while
 * OneShotValue fields wrap events such as scroll requests, ad destruction or feedback messages.
 * Results build new snapshots through copy, and restore produces a copy with the title, item list
 * and visibility state cleared. It also serves as read-it-later state by exposing the saved
 * article ids.
 */
package de.caldetix.yana.stream.mvi

import de.caldetix.yana.ads.IAdvertisement
import de.caldetix.yana.common.readitlater.mvi.IRilState
import de.caldetix.yana.common.state.ArticlesItemsNotSet
import de.caldetix.yana.common.state.ArticlesItemsState
import de.caldetix.yana.common.state.ArticlesShow
import de.caldetix.yana.common.state.ArticlesState
import de.caldetix.yana.common.state.ArticlesViewState
import de.caldetix.yana.common.state.LastItem
import de.caldetix.yana.common.state.LastItemEmpty
import de.caldetix.yana.mvi.OneShotValue
import de.caldetix.yana.mvi.PositionViewModelId
import de.caldetix.yana.mvi.StateValue
import de.caldetix.yana.mvi.ViewModelId

/**
 * title and page have no defaults, so every construction must pass both; everything else starts
 * empty, with ArticlesShow visibility, ArticlesItemsNotSet and a null ad. hasFirstArticle is
 * nullable yet defaults to false, so null is a separate third case.
 */
data class StreamState(private val title: StateValue<String>,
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
                       internal val lastItem: LastItem = LastItemEmpty,
                       val scrollToPosition: OneShotValue<Int> = OneShotValue.empty(),
                       val readItLaterArticles: Set<String> = emptySet(),
                       val upVotedArticles: Set<String> = emptySet(),
                       val page: Int,
                       val adToDestroy: OneShotValue<IAdvertisement> = OneShotValue.empty(),
                       val animateArticle: StateValue<String> = StateValue.empty(),
                       val showFirstUpVoteMessage: OneShotValue<Unit> = OneShotValue.empty(),
                       val hideBottomSheet: OneShotValue<Unit> = OneShotValue.empty(),
                       val rilFeedback: OneShotValue<String> = OneShotValue.empty()) : ArticlesState(), IRilState {
    // Returns the StateValue wrapper, not the string itself, because title is private and is not
    // one of the ArticlesState overrides.
    fun getTitle() = title

    // The set is converted to a new list on each call, so the order follows the set's iteration
    // order and the list holds no duplicates.
    override fun rilIds(): List<String> = readItLaterArticles.toList()

    // Only title, items and viewVisibility pass through copyWithClearState; copy carries every
    // other field over unchanged, including pending one-shot events.
    override fun restore(): StreamState {
        return copy(title = title.copyWithClearState(),
                items = items.copyWithClearState(),
                viewVisibility = viewVisibility.copyWithClearState())
    }

    // Reports items only as a count, which is 0 when items holds null, and leaves out several
    // fields such as specialCards and upVotedArticles; trimIndent strips the shared leading
    // indentation.
    override fun toString() = """StreamState(title=${title.get()}
                    items size=${items.get()?.size ?: 0},
                    goToTop=$goToTop,
                    goToTopForNewArticles=$goToTopForNewArticles,
                    viewVisibility=${viewVisibility.get()},
                    articles items state=$articles,
                    ads=$ads,${"                 "}
                    lastItem=$lastItem,
                    scrollToPosition=$scrollToPosition,
                    readItLaterArticles=$readItLaterArticles,
                    page=$page,${"                 "}
                    ad=$ad,
                    hideBottomSheet = $hideBottomSheet,
                    selectedIds=$selectedIds${'"'}""".trimIndent()
}
