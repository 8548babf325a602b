/*
 * Contract for an observable stream of discover section config lists.
 */
package de.caldetix.yana.home.usecase

import de.caldetix.yana.home.model.DiscoverConfigModel
import io.reactivex.Observable

interface IGetDiscoverConfigUseCase {
    operator fun invoke(): Observable<List<DiscoverConfigModel>>
}
