/*
 * Maps language codes to flag drawable ids and to localized display names, the latter read through
 * the injected resource provider. Both methods match the exact, case-sensitive code against the
 * same 37 codes, including bare ones such as "de" or "en" and regional ones such as "en-US". They
 * differ only on an unknown code: the flag lookup throws, while the name lookup falls back to the
 * code itself. A code added to one table should be added to the other so a flag and its label stay
 * paired.
 */
package de.caldetix.yana.localization

import de.caldetix.yana.internal.providers.IResourceProvider

import io.reactivex.Observable

import java.security.InvalidParameterException

import javax.inject.Inject

/**
 * Translates language codes to human readable strings
 */
class Translator @Inject constructor(private val resourceProvider: IResourceProvider) : ITranslator {

    /**
     * Returns a drawable resource id for the exact code. For example, "en" gives ic_gb and "en-US"
     * gives ic_us. Both "nl-BE" and "fr-BE" share ic_bel. Any other string, including "de-DE" or a
     * different letter case, throws InvalidParameterException, which is an
     * IllegalArgumentException, so callers must pass only listed codes or catch it.
     */
    override fun mapLanguageCodeToFlag(language: String) = when (language) {
        "sq-AL" -> R.drawable.ic_al
        "bg-BG" -> R.drawable.ic_bg
        "hbs-BA" -> R.drawable.ic_ba
        "hbs-HR" -> R.drawable.ic_hr
        "cs-CZ" -> R.drawable.ic_cz
        "da-DK" -> R.drawable.ic_dn
        "nl-NL" -> R.drawable.ic_nl
        "nl-BE" -> R.drawable.ic_bel
        "en-US" -> R.drawable.ic_us
        "el-CY" -> R.drawable.ic_cy
        "de-AT" -> R.drawable.ic_aus
        "de-CH" -> R.drawable.ic_swiss
        "de" -> R.drawable.ic_de
        "est-EE" -> R.drawable.ic_ee
        "en" -> R.drawable.ic_gb
        "en-IE" -> R.drawable.ic_ire
        "en-MT" -> R.drawable.ic_mt
        "es" -> R.drawable.ic_es
        "fr" -> R.drawable.ic_fr
        "hbs-ME" -> R.drawable.ic_me
        "hbs-RS" -> R.drawable.ic_rs
        "fr-BE" -> R.drawable.ic_bel
        "hu-HU" -> R.drawable.ic_hu
        "ro-RO" -> R.drawable.ic_ro
        "ro-MD" -> R.drawable.ic_md
        "el-GR" -> R.drawable.ic_gr
        "sk-SK" -> R.drawable.ic_sk
        "slv-SI" -> R.drawable.ic_si
        "it" -> R.drawable.ic_it
        "fr-LU" -> R.drawable.ic_lu
        "sv-SE" -> R.drawable.ic_sv
        "fi-FI" -> R.drawable.ic_suomi
        "nb-NO" -> R.drawable.ic_norge
        "sq-XK" -> R.drawable.ic_xk
        "pt-PT" -> R.drawable.ic_pt
        "mkd-MK" -> R.drawable.ic_mk
        "pl" -> R.drawable.ic_pl
        else -> throw InvalidParameterException("Unknown language: $language")
    }

    /**
     * Looks up the localized name as soon as the method is called, not when the Observable is
     * subscribed, because Observable.just receives an already computed value. The Observable emits
     * that one string and completes. An unlisted code is emitted unchanged, so "de-DE" produces
     * the text "de-DE" rather than an error.
     */
    override fun translateLanguageCodeOnce(languageCode: String): Observable<String> =
        Observable.just(
        when(languageCode) {
            "es" -> resourceProvider.getString(R.string.spanish_spain)
            "sq-AL" -> resourceProvider.getString(R.string.albanian_albania)
            "bg-BG" -> resourceProvider.getString(R.string.bulgarian_bulgaria)
            "hbs-BA" -> resourceProvider.getString(R.string.serbo_crotian_bosnia)
            "hbs-HR" -> resourceProvider.getString(R.string.serbo_crotian_croatia)
            "cs-CZ" -> resourceProvider.getString(R.string.czech_czech)
            "da-DK" -> resourceProvider.getString(R.string.danish_denmark)
            "nl-NL" -> resourceProvider.getString(R.string.dutch_netherlands)
            "nl-BE" -> resourceProvider.getString(R.string.dutch_belgium)
            "en-US" -> resourceProvider.getString(R.string.english_usa)
            "el-CY" -> resourceProvider.getString(R.string.greek_cyprus)
            "de-AT" -> resourceProvider.getString(R.string.german_austria)
            "de-CH" -> resourceProvider.getString(R.string.german_switzerland)
            "de" -> resourceProvider.getString(R.string.german_germany)
            "en" -> resourceProvider.getString(R.string.english_uk)
            "en-IE" -> resourceProvider.getString(R.string.english_ireland)
            "en-MT" -> resourceProvider.getString(R.string.english_malta)
            "fr" -> resourceProvider.getString(R.string.french_france)
            "hbs-ME" -> resourceProvider.getString(R.string.serbo_crotian_montenegro)
            "hbs-RS" -> resourceProvider.getString(R.string.serbo_crotian_serbia)
            "fr-BE" -> resourceProvider.getString(R.string.french_belgium)
            "hu-HU" -> resourceProvider.getString(R.string.hungarian_hungary)
            "ro-RO" -> resourceProvider.getString(R.string.romanian_romania)
            "ro-MD" -> resourceProvider.getString(R.string.romanian_moldova)
            "el-GR" -> resourceProvider.getString(R.string.greek_greece)
            "slv-SI" -> resourceProvider.getString(R.string.slovene_slovenia)
            "it" -> resourceProvider.getString(R.string.italian_italy)
            "fr-LU" -> resourceProvider.getString(R.string.french_luxembourg)
            "fi-FI" -> resourceProvider.getString(R.string.finnish_finland)
            "nb-NO" -> resourceProvider.getString(R.string.norwegian_norway)
            "sq-XK" -> resourceProvider.getString(R.string.albanian_kosovo)
            "pt-PT" -> resourceProvider.getString(R.string.portuguese_portugal)
            "mkd-MK" -> resourceProvider.getString(R.string.macedonian_macedonia)
            "pl" -> resourceProvider.getString(R.string.polish_poland)
            "sk-SK" -> resourceProvider.getString(R.string.slovak_slovakia)
            "est-EE" -> resourceProvider.getString(R.string.estonian_estonia)
            "sv-SE" -> resourceProvider.getString(R.string.swedish_sweden)
            else -> languageCode
        })
}
