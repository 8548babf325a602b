/*
 * Binds one ad target to its consent mode and a raw consent string.
 */
package de.caldetix.yana.beans.consent

data class AdConsentTargetConfig(val mode: AdConsentMode,
                                 val target: AdConsentTarget,
                                 val consentString: String)
