/*
 * Turns a language code into a display name taken from string resources and wraps it in a one-item
 * Observable. Codes are matched exactly, as written, against a fixed list of bare and
 * region-qualified codes. Any other code is passed back unchanged.
 */
package de.caldetix.yana.internal.translations

import de.caldetix.yana.commoninteractors.R
import de.caldetix.yana.internal.providers.IResourceProvider
import de.caldetix.yana.internal.utils.helpers.ITranslator

import javax.inject.Inject

import rx.Observable

/**
 * Needs only a resource provider, injected through the constructor, and keeps no state between
 * calls.
 */
class Translator
    @Inject constructor(
            private val resourceProvider: IResourceProvider)
    : ITranslator {

    // The string is looked up when this method is called, not when the Observable is subscribed.
    // Observable.just then emits that one value and completes.
    override fun translateLanguageCodeOnce(language: String): Observable<String> {

        // Matching is exact and case-sensitive. "fr" gives the french_france string and "fr-BE"
        // gives the french_belgium one, while "FR" or "pt-BR" hit no branch and come back as
        // given.
        val translatedLanguageCode: String = when (language) {
            "en" -> resourceProvider.getString(R.string.english_uk)
            "fr" -> resourceProvider.getString(R.string.french_france)
            "es" -> resourceProvider.getString(R.string.spanish_spain)
            "it" -> resourceProvider.getString(R.string.italian_italy)
            "de" -> resourceProvider.getString(R.string.german_germany)
            "pl" -> resourceProvider.getString(R.string.polish_poland)
            "cs-CZ" -> resourceProvider.getString(R.string.czech_czech)
            "en-IE" -> resourceProvider.getString(R.string.english_ireland)
            "en-MT" -> resourceProvider.getString(R.string.english_malta)
            "el-CY" -> resourceProvider.getString(R.string.greek_cyprus)
            "fr-LU" -> resourceProvider.getString(R.string.french_luxembourg)
            "ro-MD" -> resourceProvider.getString(R.string.romanian_moldova)
            "sq-AL" -> resourceProvider.getString(R.string.albanian_albania)
            "sq-XK" -> resourceProvider.getString(R.string.albanian_kosovo)
            "hbs-BA" -> resourceProvider.getString(R.string.serbo_crotian_bosnia)
            "hbs-HR" -> resourceProvider.getString(R.string.serbo_crotian_croatia)
            "hbs-ME" -> resourceProvider.getString(R.string.serbo_crotian_montenegro)
            "hbs-RS" -> resourceProvider.getString(R.string.serbo_crotian_serbia)
            "bg-BG" -> resourceProvider.getString(R.string.bulgarian_bulgaria)
            "de-AT" -> resourceProvider.getString(R.string.german_austria)
            "de-CH" -> resourceProvider.getString(R.string.german_switzerland)
            "da-DK" -> resourceProvider.getString(R.string.danish_denmark)
            "est-EE" -> resourceProvider.getString(R.string.estonian_estonia)
            "el-GR" -> resourceProvider.getString(R.string.greek_greece)
            "mkd-MK" -> resourceProvider.getString(R.string.macedonian_macedonia)
            "nl-BE" -> resourceProvider.getString(R.string.dutch_belgium)
            "hu-HU" -> resourceProvider.getString(R.string.hungarian_hungary)
            "fr-BE" -> resourceProvider.getString(R.string.french_belgium)
            "nl-NL" -> resourceProvider.getString(R.string.dutch_netherlands)
            "nb-NO" -> resourceProvider.getString(R.string.norwegian_norway)
            "ro-RO" -> resourceProvider.getString(R.string.romanian_romania)
            "sv-SE" -> resourceProvider.getString(R.string.swedish_sweden)
            "sk-SK" -> resourceProvider.getString(R.string.slovak_slovakia)
            "slv-SI" -> resourceProvider.getString(R.string.slovene_slovenia)
            "fi-FI" -> resourceProvider.getString(R.string.finnish_finland)
            "pt-PT" -> resourceProvider.getString(R.string.portuguese_portugal)
            else -> language
        }

        // rx.Observable is the RxJava 1 type, unlike the io.reactivex types in the other files, so
        // callers need RxJava 1 operators to consume it.
        return Observable.just(translatedLanguageCode)
    }
}
