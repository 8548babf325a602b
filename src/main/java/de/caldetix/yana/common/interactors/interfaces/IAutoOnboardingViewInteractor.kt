/*
 * Contract for waiting until the auto-onboarding view gives an answer.
 */
package de.caldetix.yana.common.interactors.interfaces

import io.reactivex.Observable

interface IAutoOnboardingViewInteractor {
    fun waitForResponse(): Observable<Unit>
}
