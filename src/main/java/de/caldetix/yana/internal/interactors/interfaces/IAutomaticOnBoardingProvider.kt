/*
 * Declares a contract for running onboarding as a Completable and observing a stream of fetching
 * states.
 */
package de.caldetix.yana.internal.interactors.interfaces

import de.caldetix.yana.internal.models.FetchingState
import io.reactivex.Completable
import io.reactivex.Observable

interface IAutomaticOnBoardingProvider {
    fun onBoard(): Completable
    val observeFetchingState: Observable<FetchingState>
}
