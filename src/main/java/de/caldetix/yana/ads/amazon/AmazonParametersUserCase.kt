package de.caldetix.yana.ads.amazon

import de.caldetix.yana.ads.AdvertisementModel
import de.caldetix.yana.ads.AdvertisementType
import de.caldetix.yana.internal.models.Keyword
import de.caldetix.yana.internal.providers.interfaces.ISchedulers
import de.caldetix.yana.remoteconfig.IRemoteConfigService
import io.reactivex.Single
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import timber.log.Timber

/**
 * Amazon keywords for an ad request. None while Amazon is disabled in the remote config.
 * Otherwise the slots are asked for bids within the ad unit's timeout; a failure or a timeout
 * gives no keywords, so the ad request goes on without them.
 *
 * Slots come from the remote config, entries "width,height,slotUuid" separated by ";": the
 * interstitial slot for interstitials, the display slots for every other ad.
 */
class AmazonParametersUserCase @Inject constructor(
    private val amazonRequestProvider: IAmazonRequestProvider,
    private val remoteConfigService: IRemoteConfigService,
    private val amazonTimeOutUserCase: IAmazonTimeOutUserCase,
    private val schedulers: ISchedulers
) : IAmazonParametersUserCase {

    override operator fun invoke(advertisementModel: AdvertisementModel, adUnit: String): Single<List<Keyword>> =
        if (remoteConfigService.isAmazonEnabled.asConstant()) {
            amazonRequestProvider(getAdSizes(advertisementModel))
                .timeout(amazonTimeOutUserCase(adUnit), TimeUnit.MILLISECONDS, schedulers.computation)
                .doOnError { Timber.w(it, "Amazon request failed for ad unit=%s", adUnit) }
                .onErrorReturnItem(emptyList())
        } else {
            Single.just(emptyList())
        }

    private fun getAdSizes(model: AdvertisementModel): List<AmazonAdSize> =
        when (model.advertisementType) {
            AdvertisementType.INTERSTITIAL -> remoteConfigService.amazonInterstitialSlot
            else -> remoteConfigService.amazonDisplaySlots
        }
            .asConstant()
            .split(";")
            .map { it.split(",").map(String::trim) }
            .mapNotNull { parts ->
                val width = parts.getOrNull(0)?.toIntOrNull()
                val height = parts.getOrNull(1)?.toIntOrNull()
                val slot = parts.getOrNull(2)
                if (width != null && height != null && !slot.isNullOrEmpty()) {
                    AmazonAdSize(width, height, slot)
                } else {
                    null
                }
            }
}
