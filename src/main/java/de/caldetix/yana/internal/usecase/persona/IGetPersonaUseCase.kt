package de.caldetix.yana.internal.usecase.persona

import io.reactivex.Observable

/**
 * Verifies whether the user fulfills criteria to become a swiper persona.
 */
interface IGetPersonaUseCase {
    /**
     * @return the stream of the persona once the user meets the criteria
     */
    fun execute(swipes: Observable<Int>): Observable<Persona>
}
