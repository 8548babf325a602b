/*
 * Turns each Facebook login intention into a login call through the authentication service, using
 * the activity held by the wrapper. The stream emits no results. Only completion or an error from
 * the login reaches subscribers.
 */
package de.caldetix.yana.profile.mvi.processor

import androidx.appcompat.app.AppCompatActivity
import de.caldetix.yana.internal.providers.IWrapper
import de.caldetix.yana.internal.services.IAuthenticationService
import de.caldetix.yana.mvi.IProcessor
import de.caldetix.yana.profile.mvi.ProfileFacebookLoginIntention
import de.caldetix.yana.profile.mvi.ProfileResult
import io.reactivex.Completable
import io.reactivex.Observable
import javax.inject.Inject

class DoFacebookLoginProcessor @Inject constructor(
    private val authenticationService: IAuthenticationService,
    private val activity: IWrapper<AppCompatActivity>
) : IProcessor<ProfileResult> {

    override fun processIntentions(
        intentions: Observable<Any>
    ): Observable<ProfileResult> = intentions.ofType(ProfileFacebookLoginIntention::class.java)
        .switchMapCompletable {
            // fromAction defers the call until subscription, so the activity is provided when each
            // intention arrives rather than at construction.
            Completable.fromAction {
                authenticationService.loginFacebook(activity.provide())
            }
        }.toObservable()
}
