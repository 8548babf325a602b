/*
 * Defines the store contract used by the Rx extension functions: a current Preferences snapshot, a
 * subject that carries pending edits, and an Rx DataStore for reactive reads and updates.
 */
package de.caldetix.yana.internal.utils

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.rxjava2.RxDataStore
import io.reactivex.subjects.PublishSubject

interface UpdayDataStore {
    val pref: Preferences
    val editSubject: PublishSubject<Pref<*>>
    val rxDataStore: RxDataStore<Preferences>

    /**
     * A typed key paired with its value, which is the unit pushed through the edit subject.
     */
    class Pref<T>(val key: Preferences.Key<T>, val value: T) {

        override fun equals(other: Any?): Boolean {
            return when {
                this === other -> true
                other !is UpdayDataStore.Pref<*> -> return false
                key != other.key -> false
                value != other.value -> false
                else -> true
            }
        }

        override fun hashCode(): Int {
            var result = key.hashCode()
            // Standard 31-multiplier combination; a null value contributes 0, so the hash is 31
            // times the key's hash.
            result = 31 * result + (value?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "Pref(key=$key, value=$value)"
        }
    }
}
