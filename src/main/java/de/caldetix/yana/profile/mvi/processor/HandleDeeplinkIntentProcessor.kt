/*
 * Handles profile deep-link intentions by starting a Google login when the intent's data equals a
 * fixed login link. It emits no items of its own, and the returned stream completes when the
 * intention stream and all pending handlers have completed.
 */
package de.caldetix.yana.profile.mvi.processor

import androidx.appcompat.app.AppCompatActivity

import de.caldetix.yana.internal.models.IntentImmutable
import de.caldetix.yana.internal.models.utils.IntentImmutableAndroidUtils
import de.caldetix.yana.internal.providers.IWrapper
import de.caldetix.yana.internal.services.IAuthenticationService
import de.caldetix.yana.mvi.IProcessor
import de.caldetix.yana.profile.mvi.ProfileDeepLinkIntention

import io.reactivex.Completable
import io.reactivex.Observable

import javax.inject.Inject

class HandleDeeplinkIntentProcessor @Inject constructor(
    private val authenticationService: IAuthenticationService,
    private val activity: IWrapper<AppCompatActivity>,
) : IProcessor<Any> {

    override fun processIntentions(intentions: Observable<Any>): Observable<Any> =
        intentions.ofType(ProfileDeepLinkIntention::class.java)
            .map { it.intent }
            .flatMapCompletable(::handleReceivedDeepLink)
            .toObservable()

    /**
     * The action runs only on subscription, once for each deep-link intention. Any other or
     * default link completes without doing anything.
     */
    internal fun handleReceivedDeepLink(intent: IntentImmutable): Completable =
        Completable.fromAction {
            val deepLink = IntentImmutableAndroidUtils.getDataOrDefault(intent)
            // This is an exact string match, so the same link with added query parameters or
            // different casing does not trigger a login.
            if (deepLink == "newsapp://news.example/login/google") {
                authenticationService.loginGoogle(activity.provide())
            }
        }
}
