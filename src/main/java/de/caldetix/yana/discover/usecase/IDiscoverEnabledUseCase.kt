/*
 * Contract for a use case that emits whether the discover feature is enabled.
 */
package de.caldetix.yana.discover.usecase

import io.reactivex.Observable

interface IDiscoverEnabledUseCase {
    operator fun invoke(): Observable<Boolean>
}
