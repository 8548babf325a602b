/*
 * Exposes the available content languages as an Observable set of strings.
 */
package de.caldetix.yana.internal.models

import io.reactivex.Observable

interface IContentLanguagesDataModel {
    val getOrFetchAvailableContentLanguages: Observable<Set<String>>
}
