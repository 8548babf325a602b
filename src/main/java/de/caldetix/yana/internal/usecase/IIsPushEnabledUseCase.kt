/*
 * Declares a use case that exposes push enablement as a stream of Boolean values.
 */
package de.caldetix.yana.internal.usecase

import io.reactivex.Observable

interface IIsPushEnabledUseCase {
    operator fun invoke(): Observable<Boolean>
}
