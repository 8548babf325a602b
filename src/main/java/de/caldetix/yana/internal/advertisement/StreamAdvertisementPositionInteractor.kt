/*
 * Maps the short ad code from the base position interactor to an AdvertisementType; doubled final
 * letters request two ads, and any unknown code falls back to NATIVE_IMAGE() like "AN".
 */
package de.caldetix.yana.internal.advertisement

import de.caldetix.yana.ads.AdvertisementType
import de.caldetix.yana.internal.BaseAdvertisementPositionInteractor
import de.caldetix.yana.internal.interactors.streams.interfaces.ISpecialCardPositionsInteractor

import javax.inject.Inject

class StreamAdvertisementPositionInteractor @Inject constructor(specialCardPositionsInteractor: ISpecialCardPositionsInteractor) :
    BaseAdvertisementPositionInteractor(specialCardPositionsInteractor) {

    /**
     * For example, "AUU" yields UNIFIED(2), which makes NativeViewFactory send two requests.
     */
    override fun getAdvertisementType(adType: String): AdvertisementType = when(adType) {
        "ANN" -> AdvertisementType.NATIVE_IMAGE(2)
        "AN" -> AdvertisementType.NATIVE_IMAGE()
        "AUU" -> AdvertisementType.UNIFIED(2)
        "AU" -> AdvertisementType.UNIFIED(1)
        "AD" -> AdvertisementType.DISPLAY
        else -> AdvertisementType.NATIVE_IMAGE()
    }
}
