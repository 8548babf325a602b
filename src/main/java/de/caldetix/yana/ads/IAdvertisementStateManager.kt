/*
 * Registers and unregisters ad ids and publishes the current ad id as a stream.
 */
package de.caldetix.yana.ads

import io.reactivex.Observable

interface IAdvertisementStateManager {

    val currentAdIdStream: Observable<String>

    fun isRegistered(id: String): Boolean

    fun register(id: String)

    fun unregister(id: String)

    fun setCurrentAdId(id: String)
}
