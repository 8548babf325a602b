package de.caldetix.yana.ads

import de.caldetix.yana.internal.utils.option.Option

import io.reactivex.Observable

/**
 * consume gives none when no ad is ready. newAdForConsumeReadyStream signals when one becomes
 * ready.
 */
interface IAdvertisementConsumer {

    /**
     *  Gets [IAdvertisement] ready to be consumed if such is available.
     *  If another ad was consumed from the same event before next fetch of ads,
     *  it must be returned.
     */

    fun consume(type: AdvertisementType): Option<IAdvertisement>

    /**
     * Emits when a new ad is ready to be consumed.
     */
    fun newAdForConsumeReadyStream(): Observable<Unit>
}
