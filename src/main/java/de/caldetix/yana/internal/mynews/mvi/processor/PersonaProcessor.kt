/*
 * Forwards the positions chosen on the my-news screen to the persona use cases as a side effect;
 * the pipeline emits no MyNewsResult values, only completion or an error.
 */
package de.caldetix.yana.internal.mynews.mvi.processor

import de.caldetix.yana.common.usecase.persona.IGetPersonaUseCase
import de.caldetix.yana.common.usecase.persona.ISendPersonaEventUseCase
import de.caldetix.yana.internal.mynews.mvi.MyDisplayableSelectedIntention
import de.caldetix.yana.internal.mynews.mvi.MyNewsInitialIntention
import de.caldetix.yana.internal.mynews.mvi.MyNewsResult
import de.caldetix.yana.mvi.IProcessor

import io.reactivex.Observable

import javax.inject.Inject

class PersonaProcessor @Inject constructor(
        private val personaUseCase: IGetPersonaUseCase,
        private val sendPersonaEventUseCase: ISendPersonaEventUseCase
) : IProcessor<MyNewsResult> {

    /**
     * switchMap drops the previous persona stream when another initial intention arrives, and
     * concatMapCompletable finishes each send before starting the next, so events leave in the
     * order they were emitted.
     */
    override fun processIntentions(intentions: Observable<Any>): Observable<MyNewsResult> =
            intentions.ofType(MyNewsInitialIntention::class.java)
                    .switchMap { personaUseCase.execute(mapToSelectedPosition(intentions)) }
                    .concatMapCompletable(sendPersonaEventUseCase::execute)
                    .toObservable()

    /**
     * Subscribes to intentions on its own, apart from the caller's initial-intention filter.
     */
    private fun mapToSelectedPosition(observable: Observable<Any>): Observable<Int> =
            observable.ofType(MyDisplayableSelectedIntention::class.java)
                    .map(MyDisplayableSelectedIntention::position)
}
