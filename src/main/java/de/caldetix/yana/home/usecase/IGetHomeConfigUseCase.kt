/*
 * Contract for a stream of ordered home section config lists.
 */
package de.caldetix.yana.home.usecase

import de.caldetix.yana.home.model.HomeConfigModel
import io.reactivex.Observable

interface IGetHomeConfigUseCase {
    operator fun invoke(): Observable<List<HomeConfigModel>>
}
