/*
 * Turns each ConsentUpdated event into analytics opt-in or opt-out calls. invoke subscribes to the
 * trigger stream and drops every other event type. It widens the accepted vendor list with
 * Consent.Vendor.MANDATORY (a union, so ids are not repeated), then runs updatePreferences for the
 * widened event. That step maps six vendor ids to one URL each and hands them in order to the
 * legal interactor. An error in any step is logged through Timber and ends the subscription, so
 * later events are not handled. The caller owns the returned Disposable.
 */
package de.caldetix.yana.userconsent

import androidx.annotation.VisibleForTesting
import de.caldetix.yana.legal.interactor.ILegalUserActionInteractor
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import timber.log.Timber

/**
 * Applies the user's consent changes to the analytics opt-in/opt-out settings
 */

class ApplyConsentChangesUseCase @Inject constructor(
    private val consentTriggerProvider: IUserConsentEventTrigger,
    private val legalUserInteractor: ILegalUserActionInteractor
) : IApplyConsentChangesUseCase {

    /**
     * Disposable instance subscribed to Consent updated events stream,
     * updating respective pref setting
     */
    override fun invoke(): Disposable =
        consentTriggerProvider.consentEventTriggerStream()
            .ofType(ConsentUpdated::class.java)
            .flatMap { addMandatoryConsentsPatch(it) } // add mandatory consents
            .flatMapCompletable { updatePreferences(it) }
            .subscribe({}, { Timber.e(it, "error setting consent preferences") })

    /**
     * Add consents missing in Source Point
     * configuration
     */
    @VisibleForTesting
    fun addMandatoryConsentsPatch(updated: ConsentUpdated) =
        Flowable.just(
            updated.copy(
                acceptedVendors = updated.acceptedVendors.union(Consent.Vendor.MANDATORY).toList()
            )
        )

    /**
     * Get UpDay optin/optout urls
     * for consents and "click them"
     *
     * @param updated - [ConsentUpdated] instance
     */
    @VisibleForTesting
    fun updatePreferences(updated: ConsentUpdated) =
        Completable.fromAction {
            // Each entry is an opt-in or opt-out URL, so every event yields exactly six URLs, in
            // this order. All six ids checked here also appear in Consent.Vendor.MANDATORY. When
            // reached through invoke, the patch has already added them, so each entry resolves to
            // opt-in. Called directly with an empty list, all six resolve to opt-out. Because
            // fromAction defers the work until subscription, a throw from
            // handleAnalyticsOptingUrls fails the Completable and skips the remaining URLs.
            mutableListOf(
                // Snowplow consent
                if (updated.acceptedVendors.contains("5eaaa739a55a2d743f32f7c3"))
                    "upday://optin/snowplow"
                else
                    "upday://optout/snowplow",
                // Crashlytics consent
                if (updated.acceptedVendors.contains("5e68f9f669e7a93e0b25906d"))
                    "upday://optin/crashlytics"
                else
                    "upday://optout/crashlytics",
                // Comscore consent
                if (updated.acceptedVendors.contains("5efefe25b8e05c06542b2a77"))
                    "upday://optin/comscore"
                else
                    "upday://optout/comscore",
                // IVM consent
                if (updated.acceptedVendors.contains("5efefe25b8e05c065164a2e2"))
                    "upday://optin/ivm"
                else
                    "upday://optout/ivm",
                // Braze consent
                if (updated.acceptedVendors.contains("5ed8c49c4b8ce4571c7ad801"))
                    "upday://optin/braze"
                else
                    "upday://optout/braze",
                // Firebase consent
                if (updated.acceptedVendors.contains("5e68dbc769e7a93e0b25902f"))
                    "upday://optin/firebase"
                else
                    "upday://optout/firebase"

            ).forEach { legalUserInteractor.handleAnalyticsOptingUrls(it) }
        }
}
