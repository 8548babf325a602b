/*
 * Pairs one consent target with its mode and consent string.
 */
package de.caldetix.yana.internal.models.advertisement

data class AdConsentTargetConfig(
        val mode: AdConsentMode,
        val target: AdConsentTarget,
        val consentString: String)
