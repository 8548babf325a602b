/*
 * Contract exposing an observable that emits Unit when an awaited response arrives.
 */
package de.caldetix.yana.internal.interactors.interfaces

import io.reactivex.Observable

interface IAutoOnboardingViewInteractor {
    fun waitForResponse(): Observable<Unit>
}
