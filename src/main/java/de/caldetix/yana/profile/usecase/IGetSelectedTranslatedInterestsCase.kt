package de.caldetix.yana.profile.usecase

import io.reactivex.Observable

interface IGetSelectedTranslatedInterestsCase {
    /**
     * Not declared operator here, so callers holding this type must call invoke() by name.
     */
    fun invoke(): Observable<List<String>>
}
