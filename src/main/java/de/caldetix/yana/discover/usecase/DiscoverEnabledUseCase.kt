/*
 * Reports the discover feature as disabled: invoke emits a single false, then completes.
 */
package de.caldetix.yana.discover.usecase

import io.reactivex.Observable

import javax.inject.Inject

class DiscoverEnabledUseCase @Inject constructor() : IDiscoverEnabledUseCase {
    override operator fun invoke(): Observable<Boolean> {
        return Observable.just(false)
    }
}
