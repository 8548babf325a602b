/*
 * Collects ad views for batched reporting. Each invoke turns the ad view model into an event
 * attribute map through AdEventFactory and adds it to a Buffer from
 * SnowPlowMaxSizeAdViewedEventCase. The interactor's sendAdsBatchViewedEvent goes to the buffer as
 * a callback, and this class never calls the interactor itself.
 */
package de.caldetix.yana.mynews.mvi.usecase

import de.caldetix.yana.ads.AdEventFactory
import de.caldetix.yana.ads.AdvertisementType
import de.caldetix.yana.ads.DisplayAd
import de.caldetix.yana.ads.NativeAd
import de.caldetix.yana.ads.SnowPlowMaxSizeAdViewedEventCase
import de.caldetix.yana.common.util.Buffer
import de.caldetix.yana.intention.IAdvertisementViewModel
import de.caldetix.yana.internal.advertisement.IAdvertisementEventsInteractor

import javax.inject.Inject

/**
 * The UseCase sends ads views wrapped into a SnowPlow type event.
 */
class SendAdBatchViewedUseCase @Inject constructor(
    private val interactor: IAdvertisementEventsInteractor,
    case: SnowPlowMaxSizeAdViewedEventCase
) : ISendAdBatchViewedUseCase {

    /**
     * Created once per instance, so every invoke on this instance feeds the same buffer.
     */
    private val buffer: Buffer<Map<String, Any?>> = case()
    private val factory = AdEventFactory()

    /**
     * An unsupported ad type throws while the arguments are built, before anything is added to the
     * buffer.
     */
    override operator fun invoke(model: IAdvertisementViewModel) =
        buffer.add(asAttributes(model), interactor::sendAdsBatchViewedEvent)

    private fun asAttributes(model: IAdvertisementViewModel) =
        factory.event(
            source = "",
            operation = "in-stream",
            advertisementType = asAdvertisementType(model),
            requestId = model.ad.server,
            count = 1L
        ).attributes

    /**
     * Converts a client side [IAdvertisementViewModel] into a Snow plow [AdvertisementType].
     */
    private fun asAdvertisementType(model: IAdvertisementViewModel) = when (val ad = model.ad) {
        is NativeAd -> AdvertisementType.NATIVE_IMAGE
        is DisplayAd -> AdvertisementType.DISPLAY
        else -> throw IllegalArgumentException("not handled ad type ${model.ad}")
    }
}
