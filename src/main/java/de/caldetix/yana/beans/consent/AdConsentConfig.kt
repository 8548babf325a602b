/*
 * Wraps per-target consent settings in a list; duplicate targets are not prevented.
 */
package de.caldetix.yana.beans.consent

data class AdConsentConfig(val targets: List<AdConsentTargetConfig>)
