package de.caldetix.yana.discover.processor

import de.caldetix.yana.common.upvote.usecase.IGetArticlesStatsUseCase
import de.caldetix.yana.discover.mvi.DiscoverDetailsState
import de.caldetix.yana.discover.mvi.DiscoverInitialIntention
import de.caldetix.yana.discover.mvi.DiscoverItemViewModel
import de.caldetix.yana.discover.mvi.DiscoverResult
import de.caldetix.yana.discover.mvi.DiscoverState
import de.caldetix.yana.discover.mvi.DiscoverStatsResult
import de.caldetix.yana.mvi.IProcessor
import de.caldetix.yana.mvi.IStateStore
import io.reactivex.Observable
import javax.inject.Inject

/**
 *  Processor which fetches the stats for the articles of every [DiscoverItemViewModel].
 */
class GetDiscoverItemsStatsProcessor @Inject constructor(
    private val getArticlesStatsUseCase: IGetArticlesStatsUseCase
) : IProcessor<DiscoverResult> {

    /**
     * Processes the stats of every [DiscoverItemViewModel].
     * Is triggered only by [DiscoverInitialIntention].
     * @return Observable<DiscoverStatsResult>
     */
    override fun processIntentions(intentions: Observable<Any>, stateStore: IStateStore): Observable<DiscoverResult> {
        // Every initial intention opens a state subscription. Id lists are compared in order, so a
        // reordering counts as a change, and an empty list still reaches the use case. switchMap
        // drops the stats request in flight when newer ids arrive, and identical stats results are
        // emitted only once.
        return intentions.ofType(DiscoverInitialIntention::class.java)
            .flatMap { stateStore.observeState(DiscoverState::class.java) }
            // Only successfully loaded details carry items
            .filter { it.details is DiscoverDetailsState.Success }
            .map { (it.details as DiscoverDetailsState.Success).items }
            .map { it.filterIsInstance<DiscoverItemViewModel>().map { vm -> vm.article } }
            // Stats are only refetched when the article ids change
            .distinctUntilChanged { oldState, newState ->
                oldState.map { state -> state.id } == newState.map { state -> state.id }
            }
            .switchMap { articles ->
                getArticlesStatsUseCase
                    .invoke("ctk", articles)
                    .toObservable()
            }
            .distinctUntilChanged()
            .map { DiscoverStatsResult(it) }
    }
}
