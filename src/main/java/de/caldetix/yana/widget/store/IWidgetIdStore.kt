/*
 * Reactive contract for a persisted set of widget ids that can be added to, removed from and
 * observed.
 */
package de.caldetix.yana.widget.store

import io.reactivex.Completable
import io.reactivex.Observable

interface IWidgetIdStore {
    fun add(id: String): Completable

    fun remove(id: String): Completable

    fun getWidgetIds(): Observable<Set<String>>
}
