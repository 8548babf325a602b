/*
 * Supplies the signal that decides whether the auto-onboarding disclaimer is shown, and records
 * the user's answer to it. The signal follows the auto-onboarded preference stream, and a positive
 * answer is reported to both event analytics and the audience session provider.
 */
package de.caldetix.yana.unified_stream.interactors

import de.caldetix.yana.analytics.IEventsAnalytics
import de.caldetix.yana.audiance.IComscoreSessionProvider
import de.caldetix.yana.audiance.comscore.ComscoreUserConsentValues
import de.caldetix.yana.internal.interactors.dialog.IAutoOnboardingDialogInteractor
import de.caldetix.yana.internal.providers.DialogChoice
import de.caldetix.yana.internal.providers.interfaces.IPreferenceProvider

import javax.inject.Inject

import rx.Observable

class AutoOnBoardingDialogInteractor @Inject constructor(
        private val prefs: IPreferenceProvider,
        private val eventsAnalytics: IEventsAnalytics,
        private val comScore: IComscoreSessionProvider) : IAutoOnboardingDialogInteractor {

    /**
     * Every emission of the preference stream is turned into true, whatever its value. Subscribers
     * therefore get true each time the preference emits, whether or not the user was
     * auto-onboarded.
     */
    override fun shouldShowDisclaimerIfNeededStream(): Observable<Boolean> =
            prefs.isUserAutoOnBoardedOnceAndStream
                    .map { true }

    override fun handleAutoOnboardingDialogInteractorResponse(choice: DialogChoice) {
        // Only a positive choice records consent. Any other choice leaves analytics and the
        // audience session untouched.
        if (choice == DialogChoice.POSITIVE) {
            //Track that the user agreed the data usage
            eventsAnalytics.tagUserConsentGranted()
            comScore.setUserConsent(ComscoreUserConsentValues.USER_CONSENT_VALUE_TRUE.consentValue)
        }
    }
}
