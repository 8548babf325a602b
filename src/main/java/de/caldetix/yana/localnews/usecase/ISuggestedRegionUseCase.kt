/*
 * Contract emitting one suggested Region, the same shape as IFetchSuggestedRegionUseCase.
 */
package de.caldetix.yana.localnews.usecase

import de.caldetix.yana.common.models.common.Region
import io.reactivex.Single

interface ISuggestedRegionUseCase {
    operator fun invoke(): Single<Region>
}
