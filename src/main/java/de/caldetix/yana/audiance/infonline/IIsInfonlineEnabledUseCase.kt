package de.caldetix.yana.audiance.infonline

import io.reactivex.Observable

/**
 * Returns Observable of Boolean that reflects if Infonline tracking is enabled
 */
interface IIsInfonlineEnabledUseCase {
    /**
     * The operator form lets callers write useCase() to get the stream.
     */
    operator fun invoke(): Observable<Boolean>
}
