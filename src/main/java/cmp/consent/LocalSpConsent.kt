package cmp.consent

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

/**
 * Serializable snapshot of GDPR consent; tcData values are kept only as their string forms.
 */
@Serializable
data class LocalSpConsent(
    val uuid: String?,
    val euconsent: String,
    val tcData: Map<String, String>,
    val grants: Map<String, LocalGDPRPurposeGrants>,
    val acceptedCategories: List<String>?,
    val applies: Boolean?,
    val webConsentPayload: JsonObject?
) {
    // Serialized with a default; only written when it differs from the granted subset of grants
    val vendorGrants: Map<String, LocalGDPRPurposeGrants> =
        grants.filterValues { purposeGrants -> purposeGrants.granted }
}
