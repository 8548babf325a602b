/*
 * Maps each DisplayableSelectedIntention to its position and hands that position stream to the
 * persona use case. Each value the use case emits is then sent through the event use case. The
 * returned observable emits no results.
 */
package de.caldetix.yana.internal.topnews.mvi.processor

import de.caldetix.yana.internal.topnews.mvi.DisplayableSelectedIntention
import de.caldetix.yana.internal.topnews.mvi.TopNewsResult
import de.caldetix.yana.internal.usecase.persona.IGetPersonaUseCase
import de.caldetix.yana.internal.usecase.persona.ISendPersonaEventUseCase
import de.caldetix.yana.mvi.IProcessor

import io.reactivex.Observable

import javax.inject.Inject

class PersonaProcessor @Inject constructor(
    private val getPersonaUseCase: IGetPersonaUseCase,
    private val sendPersonaEventUseCase: ISendPersonaEventUseCase )
    : IProcessor<TopNewsResult> {

    override fun processIntentions(intentions: Observable<Any>): Observable<TopNewsResult> {
        // concatMapCompletable sends these values one at a time, in order, and waits for each send
        // to complete before starting the next. An error from either use case ends the whole
        // stream.
        return getPersonaUseCase.execute(mapToPositionStream(intentions))
                .concatMapCompletable { sendPersonaEventUseCase.execute(it) }
                .toObservable<TopNewsResult>()
    }

    private fun mapToPositionStream(intentions: Observable<Any>) = intentions
            .ofType(DisplayableSelectedIntention::class.java)
            .map { it.position }
}
