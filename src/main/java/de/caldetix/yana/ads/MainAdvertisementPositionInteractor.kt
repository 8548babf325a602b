/*
 * Supplies the advertisement-type mapping for a BaseAdvertisementPositionInteractor, passing the
 * injected special-card position source to that base class.
 */
package de.caldetix.yana.ads

import de.caldetix.yana.common.models.ISpecialCardPositionsInteractor

import javax.inject.Inject

class MainAdvertisementPositionInteractor @Inject constructor(
    specialCardPositionsInteractor: ISpecialCardPositionsInteractor
) : BaseAdvertisementPositionInteractor(specialCardPositionsInteractor) {

    override fun getAdvertisementType(adType: String): AdvertisementType {
        // Only "AD" yields DISPLAY; "AN" and every other code fall back to NATIVE_IMAGE.
        return when (adType) {
            "AD" -> AdvertisementType.DISPLAY
            "AN" -> AdvertisementType.NATIVE_IMAGE
            else -> AdvertisementType.NATIVE_IMAGE
        }
    }
}
