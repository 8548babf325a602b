/*
 * On save, unblocks the selected sources through the data model and then emits a result that
 * clears the selection. The selection is read from the state store at the moment each save
 * intention arrives.
 */
package de.caldetix.yana.profile.bs.mvi.processor

import de.caldetix.yana.internal.models.IBlacklistedSourcesDataModel
import de.caldetix.yana.mvi.IProcessor
import de.caldetix.yana.mvi.IStateStore
import de.caldetix.yana.profile.bs.mvi.BlockedSourcesClearSelectionResult
import de.caldetix.yana.profile.bs.mvi.BlockedSourcesResult
import de.caldetix.yana.profile.bs.mvi.BlockedSourcesSaveIntention
import de.caldetix.yana.profile.bs.mvi.BlockedSourcesState

import io.reactivex.Completable
import io.reactivex.Observable

import javax.inject.Inject

/** Processor to update sources on save. */
class UpdateBlockedSourcesProcessor @Inject constructor(
    private val dataModel: IBlacklistedSourcesDataModel
) : IProcessor<BlockedSourcesResult> {

    /**
     * fromAction runs unblacklistSources when subscribed, even for an empty selection. If it
     * throws, the error ends this stream and no clear result is emitted. If a new save arrives
     * before the previous one completes, switchMap disposes the previous one.
     */
    override fun processIntentions(
        intentions: Observable<Any>,
        stateStore: IStateStore
    ): Observable<BlockedSourcesResult> =
        intentions.ofType(BlockedSourcesSaveIntention::class.java)
            .map { stateStore.getState(BlockedSourcesState::class.java).selections }
            .switchMap { selection ->
                Completable.fromAction { dataModel.unblacklistSources(selection) }
                    .andThen(Observable.just(BlockedSourcesClearSelectionResult))
            }
}
