/*
 * Maps ad type codes to advertisement types for the News main screen and passes the special card
 * positions interactor to the base class.
 */
package de.caldetix.yana.internal.advertisement

import de.caldetix.yana.ads.AdvertisementType
import de.caldetix.yana.internal.BaseAdvertisementPositionInteractor
import de.caldetix.yana.internal.interactors.streams.interfaces.ISpecialCardPositionsInteractor

import javax.inject.Inject

/**
 * Advertisement position interactor for News main screen
 */
class MainAdvertisementPositionInteractor @Inject constructor(specialCardPositionsInteractor: ISpecialCardPositionsInteractor)
    : BaseAdvertisementPositionInteractor(specialCardPositionsInteractor) {

    override fun getAdvertisementType(adType: String): AdvertisementType {
        // Only "AD" selects DISPLAY; "AN" and every other code both yield a new NATIVE_IMAGE
        // instance.
        return when (adType) {
            "AD" -> AdvertisementType.DISPLAY
            "AN" -> AdvertisementType.NATIVE_IMAGE()
            else -> AdvertisementType.NATIVE_IMAGE()
        }
    }
}
