package de.caldetix.yana.userconsent

/**
 * Consent dialog actions
 */
enum class UserConsentAction {
    /**
     * Explicit choices the user makes in the dialog.
     */
    REJECT_ALL,
    ACCEPT_ALL,
    SAVE_AND_EXIT,

    /**
     * The implicit actions we do not care about in analytics.
     */
    IGNORED_FOR_ANALYTICS,
}
