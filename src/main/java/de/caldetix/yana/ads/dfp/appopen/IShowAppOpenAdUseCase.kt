/*
 * Exposes the app-open ad flow as an Observable of Unit.
 */
package de.caldetix.yana.ads.dfp.appopen

import io.reactivex.Observable

interface IShowAppOpenAdUseCase {
    operator fun invoke(): Observable<Unit>
}
