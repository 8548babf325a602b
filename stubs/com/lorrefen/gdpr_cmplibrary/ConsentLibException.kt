// Stand-in for the outside GDPR consent library (renamed package com.lorrefen.gdpr_cmplibrary; not served): the
// error its callbacks hand over.
package com.lorrefen.gdpr_cmplibrary

class ConsentLibException(val consentLibErrorMessage: String) : RuntimeException(consentLibErrorMessage)
