/*
 * Derives settings for the consent library from a User's language and reads the accepted vendors
 * from an SPConsents result. The campaign and the message language are both computed from the
 * language through match, with GDPR and ENGLISH as the fallback branch.
 */
package de.caldetix.yana.userconsent

import com.lorrefen.cmplibrary.exception.CampaignType
import com.lorrefen.cmplibrary.model.MessageLanguage
import com.lorrefen.cmplibrary.model.exposed.SPConsents
import de.caldetix.yana.internal.beans.User

/**
 * Only "en-US" yields CCPA. Every other code, and the fallback branch of match, yields GDPR.
 */
val User.campaign: CampaignType
    get() = language.match({ getCampaign(it) }, { CampaignType.GDPR })

val User.messageLanguage: MessageLanguage
    get() = language.match({ getMessageLanguage(it) }, { MessageLanguage.ENGLISH })

/**
 * Only a null GDPR result switches to CCPA. A GDPR result in which no vendor is granted returns an
 * empty list.
 */
fun SPConsents.getAcceptedVendors(): List<String> {
    return getGdprAcceptedVendors() ?: getCcpaAcceptedVendors()
}

private fun getCampaign(language: String): CampaignType = when {
    language == "en-US" -> CampaignType.CCPA
    else -> CampaignType.GDPR
}

/**
 * Codes are compared exactly, with no prefix matching, so "de-DE" is not listed and falls through
 * to ENGLISH.
 */
private fun getMessageLanguage(language: String): MessageLanguage = when (language) {
    "en-US" -> MessageLanguage.ENGLISH
    "slv-SI" -> MessageLanguage.SLOVENIAN
    "ro-RO" -> MessageLanguage.ROMANIAN
    "sk-SK" -> MessageLanguage.SLOVAKIAN
    "hu-HU" -> MessageLanguage.HUNGARIAN
    "est-EE" -> MessageLanguage.ESTONIAN
    "mkd-MK" -> MessageLanguage.SERBIAN_LATIN
    "hbs-BA" -> MessageLanguage.SERBIAN_LATIN
    "hbs-RS" -> MessageLanguage.SERBIAN_LATIN
    "hbs-HR" -> MessageLanguage.CROATIAN
    "hbs-ME" -> MessageLanguage.SERBIAN_LATIN
    "pt-PT" -> MessageLanguage.PORTUGUESE
    "it" -> MessageLanguage.ITALIAN
    "fi-FI" -> MessageLanguage.FINNISH
    "el-CY" -> MessageLanguage.GREEK
    "el-GR" -> MessageLanguage.GREEK
    "sv-SE" -> MessageLanguage.SWEDISH
    "nb-NO" -> MessageLanguage.NORWEGIAN
    "bg-BG" -> MessageLanguage.BULGARIAN
    "nl-NL" -> MessageLanguage.DUTCH
    "nl-BE" -> MessageLanguage.DUTCH
    "fr-BE" -> MessageLanguage.FRENCH
    "fr-LU" -> MessageLanguage.FRENCH
    "de-AT" -> MessageLanguage.GERMAN
    "de-CH" -> MessageLanguage.GERMAN
    "da-DK" -> MessageLanguage.DANISH
    "es" -> MessageLanguage.SPANISH
    "sq-AL" -> MessageLanguage.SERBIAN_LATIN
    "sq-XK" -> MessageLanguage.SERBIAN_LATIN
    "cs-CZ" -> MessageLanguage.CZECH
    "en-IE" -> MessageLanguage.ENGLISH
    "en-MT" -> MessageLanguage.ENGLISH
    "pl" -> MessageLanguage.POLISH
    "de" -> MessageLanguage.GERMAN
    "en" -> MessageLanguage.ENGLISH
    "fr" -> MessageLanguage.FRENCH
    "ro-MD" -> MessageLanguage.ROMANIAN
    else -> MessageLanguage.ENGLISH
}

/**
 * Keeps the keys of grants whose granted flag is true, so {a: granted, b: not} gives [a]. Returns
 * null if gdpr, consent or grants is null.
 */
private fun SPConsents.getGdprAcceptedVendors() =
    gdpr?.consent?.grants
        ?.filterValues { it.granted }
        ?.map { it.key }

/**
 * Missing CCPA data counts as no rejections and returns the whole mandatory list. Otherwise every
 * rejected id is removed from that list.
 */
private fun SPConsents.getCcpaAcceptedVendors(): List<String> {
    val rejectedVendors = ccpa?.consent?.rejectedVendors.orEmpty()
    return Consent.Vendor.MANDATORY - rejectedVendors
}
