/*
 * Contract for a stream of onboarding visibility flags.
 */
package de.caldetix.yana.home.usecase

import io.reactivex.Observable

interface IIsOnBoardingVisibleUseCase {
    operator fun invoke(): Observable<Boolean>
}
