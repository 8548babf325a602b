/*
 * Contract for storing one region id for the user, without a value.
 */
package de.caldetix.yana.localnews.usecase

import io.reactivex.Completable

interface ISaveRegionUseCase {
    operator fun invoke(regionId: String): Completable
}
