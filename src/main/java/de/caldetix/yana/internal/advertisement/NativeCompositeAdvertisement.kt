/*
 * Groups several native ads into one composite ad that reports the first ad's server and network,
 * merges every part's click stream and disposes every part along with itself.
 */
package de.caldetix.yana.internal.advertisement

import de.caldetix.yana.ads.AdvertisementNetwork
import de.caldetix.yana.ads.CompositeAd
import de.caldetix.yana.ads.NativeAd
import de.caldetix.yana.internal.utils.rx.Unit

import io.reactivex.Observable

data class NativeCompositeAdvertisement(
        private val ads: List<NativeAd>,
        override val requestedPosition: Int
) : CompositeAd() {

    /**
     * ads.first() throws on an empty list, so server and network need at least one ad.
     */
    override val server: String
        get() = ads.first().server

    override val network: AdvertisementNetwork
        get() = ads.first().network

    override val size: Int
        get() = ads.size

    override fun get(index: Int): NativeAd = ads[index]

    override fun clickedStream(): Observable<Unit> = Observable.merge(ads.map { it.clickedStream() })

    override fun dispose() {
        super.dispose()
        ads.forEach { it.dispose() }
    }
}
