package de.caldetix.yana.ads.amazon

import de.caldetix.yana.internal.models.Keyword
import io.reactivex.Single
import javax.inject.Inject

/**
 * Amazon bids are not available here (the Amazon ad SDK is not part of the build), so no slot
 * gets a bid and no keyword is added.
 */
class AmazonRequestProvider @Inject constructor() : IAmazonRequestProvider {

    override operator fun invoke(adSizes: List<AmazonAdSize>): Single<List<Keyword>> =
        Single.just(emptyList())
}
