/*
 * Lists the consent modes, each with its lowercase string value.
 */
package de.caldetix.yana.internal.models.advertisement

enum class AdConsentMode(val mode: String) {
    OFF("off"),
    MANUAL("manual"),
    AUTO("auto")
}
