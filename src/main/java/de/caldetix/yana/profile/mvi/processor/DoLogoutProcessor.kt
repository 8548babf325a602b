/*
 * Calls logout on the authentication service for each logout intention. It emits no profile
 * results.
 */
package de.caldetix.yana.profile.mvi.processor

import de.caldetix.yana.internal.services.IAuthenticationService
import de.caldetix.yana.mvi.IProcessor
import de.caldetix.yana.profile.mvi.ProfileLogoutIntention
import de.caldetix.yana.profile.mvi.ProfileResult

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.rxkotlin.ofType

import javax.inject.Inject

class DoLogoutProcessor @Inject constructor(
    private val authenticationService: IAuthenticationService
) : IProcessor<ProfileResult> {
    /**
     * If a newer intention arrives first, switchMapCompletable disposes the earlier logout action.
     * toObservable yields only completion or an error, never a ProfileResult.
     */
    override fun processIntentions(intentions: Observable<Any>): Observable<ProfileResult> = intentions
        .ofType<ProfileLogoutIntention>()
        .switchMapCompletable {
            Completable.fromAction { authenticationService.logout() }
        }
        .toObservable()
}
