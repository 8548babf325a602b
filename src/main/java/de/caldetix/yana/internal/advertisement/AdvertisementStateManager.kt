/*
 * Tracks which ad ids are registered and streams the current ad id to observers. The id set and
 * the stream are separate: setCurrentAdId does not check registration.
 */
package de.caldetix.yana.internal.advertisement

import de.caldetix.yana.internal.providers.interfaces.ISchedulers

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

import java.util.Collections

import javax.inject.Inject

import timber.log.Timber

/**
 * Advertisement State Manager
 * @param schedulerProvider schedulers on which the current ad id is delivered
 */
class AdvertisementStateManager @Inject constructor(
    private val schedulerProvider: ISchedulers
) : IAdvertisementStateManager {
    /**
     * Synchronized so that calls from several threads do not corrupt the set; adding an id twice
     * keeps one entry.
     */
    private val registeredAds = Collections.synchronizedSet<String>(LinkedHashSet())
    /**
     * A BehaviorSubject, so a new subscriber gets the latest id at once.
     */
    private val currentAdIdStream = BehaviorSubject.create<String>()

    override fun register(adId: String) {
        Timber.d("register ad $adId")
        registeredAds.add(adId)
    }

    override fun unregister(adId: String) {
        Timber.d("unregister ad $adId")
        registeredAds.remove(adId)
    }

    override fun isRegistered(adId: String) = registeredAds.contains(adId)

    override fun setCurrentAdId(adId: String) {
        Timber.d("current ad $adId")
        currentAdIdStream.onNext(adId)
    }

    override fun getCurrentAdIdStream(): Observable<String> =
        currentAdIdStream.observeOn(schedulerProvider.computation)
}
