package de.caldetix.yana.internal.advertisement

import de.caldetix.yana.ads.IAdvertisement
import io.reactivex.Observable

/**
 * Interface which describes [AdvertisementViewFactory].
 */
interface IAdvertisementViewFactory {

    /**
     * Creates new ad.
     * @param model an ad model which holds information
     * about the position and [AdvertisementType].
     * @return rx observable in order to find out when
     * an ad was created and is ready for binding.
     */
    fun createNewInstance(model: AdvertisementModel): Observable<IAdvertisement>
}
