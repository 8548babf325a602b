/*
 * Contract for uploading a content language and then emitting that language.
 */
package de.caldetix.yana.internal.editions

import io.reactivex.Observable

interface IUploadContentLanguageUseCase {
    operator fun invoke(language: EditionLanguage): Observable<EditionLanguage>
}
