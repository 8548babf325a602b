/*
 * Serializable record of one grant: an overall flag plus per-purpose flags.
 */
package cmp.consent

import kotlinx.serialization.Serializable

@Serializable
data class LocalGDPRPurposeGrants(val granted: Boolean, val purposeGrants: Map<String, Boolean>)
