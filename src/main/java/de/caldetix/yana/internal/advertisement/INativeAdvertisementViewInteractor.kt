package de.caldetix.yana.internal.advertisement

import de.caldetix.yana.ads.IAdvertisement
import io.reactivex.Single

/**
 * Interface which describes [NativeAdvertisementViewInteractor].
 */
interface INativeAdvertisementViewInteractor {

    /**
     * Creates new ad view instance.
     * @param model an ad model which holds information
     * about the position and [AdvertisementType].
     * @return observable to find out when ad view
     * created and ready for binding.
     */
    fun create(model: AdvertisementModel): Single<IAdvertisement>
}
