/*
 * For each resume intention, asks synchronously whether the notification consent icon should be
 * shown and emits the answer as ShowNotificationConsentIconResult.
 */
package de.caldetix.yana.main.processors

import de.caldetix.yana.main.MainActivityResult
import de.caldetix.yana.main.MainActivityResumeIntention
import de.caldetix.yana.main.ShowNotificationConsentIconResult
import de.caldetix.yana.main.interactors.IShouldShowNotificationConsentUseCase
import de.caldetix.yana.mvi.IProcessor
import io.reactivex.Observable
import javax.inject.Inject

class ShowNotificationConsentIconProcessor @Inject constructor(
    private val shouldShowNotificationConsent: IShouldShowNotificationConsentUseCase
) : IProcessor<MainActivityResult> {

    override fun processIntentions(intentions: Observable<Any>): Observable<MainActivityResult> {
        // The use case runs on the thread that delivers the intention, once per resume. Every
        // resume therefore re-emits, even when the answer has not changed.
        return intentions
            .ofType(MainActivityResumeIntention::class.java)
            .map { shouldShowNotificationConsent() }
            .map { ShowNotificationConsentIconResult(it) }
    }
}
