package de.caldetix.yana.ads.amazon

import com.amazon.device.ads.AdError
import com.amazon.device.ads.DTBAdCallback
import com.amazon.device.ads.DTBAdRequest
import com.amazon.device.ads.DTBAdResponse
import com.amazon.device.ads.DTBAdSize
import de.caldetix.yana.internal.models.Keyword
import io.reactivex.Single
import javax.inject.Inject

/**
 * Asks Amazon for a bid on the given slots. A bid's targeting becomes keywords of the ad request; no bid
 * gives none, and any other failure is an error.
 */
class AmazonRequestProvider @Inject constructor() : IAmazonRequestProvider {

    override operator fun invoke(adSizes: List<AmazonAdSize>): Single<List<Keyword>> =
        Single.create { emitter ->
            DTBAdRequest().apply {
                setSizes(*adSizes.map { DTBAdSize(it.width, it.height, it.slotUuid) }.toTypedArray())
            }.loadAd(object : DTBAdCallback {
                override fun onFailure(error: AdError) {
                    if (error.code == AdError.ErrorCode.NO_FILL) {
                        emitter.onSuccess(emptyList())
                    } else {
                        emitter.tryOnError(Throwable(error.message))
                    }
                }

                override fun onSuccess(response: DTBAdResponse) {
                    emitter.onSuccess(
                        response.defaultDisplayAdsRequestCustomParams.map { (key, values) ->
                            Keyword(key, values.joinToString(","))
                        }
                    )
                }
            })
        }
}
