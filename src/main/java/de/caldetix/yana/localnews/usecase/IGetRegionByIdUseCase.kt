/*
 * Contract for resolving a region id into its full Region model.
 */
package de.caldetix.yana.localnews.usecase

import de.caldetix.yana.common.models.common.Region
import io.reactivex.Single

interface IGetRegionByIdUseCase {
    operator fun invoke(regionId: String): Single<Region>
}
