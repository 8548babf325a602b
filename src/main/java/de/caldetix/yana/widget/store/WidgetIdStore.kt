/*
 * Keeps widget ids as a string set in the preference provider, wrapping each change in a
 * Completable that reads and writes nothing until subscribed.
 */
package de.caldetix.yana.widget.store

import de.caldetix.yana.internal.providers.interfaces.IPreferenceProvider
import io.reactivex.Completable
import io.reactivex.Observable
import javax.inject.Inject

class WidgetIdStore @Inject constructor(
    private val preferenceProvider: IPreferenceProvider
) : IWidgetIdStore {

    override fun add(id: String): Completable =
        Completable.fromAction {
            // Copies the stored set, changes the copy and writes it back; adding an id already
            // present leaves the set unchanged.
            val currentIds = preferenceProvider.addedWidgetIds.toMutableSet()
            currentIds.add(id)

            preferenceProvider.addedWidgetIds = currentIds.toSet()
        }

    override fun remove(id: String): Completable =
        Completable.fromAction {
            val currentIds = preferenceProvider.addedWidgetIds.toMutableSet()
            // Removing an id that is not present writes back the same set.
            currentIds.remove(id)

            preferenceProvider.addedWidgetIds = currentIds.toSet()
        }

    override fun getWidgetIds(): Observable<Set<String>> =
        preferenceProvider.addedWidgetIdsOnceAndStream
}
