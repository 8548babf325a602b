package de.caldetix.yana.audiance.comscore

/**
 * A simple representation of the users' consent on data transferring for audience measurements.
 */
enum class ComscoreUserConsentValues(val consentValue: String) {

    USER_CONSENT_VALUE_FALSE("0"),
    USER_CONSENT_VALUE_TRUE("1"),
    /**
     * Used when the user has neither given nor refused consent.
     */
    USER_CONSENT_VALUE_UNDEFINED("")

}
