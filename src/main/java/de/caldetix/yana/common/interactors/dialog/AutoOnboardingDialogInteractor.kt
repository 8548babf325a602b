/*
 * Turns the auto-onboarding preference stream into a signal for showing the disclaimer dialog, and
 * records consent when the user accepts it. Callers subscribe to the stream to decide when to show
 * the dialog, then pass the user's choice to the response handler.
 */
package de.caldetix.yana.common.interactors.dialog

import de.caldetix.yana.analytics.IEventsAnalytics
import de.caldetix.yana.audiance.IComscoreSessionProvider
import de.caldetix.yana.audiance.comscore.ComscoreUserConsentValues
import de.caldetix.yana.internal.interactors.dialog.IAutoOnboardingDialogInteractor
import de.caldetix.yana.internal.providers.DialogChoice
import de.caldetix.yana.internal.providers.interfaces.IPreferenceProvider

import io.reactivex.Observable

import javax.inject.Inject

class AutoOnboardingDialogInteractor @Inject constructor(
        private val preferenceProvider: IPreferenceProvider,
        private val eventsAnalytics: IEventsAnalytics,
        private val comscoreSessionProvider: IComscoreSessionProvider)
    : IAutoOnboardingDialogInteractor {

    /**
     * Each emission of the preference becomes true whatever its value, so the signal fires on
     * every emission.
     */
    override fun shouldShowDisclaimerIfNeededStream(): Observable<Boolean> =
            preferenceProvider.isUserAutoOnBoardedOnceAndStream()
                    .map { true }

    override fun handleAutoOnboardingDialogInteractorResponse(
            response: DialogChoice) {
        if (response == DialogChoice.POSITIVE) {
            eventsAnalytics.tagUserConsentGranted()
            comscoreSessionProvider.setUserConsent(ComscoreUserConsentValues.USER_CONSENT_VALUE_TRUE.consentValue)
        }
    }
}
