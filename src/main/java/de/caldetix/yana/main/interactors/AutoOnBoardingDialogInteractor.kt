/*
 * Exposes whether the auto-onboarding disclaimer should be shown and reacts to the user's answer.
 * The preference stream is reduced to a bare trigger, and only an accepting answer has side
 * effects.
 */
package de.caldetix.yana.main.interactors

import de.caldetix.yana.analytics.IEventsAnalytics
import de.caldetix.yana.audiance.IComscoreSessionProvider
import de.caldetix.yana.audiance.comscore.ComscoreUserConsentValues
import de.caldetix.yana.internal.interactors.dialog.IAutoOnboardingDialogInteractor
import de.caldetix.yana.internal.providers.DialogChoice
import de.caldetix.yana.internal.providers.interfaces.IPreferenceProvider

import io.reactivex.Observable

import javax.inject.Inject

class AutoOnBoardingDialogInteractor @Inject
constructor(private val prefs: IPreferenceProvider,
            private val eventsAnalytics: IEventsAnalytics,
            private val comScore: IComscoreSessionProvider
) : IAutoOnboardingDialogInteractor {

    // Maps every emission to true, ignoring the stored flag; no emission means no trigger.
    override fun shouldShowDisclaimerIfNeededStream(): Observable<Boolean> =
            prefs
                    .isUserAutoOnBoardedOnceAndStream()
                    .map { true }

    override fun handleAutoOnboardingDialogInteractorResponse(
            choice: DialogChoice) {
        // Any other choice is ignored; on acceptance analytics is tagged before Comscore gets
        // consent.
        if (choice == DialogChoice.POSITIVE) {
            eventsAnalytics.tagUserConsentGranted()
            comScore.setUserConsent(
                    ComscoreUserConsentValues.USER_CONSENT_VALUE_TRUE.consentValue)
        }
    }
}
