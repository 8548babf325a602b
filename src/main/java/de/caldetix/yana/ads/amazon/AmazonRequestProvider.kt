package de.caldetix.yana.ads.amazon

import de.caldetix.yana.internal.models.Keyword
import io.reactivex.Single
import javax.inject.Inject

/**
 * The app asks Amazon for no bids: no slot gets a bid, so no Amazon keyword is added to an ad
 * request.
 */
class AmazonRequestProvider @Inject constructor() : IAmazonRequestProvider {

    override operator fun invoke(adSizes: List<AmazonAdSize>): Single<List<Keyword>> =
        Single.just(emptyList())
}
