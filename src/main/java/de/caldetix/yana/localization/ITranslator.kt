/*
 * Contract for turning language codes into flag drawables and display names.
 */
package de.caldetix.yana.localization

import io.reactivex.Observable

interface ITranslator {
    fun translateLanguageCodeOnce(languageCode: String): Observable<String>
    fun mapLanguageCodeToFlag(language: String): Int
}
