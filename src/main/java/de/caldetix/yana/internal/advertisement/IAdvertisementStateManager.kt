package de.caldetix.yana.internal.advertisement

import io.reactivex.Observable

/**
 * Advertisement tracking and management interface.
 */
interface IAdvertisementStateManager {

    /**
     * Returns the stream of the currently injected advertisement ID.
     * @return advertisement ID observable.
     */
    fun getCurrentAdIdStream(): Observable<String>

    /**
     * Registers advertisement.
     * @param adId advertisement ID.
     */
    fun register(adId: String)

    /**
     * Unregisters advertisement.
     * @param adId advertisement ID.
     */
    fun unregister(adId: String)

    /**
     * Determines if advertisement was registered.
     * @param adId advertisement ID.
     * @return does advertisement was already registered.
     */
    fun isRegistered(adId: String): Boolean

    /**
     * Updates the stream of the currently injected advertisement ID.
     * @param adId the advertisement id
     */
    fun setCurrentAdId(adId: String)
}
