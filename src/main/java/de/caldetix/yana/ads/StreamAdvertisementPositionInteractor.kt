package de.caldetix.yana.ads

import de.caldetix.yana.common.models.ISpecialCardPositionsInteractor

import javax.inject.Inject

class StreamAdvertisementPositionInteractor @Inject constructor(
    specialCardPositionsInteractor: ISpecialCardPositionsInteractor
) : BaseAdvertisementPositionInteractor(specialCardPositionsInteractor) {

    /**
     * "AU" and "AUU" select unified ads and "AD" display ads. "AN", "ANN", an empty code or any
     * unknown code fall back to native image.
     */
    override fun getAdvertisementType(adType: String): AdvertisementType = when (adType) {
        "AUU", "AU" -> AdvertisementType.UNIFIED
        "AD" -> AdvertisementType.DISPLAY
        else -> AdvertisementType.NATIVE_IMAGE
    }
}
