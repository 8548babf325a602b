/*
 * Enumerates ad consent targets, each with a lowercase targetName, including UNKNOWN.
 */
package de.caldetix.yana.beans.consent

enum class AdConsentTarget(val targetName: String) {
    DFP("dfp"),
    YAHOO("yahoo"),
    UNKNOWN("unknown")
}
