/*
 * Contract for loading local news regions as a stream that may emit repeatedly.
 */
package de.caldetix.yana.profile.local.usecase

import de.caldetix.yana.network.api.json.LocalNewsRegionData

import io.reactivex.Observable

interface IGetLocalNewsRegionsUseCase {
    operator fun invoke(): Observable<List<LocalNewsRegionData>>
}
