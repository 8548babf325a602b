package de.caldetix.yana.ads

import io.reactivex.Observable

/**
 * Base class for native advertisements.
 */
abstract class NativeAd : IAdvertisement() {

    /**
     * Binds the given [INativeAdvertisementBody] to this native ad.
     *
     * @param view The view to which the native ad will be bound.
     */
    abstract fun bind(view: INativeAdvertisementBody)

    /**
     * Returns true if the ad is no longer valid or has expired. False otherwise.
     *
     * @return Whether or not the native ad has expired.
     */
    abstract fun isExpired(): Boolean

    /**
     * Provides a reactive stream of the Facebook media view ratio.
     *
     * @return The [Observable] stream of media view ratios.
     */
    abstract fun observeFbMediaViewRatio(): Observable<Float>

    /**
     * Updates the Facebook media view ratio.
     *
     * @param ratio The new media view ratio.
     */
    abstract fun updateFbMediaViewRatio(ratio: Float)
}
