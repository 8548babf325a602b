/*
 * Answers, as an Observable, whether the given id is blacklisted.
 */
package de.caldetix.yana.internal.models

import io.reactivex.Observable

interface IBlackListedDataModel {
    fun isBlacklistedOnce(id: String): Observable<Boolean>
}
