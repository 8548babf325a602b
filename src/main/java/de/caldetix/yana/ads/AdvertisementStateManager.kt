package de.caldetix.yana.ads

import de.caldetix.yana.internal.providers.interfaces.ISchedulers
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import timber.log.Timber
import java.util.Collections
import javax.inject.Inject

/**
 * A class storing and providing the visible advertisements (their ids)
 */
class AdvertisementStateManager @Inject constructor(
	private val schedulerProvider: ISchedulers
) : IAdvertisementStateManager {
	/**
	 * The ids of ads that are currently registered
	 *
	 * Synchronized set
	 */
	private val registeredAds: MutableSet<String> = Collections.synchronizedSet<String>(mutableSetOf())

	/**
	 * The id of the currently visible ad
	 */
	private val currentAdIdSubject: BehaviorSubject<String> = BehaviorSubject.create()

	/**
	 * Adds a newly registered ad
	 */
	override fun register(adId: String) {
		Timber.d("register ad $adId")
		// Adding an id twice keeps one entry, so a single unregister removes it no matter how many
		// times it was registered.
		registeredAds.add(adId)
	}

	/**
	 * Removes a registered ad
	 */
	override fun unregister(adId: String) {
		Timber.d("unregister ad $adId")
		registeredAds.remove(adId)
	}

	/**
	 * Checks if a given ad is registered.
	 *
	 * @return true if an ad is in the registered ad pool
	 */
	override fun isRegistered(adId: String) = adId in registeredAds

	/**
	 * Sets the id of the currently visible ad
	 */
	override fun setCurrentAdId(adId: String) {
		Timber.d("current ad $adId")
		// The subject keeps the latest id and replays it to new subscribers. Until the first call,
		// subscribers receive nothing.
		currentAdIdSubject.onNext(adId)
	}

	/**
	 * Provides an Observable Stream with the ad id of the current visible ad
	 */
	// Observers get ids on the computation scheduler, not on the thread that called
	// setCurrentAdId.
	override val currentAdIdStream: Observable<String>
		get() = currentAdIdSubject.observeOn(schedulerProvider.computation)
}
