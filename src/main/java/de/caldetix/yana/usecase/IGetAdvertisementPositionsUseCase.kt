/*
 * Contract supplying lists of advert positions; the flag asks for the alternative set.
 */
package de.caldetix.yana.usecase

import de.caldetix.yana.beans.StreamAdvertisementPositionData

import io.reactivex.Observable

interface IGetAdvertisementPositionsUseCase {
    operator fun invoke(alternative: Boolean): Observable<List<StreamAdvertisementPositionData>>
}
