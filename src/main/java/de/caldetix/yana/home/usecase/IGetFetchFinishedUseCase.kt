/*
 * Contract for a stream that emits Unit values, carrying no data.
 */
package de.caldetix.yana.home.usecase

import io.reactivex.Observable

interface IGetFetchFinishedUseCase {
    operator fun invoke(): Observable<Unit>
}
