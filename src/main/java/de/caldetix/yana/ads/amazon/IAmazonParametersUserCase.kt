/*
 * Contract for turning an advertisement model and ad unit into Amazon keywords, delivered once
 * through a Single.
 */
package de.caldetix.yana.ads.amazon

import de.caldetix.yana.ads.AdvertisementModel
import de.caldetix.yana.internal.models.Keyword

import io.reactivex.Single

/**
 * Use case for providing Amazon keywords
 */
interface IAmazonParametersUserCase {

    operator fun invoke(advertisementModel: AdvertisementModel, adUnit: String): Single<List<Keyword>>
}
