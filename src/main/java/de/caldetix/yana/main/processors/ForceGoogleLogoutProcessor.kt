/*
 * Logs the user out once the activity has resumed for the first time. Logout runs for each
 * logged-in user value that choose() lets through, and no results are emitted.
 */
package de.caldetix.yana.main.processors

import de.caldetix.yana.internal.rx.choose
import de.caldetix.yana.internal.services.IAuthenticationService
import de.caldetix.yana.main.MainActivityResult
import de.caldetix.yana.main.MainActivityResumeIntention
import de.caldetix.yana.mvi.IProcessor

import io.reactivex.Completable
import io.reactivex.Observable

import javax.inject.Inject

class ForceGoogleLogoutProcessor @Inject constructor(
    private val auth: IAuthenticationService
) : IProcessor<MainActivityResult> {
    /**
     * take(1) means only the first resume starts this. switchMap keeps following the user stream,
     * so later values passing choose() trigger logout again.
     */
    override fun processIntentions(
        intentions: Observable<Any>
    ): Observable<MainActivityResult> =
        intentions
            .ofType(MainActivityResumeIntention::class.java)
            .take(1)
            .switchMap { auth.getLoggedInUserOnceAndStream() }
            .choose()
            .switchMapCompletable { Completable.fromAction { auth.logout() } }
            .toObservable()
}
