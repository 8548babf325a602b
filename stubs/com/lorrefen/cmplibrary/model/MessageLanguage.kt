// Stand-in for the outside consent library (renamed package com.lorrefen.cmplibrary; not served); what it does:
// SpConsentLib.kt.
package com.lorrefen.cmplibrary.model

enum class MessageLanguage {
    BULGARIAN, CROATIAN, CZECH, DANISH, DUTCH, ENGLISH, ESTONIAN, FINNISH, FRENCH, GERMAN, GREEK, HUNGARIAN,
    ITALIAN, NORWEGIAN, POLISH, PORTUGUESE, ROMANIAN, SERBIAN_LATIN, SLOVAKIAN, SLOVENIAN, SPANISH, SWEDISH
}
