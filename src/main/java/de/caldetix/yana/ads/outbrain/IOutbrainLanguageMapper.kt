/*
 * Maps a raw, possibly null language tag to the language code passed to Outbrain.
 */
package de.caldetix.yana.ads.outbrain

interface IOutbrainLanguageMapper {
    fun getLanguage(rawLanguage: String?): String
}
