// Stand-in for the outside GDPR consent library (renamed package com.lorrefen.gdpr_cmplibrary; not served): a
// consent with nothing accepted.
package com.lorrefen.gdpr_cmplibrary

class GDPRUserConsent {
    val acceptedVendors: List<String> = emptyList()
    val acceptedCategories: List<String> = emptyList()
    val specialFeatures: List<String> = emptyList()
    val consentString: String = ""
    val TCData: Map<String, Any?> = emptyMap()
}
