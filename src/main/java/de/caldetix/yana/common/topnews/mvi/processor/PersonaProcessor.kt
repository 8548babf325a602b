/*
 * Turns item visibility changes into a stream of start positions, hands it to the persona use
 * case, and sends each persona it emits as an event. The returned stream only runs these side
 * effects and never emits a result.
 */
package de.caldetix.yana.common.topnews.mvi.processor

import de.caldetix.yana.common.topnews.mvi.ITopNewsItemsVisibilityChangeIntention
import de.caldetix.yana.common.topnews.mvi.TopNewsResult
import de.caldetix.yana.common.usecase.persona.IGetPersonaUseCase
import de.caldetix.yana.common.usecase.persona.ISendPersonaEventUseCase
import de.caldetix.yana.mvi.IProcessor

import io.reactivex.Observable

import javax.inject.Inject

class PersonaProcessor @Inject constructor(
    private val getPersonaUseCase: IGetPersonaUseCase,
    private val sendPersonaEventUseCase: ISendPersonaEventUseCase
) : IProcessor<TopNewsResult> {
    override fun processIntentions(intentions: Observable<Any>): Observable<TopNewsResult> {
        // concatMapCompletable starts each send only after the previous one completes, so events
        // keep emission order.
        return getPersonaUseCase
            .execute(mapToPositionStream(intentions))
            .concatMapCompletable { sendPersonaEventUseCase.execute(it) }
            .toObservable()
    }

    /**
     * Keeps only the start index of each visibility change and drops every other intention type.
     */
    private fun mapToPositionStream(observable: Observable<Any>): Observable<Int> =
        observable
            .ofType(ITopNewsItemsVisibilityChangeIntention::class.java)
            .map(ITopNewsItemsVisibilityChangeIntention::fromIndex)
}
