// Stand-in for the outside consent library (renamed package com.lorrefen.cmplibrary; not served); what it does:
// SpConsentLib.kt.
package com.lorrefen.cmplibrary.model.exposed

class SPConsents(val gdpr: SPGDPRConsent? = null, val ccpa: SPCCPAConsent? = null)

class SPGDPRConsent(val consent: GDPRConsent)

class GDPRConsent(val grants: Map<String, GDPRPurposeGrants>)

class GDPRPurposeGrants(val granted: Boolean)

class SPCCPAConsent(val consent: CCPAConsent)

class CCPAConsent(val rejectedVendors: List<String>)
