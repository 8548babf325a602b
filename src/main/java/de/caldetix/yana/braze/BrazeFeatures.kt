/*
 * Holds the two flags that refreshBrazeFeatures applies: SDK on or off, and in-app messages.
 */
package de.caldetix.yana.braze

data class BrazeFeatures (
    val brazeEnabled : Boolean,
    val inAppMessages: Boolean
)
