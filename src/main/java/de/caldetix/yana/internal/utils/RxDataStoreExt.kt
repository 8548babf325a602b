package de.caldetix.yana.internal.utils

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.core.stringSetPreferencesKey
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

/**
 * Returns a Value from the key wrapped in Observable
 *
 * @param key The string key whose value should be returned
 * @param defaultValue Returns the default value if not found
 */
fun UpdayDataStore.getAsync(key: String, defaultValue: String): Observable<String> =
    this.get(stringPreferencesKey(key), defaultValue)

/**
 * Returns a Value from the key wrapped in Observable
 *
 * @param key The string key whose value should be returned
 * @param defaultValue Returns the default value if not found
 */
fun UpdayDataStore.getAsync(key: String, defaultValue: Long): Observable<Long> =
    this.get(longPreferencesKey(key), defaultValue)

/**
 * Returns a Value from the key wrapped in Observable
 *
 * @param key The string key whose value should be returned
 * @param defaultValue Returns the default value if not found
 */
fun UpdayDataStore.getAsync(key: String, defaultValue: Boolean): Observable<Boolean> =
    this.get(booleanPreferencesKey(key), defaultValue)

/**
 * Returns a Value from the key wrapped in Observable
 *
 * @param key The string key whose value should be returned
 * @param defaultValue Returns the default value if not found
 */
fun UpdayDataStore.getAsync(key: String, defaultValue: Int): Observable<Int> =
    this.get(intPreferencesKey(key), defaultValue)

/**
 * Returns a Value from the key wrapped in Observable
 *
 * @param key The string key whose value should be returned
 * @param defaultValue Returns the default value if not found
 */
fun UpdayDataStore.getAsync(key: String, defaultValue: Set<String>): Observable<Set<String>> =
    this.get(stringSetPreferencesKey(key), defaultValue)

/**
 * Returns a Value from the key
 *
 * @param key The string key whose value should be returned
 * @param defaultValue Returns the default value if not found
 */
fun UpdayDataStore.get(key: String, defaultValue: String): String =
    this.getFirstOrDefault(stringPreferencesKey(key), defaultValue)

/**
 * Returns a Value from the key
 *
 * @param key The string key whose value should be returned
 * @param defaultValue Returns the default value if not found
 */
fun UpdayDataStore.get(key: String, defaultValue: Long): Long =
    this.getFirstOrDefault(longPreferencesKey(key), defaultValue)

/**
 * Returns a Value from the key
 *
 * @param key The string key whose value should be returned
 * @param defaultValue Returns the default value if not found
 */
fun UpdayDataStore.get(key: String, defaultValue: Boolean): Boolean =
    this.getFirstOrDefault(booleanPreferencesKey(key), defaultValue)

/**
 * Returns a Value from the key
 *
 * @param key The string key whose value should be returned
 * @param defaultValue Returns the default value if not found
 */
fun UpdayDataStore.get(key: String, defaultValue: Int): Int =
    this.getFirstOrDefault(intPreferencesKey(key), defaultValue)

/**
 * Returns a Value from the key
 *
 * @param key The string key whose value should be returned
 * @param defaultValue Returns the default value if not found
 */
fun UpdayDataStore.get(key: String, defaultValue: Set<String>): Set<String> =
    this.getFirstOrDefault(stringSetPreferencesKey(key), defaultValue)

/**
 * Sets a value for the key
 * Note that this is an asynchronous operation.
 *
 * @param key The string key whose value should be set
 */
@Suppress("UNUSED")
fun UpdayDataStore.set(key: String, value: Int) =
    this.set(intPreferencesKey(key), value)

/**
 * Sets a value for the key
 * Note that this is an asynchronous operation.
 *
 * @param key The string key whose value should be set
 */
@Suppress("UNUSED")
fun UpdayDataStore.set(key: String, value: Long) =
    this.set(longPreferencesKey(key), value)

/**
 * Sets a value for the key
 * Note that this is an asynchronous operation.
 *
 * @param key The string key whose value should be set
 */
@Suppress("UNUSED")
fun UpdayDataStore.set(key: String, value: Boolean) =
    this.set(booleanPreferencesKey(key), value)

/**
 * Sets a value for the key
 * Note that this is an asynchronous operation.
 *
 * @param key The string key whose value should be set
 */
@Suppress("UNUSED")
fun UpdayDataStore.set(key: String, value: String) =
    this.set(stringPreferencesKey(key), value)

/**
 * Sets a value for the key
 * Note that this is an asynchronous operation.
 *
 * @param key The string key whose value should be set
 */
@Suppress("UNUSED")
fun UpdayDataStore.set(key: String, value: Set<String>) =
    this.set(stringSetPreferencesKey(key), value)

/**
 * Remove the associated string key from the store
 *
 * @param key The string key to remove
 */
@Suppress("UNUSED")
fun UpdayDataStore.remove(key: String) =
    this.remove(stringPreferencesKey(key))

/**
 * Remove the associated key from the store
 *
 * @param key The key to remove
 */
@Suppress("UNUSED")
fun UpdayDataStore.remove(vararg key: Preferences.Key<*>) =
    this.clear(*key)

/**
 * Remove the associated keys from the store as Completable
 *
 * @param keys The keys to remove
 */
@Suppress("UNUSED")
fun UpdayDataStore.removeAsync(keys: List<Preferences.Key<*>>): Completable =
    this.clearAsync(keys)

/**
 * Returns whether the key is in the store
 *
 * @param key The key to check
 */
fun UpdayDataStore.contains(key: Preferences.Key<*>): Boolean =
    this.pref.contains(key)

private fun <T> UpdayDataStore.getFirstOrDefault(key: Preferences.Key<T>, defaultValue: T): T =
    this.getFirst(key, defaultValue)

private fun <T> UpdayDataStore.getFirst(key: Preferences.Key<T>, defaultValue: T): T =
    this.pref[key] ?: defaultValue

private fun <T> UpdayDataStore.get(key: Preferences.Key<T>, defaultValue: T): Observable<T> =
    this.rxDataStore.data().map {
        it[key] ?: defaultValue
    }
    .distinctUntilChanged()
    .toObservable()
    .onErrorReturn {
        defaultValue
    }

private fun <T> UpdayDataStore.set(key: Preferences.Key<T>, value: T) {
    this.editSubject.onNext(UpdayDataStore.Pref(key, value))
}

/**
 * Sets a value to a key
 *
 * @param pref The key and the value of type [T]
 */
@Suppress("UNUSED")
fun <T> UpdayDataStore.setAsync(pref: UpdayDataStore.Pref<T>): Single<Preferences> {
    return this.rxDataStore.updateDataAsync {
        Single.fromCallable {
            val mutablePreferences = it.toMutablePreferences()
            mutablePreferences[pref.key] = pref.value
            mutablePreferences
        }
    }
}

private fun UpdayDataStore.clearAsync(keys: List<Preferences.Key<*>>): Completable {
    return this.rxDataStore.updateDataAsync {
        Single.fromCallable {
            val mutablePreferences = it.toMutablePreferences()
            keys.forEach { k -> mutablePreferences.remove(k) }
            mutablePreferences
        }
    }.ignoreElement()
}

private fun UpdayDataStore.clear(vararg key: Preferences.Key<*>) {
    this.clearAsync(key.toList()).blockingAwait()
}
