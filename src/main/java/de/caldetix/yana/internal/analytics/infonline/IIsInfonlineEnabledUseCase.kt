/*
 * Contract for a stream reporting whether Infonline tracking is currently enabled.
 */
package de.caldetix.yana.internal.analytics.infonline

import io.reactivex.Observable

interface IIsInfonlineEnabledUseCase {
    operator fun invoke(): Observable<Boolean>
}
