/*
 * Wraps several advertisements as one composite ad, taking server and network from the first one,
 * merging click events and disposing every ad.
 */
package de.caldetix.yana.internal.advertisement

import de.caldetix.yana.ads.AdvertisementNetwork
import de.caldetix.yana.ads.CompositeAd
import de.caldetix.yana.ads.IAdvertisement
import de.caldetix.yana.internal.utils.rx.Unit

import io.reactivex.Observable

data class UnifiedCompositeAdvertisement(
        private val ads: List<IAdvertisement>,
        override val requestedPosition: Int) : CompositeAd() {

    /**
     * Server and network come from the first ad, so an empty list makes first() throw
     * NoSuchElementException.
     */
    override val server: String get() = ads.first().server
    override val network: AdvertisementNetwork get() = ads.first().network
    override val size: Int get() = ads.size
    override fun get(index: Int): IAdvertisement = ads[index]

    /**
     * Any ad's click emits once on the merged stream.
     */
    override fun clickedStream(): Observable<Unit> = Observable.merge(ads.map { it.clickedStream() })

    /**
     * The composite's own disposal runs before each wrapped ad is disposed.
     */
    override fun dispose() {
        super.dispose()
        ads.forEach(IAdvertisement::dispose)
    }
}
