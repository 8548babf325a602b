/*
 * For each notification-consent intention, stores in preferences that notification onboarding is
 * done, then emits a RequestNotificationPermissionResult.
 */
package de.caldetix.yana.main.processors

import de.caldetix.yana.internal.providers.interfaces.IPreferenceProvider
import de.caldetix.yana.main.MainActivityResult
import de.caldetix.yana.main.RequestNotificationConsentIntention
import de.caldetix.yana.main.RequestNotificationPermissionResult
import de.caldetix.yana.mvi.IProcessor
import io.reactivex.Completable
import io.reactivex.Observable
import javax.inject.Inject

class RequestNotificationPermissionProcessor @Inject constructor(
    private val prefs: IPreferenceProvider
) : IProcessor<MainActivityResult> {
    /**
     * flatMap handles every intention on its own, so two consent intentions lead to two writes and
     * two results.
     */
    override fun processIntentions(intentions: Observable<Any>): Observable<MainActivityResult> =
        intentions.ofType(RequestNotificationConsentIntention::class.java)
            .flatMap {
                // Unit is emitted only after the write completes, so the result always follows the
                // stored flag; a failing write errors the stream instead.
                Completable.fromAction { prefs.notificationsOnboarded = true }
                    .andThen(Observable.just(Unit))
            }.map<MainActivityResult> { RequestNotificationPermissionResult }
}
