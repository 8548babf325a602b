package de.caldetix.yana.userconsent

/**
 * The user chose one of the consent dialog's buttons.
 */
data class UserAction(val action: UserConsentAction) : ConsentEventTrigger()
