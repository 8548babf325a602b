/*
 * Ties click intentions to later state changes. For each click it watches states of the injected
 * class, reduces each state to its rilIds, and passes the first newly appeared id to the result
 * factory.
 */
package de.caldetix.yana.common.readitlater.mvi.processor

import de.caldetix.yana.common.readitlater.mvi.RilArticleClickIntention
import de.caldetix.yana.common.readitlater.mvi.IRilState
import de.caldetix.yana.mvi.IProcessor
import de.caldetix.yana.mvi.IStateStore
import de.caldetix.yana.mvi.State
import de.caldetix.yana.ui.utils.getAppearedItems
import io.reactivex.Observable
import javax.inject.Inject

/**
 * After an item has been clicked, emits a single result for the first
 * read-it-later id that newly appears in the observed state.
 */
internal class RilFeedbackProcessor<Result, out Clazz> @Inject constructor(
    private val stateClass: Class<out Clazz>,
    private val result: (id: String) -> Result
) : IProcessor<Result>
    where Clazz : State, Clazz : IRilState {

    override fun processIntentions(
        intentions: Observable<Any>,
        stateStore: IStateStore
    ): Observable<Result> =
        intentions.ofType(RilArticleClickIntention::class.java)
            .switchMap {
                stateStore.observeState(stateClass)
                    .map { it.rilIds() }
                    .distinctUntilChanged()
                    .getAppearedItems()
                    .map { result(it.first()) }
                    .take(1)
            }
}
