/*
 * Contract for a stream of the current edition's language string.
 */
package de.caldetix.yana.internal.usecase

import io.reactivex.Observable

interface IGetCurrentEditionUseCase {

    operator fun invoke(): Observable<String>
}
