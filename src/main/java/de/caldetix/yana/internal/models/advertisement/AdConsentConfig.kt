/*
 * Groups the consent settings for every ad target into one list.
 */
package de.caldetix.yana.internal.models.advertisement

data class AdConsentConfig(val targets: List<AdConsentTargetConfig>)
