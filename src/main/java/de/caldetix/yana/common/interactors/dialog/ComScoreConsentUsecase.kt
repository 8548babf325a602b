/*
 * Sets the comScore session's user consent to the true value each time the use case is invoked.
 */
package de.caldetix.yana.common.interactors.dialog

import de.caldetix.yana.audiance.IComscoreSessionProvider
import de.caldetix.yana.audiance.comscore.ComscoreUserConsentValues
import de.caldetix.yana.internal.interactors.dialog.IComScoreConsentUsecase
import de.caldetix.yana.internal.providers.DialogChoice
import javax.inject.Inject

class ComScoreConsentUsecase @Inject constructor(
    private val comscoreSessionProvider: IComscoreSessionProvider
) : IComScoreConsentUsecase {

    override fun invoke(response: DialogChoice) {
        // The value set does not depend on the choice passed in.
        comscoreSessionProvider.setUserConsent(ComscoreUserConsentValues.USER_CONSENT_VALUE_TRUE.consentValue)
    }
}
