/*
 * Sets the Comscore session's user consent to the TRUE consent value, but only when the stored
 * auto-onboarding disclaimer flag is false. A true flag is filtered out, so nothing is sent.
 */
package de.caldetix.yana.audiance.comscore

import de.caldetix.yana.audiance.IComscoreSessionProvider
import de.caldetix.yana.internal.providers.interfaces.IPreferenceProvider

import io.reactivex.Completable

import javax.inject.Inject

class UpdateComscoreUserConsentUseCase @Inject constructor(
        private val comscoreSessionProvider: IComscoreSessionProvider,
        private val preferenceProvider: IPreferenceProvider
) : IUpdateComscoreUserConsentUseCase {
    override fun invoke(): Completable {
        return preferenceProvider.userHasAgreedToAutoOnBoardingDisclaimer
                .filter { !it }
                .flatMapCompletable { sendConsent() }
    }

    private fun sendConsent(): Completable {
        // fromAction defers setUserConsent until subscription, so calling invoke without
        // subscribing changes no consent.
        return Completable.fromAction {
            comscoreSessionProvider.setUserConsent(ComscoreUserConsentValues.USER_CONSENT_VALUE_TRUE.consentValue)
        }
    }
}
