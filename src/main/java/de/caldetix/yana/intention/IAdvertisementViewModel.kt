package de.caldetix.yana.intention

import de.caldetix.yana.ads.IAdvertisement

/**
 * A list item that shows an ad.
 */
interface IAdvertisementViewModel {

    val ad: IAdvertisement
}
