/*
 * Declares a use case that emits lists of translated interest strings.
 */
package de.caldetix.yana.profile.usecase

import io.reactivex.Observable

interface IGetSelectedTranslatedInterestsCase {
    operator fun invoke(): Observable<List<String>>
}
