/*
 * Contract for producing one suggested Region as a single asynchronous result.
 */
package de.caldetix.yana.localnews.usecase

import de.caldetix.yana.common.models.common.Region
import io.reactivex.Single

interface IFetchSuggestedRegionUseCase {
    operator fun invoke(): Single<Region>
}
