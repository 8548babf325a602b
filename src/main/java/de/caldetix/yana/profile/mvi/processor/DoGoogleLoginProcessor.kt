/*
 * Starts a Google login on the wrapped activity for each Google login intention. The returned
 * stream emits no profile results of its own.
 */
package de.caldetix.yana.profile.mvi.processor

import androidx.appcompat.app.AppCompatActivity

import de.caldetix.yana.internal.providers.IWrapper
import de.caldetix.yana.internal.services.IAuthenticationService
import de.caldetix.yana.mvi.IProcessor
import de.caldetix.yana.profile.mvi.ProfileGoogleLoginIntention
import de.caldetix.yana.profile.mvi.ProfileResult

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.rxkotlin.ofType

import javax.inject.Inject

class DoGoogleLoginProcessor @Inject constructor(
    private val authenticationService: IAuthenticationService,
    private val activity: IWrapper<AppCompatActivity>
) : IProcessor<ProfileResult> {
    /**
     * switchMapCompletable disposes a still-running login action when a new intention arrives.
     * activity.provide() is called at each login, not at construction. The stream only ends with
     * completion or an error.
     */
    override fun processIntentions(intentions: Observable<Any>): Observable<ProfileResult> = intentions.ofType<ProfileGoogleLoginIntention>()
        .switchMapCompletable {
            Completable.fromAction { authenticationService.loginGoogle(activity.provide()) }
        }.toObservable()
}
