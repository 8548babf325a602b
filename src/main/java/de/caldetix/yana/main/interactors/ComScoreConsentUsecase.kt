/*
 * Records user consent with the comScore session provider when the consent dialog's use case is
 * invoked.
 */
package de.caldetix.yana.main.interactors

import de.caldetix.yana.audiance.IComscoreSessionProvider
import de.caldetix.yana.audiance.comscore.ComscoreUserConsentValues
import de.caldetix.yana.internal.interactors.dialog.IComScoreConsentUsecase
import de.caldetix.yana.internal.providers.DialogChoice

import javax.inject.Inject

class ComScoreConsentUsecase @Inject constructor(
    private val comScore: IComscoreSessionProvider
) : IComScoreConsentUsecase {

    override fun invoke(choice: DialogChoice) {
        // Passes the consent value of the TRUE entry to the session provider.
        comScore.setUserConsent(ComscoreUserConsentValues.USER_CONSENT_VALUE_TRUE.consentValue)
    }
}
