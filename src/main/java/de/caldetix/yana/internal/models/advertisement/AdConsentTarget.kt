/*
 * Lists the consent targets with their lowercase names, plus UNKNOWN.
 */
package de.caldetix.yana.internal.models.advertisement

enum class AdConsentTarget(val targetName: String) {
    DFP(targetName = "dfp"),
    YAHOO(targetName = "yahoo"),
    UNKNOWN(targetName = "unknown")
}
