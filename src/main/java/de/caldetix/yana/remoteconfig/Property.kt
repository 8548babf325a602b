/*
 * Binds one remote config key to a value conversion. asConstant reads and converts the current
 * value once, while asObservable converts each value from the key's Flowable stream.
 */
package de.caldetix.yana.remoteconfig

import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.functions.Function

class Property<out V : Any>(
        private val key: String,
        private val toValueMapping: Function<IRemoteConfigValue, V>,
        private val streamProducer: Function<String, Flowable<IRemoteConfigValue>>,
        private val constantProducer: Function<String, IRemoteConfigValue>
) {
    fun asConstant(): V = toValueMapping.apply(constantProducer.apply(key))

    /**
     * distinctUntilChanged drops consecutive equal converted values, so subscribers see only
     * changes.
     */
    fun asObservable(): Observable<@UnsafeVariance V> =
        streamProducer.apply(key)
                .toObservable()
                .map { toValueMapping.apply(it) }
                .distinctUntilChanged()
}
