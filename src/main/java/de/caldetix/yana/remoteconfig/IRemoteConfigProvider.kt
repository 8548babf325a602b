/*
 * Declares typed access to remote config keys. Most getters wrap a key in a Property that callers
 * can read once or observe, while fetch and forceFetch return Completables that refresh the
 * values.
 */
package de.caldetix.yana.remoteconfig

import de.caldetix.yana.internal.utils.option.Option

import io.reactivex.Completable

interface IRemoteConfigProvider {
    fun getLong(key: String): Long
    fun getStringProperty(key: String): Property<String>
    fun getLongProperty(key: String): Property<Long>
    fun getBooleanProperty(key: String): Property<Boolean>
    fun getDoubleProperty(key: String): Property<Double>
    fun <T : Any> getJsonProperty(key: String, clazz: Class<T>): Property<Option<T>>
    fun fetch(minimumFetchInterval: Long): Completable
    fun forceFetch(): Completable
    fun <T : Any> getListProperty(key: String, clazz: Class<T>, separator: String = ","): Property<List<T>>
}
