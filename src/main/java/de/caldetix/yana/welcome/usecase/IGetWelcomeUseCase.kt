/*
 * Contract for reading, as an Observable, whether the welcome was shown.
 */
package de.caldetix.yana.welcome.usecase

import io.reactivex.Observable

interface IGetWelcomeUseCase {
    operator fun invoke(): Observable<Boolean>
}
