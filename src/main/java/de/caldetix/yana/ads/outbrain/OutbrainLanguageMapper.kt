/*
 * Reduces a language tag to its base code, falling back to "en" when the tag is null.
 */
package de.caldetix.yana.ads.outbrain

import javax.inject.Inject

/**
 * Class provides implementation to get outbrain language
 */
class OutbrainLanguageMapper @Inject constructor() : IOutbrainLanguageMapper {
    companion object {
        private val DEFAULT_LANGUAGE = "en"
    }

    override fun getLanguage(rawLanguage: String?) = rawLanguage?.let {
        val seperatorIndex = it.indexOf('-')
        // Cuts only when a dash sits at index 2 or later: "de-DE" gives "de", while "x-y" (dash at
        // index 1) is returned unchanged.
        when (seperatorIndex >= 2) {
            true -> it.substring(0, seperatorIndex)
            false -> it
        }
    } ?: DEFAULT_LANGUAGE
}
