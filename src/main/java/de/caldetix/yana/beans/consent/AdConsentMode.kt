/*
 * Enumerates consent modes, each carrying its lowercase string form in mode.
 */
package de.caldetix.yana.beans.consent

enum class AdConsentMode(val mode: String) {
    OFF("off"),
    MANUAL("manual"),
    AUTO("auto")
}
