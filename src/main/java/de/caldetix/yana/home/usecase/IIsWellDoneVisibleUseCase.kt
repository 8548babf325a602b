/*
 * Contract for a stream of well-done visibility flags.
 */
package de.caldetix.yana.home.usecase

import io.reactivex.Observable

interface IIsWellDoneVisibleUseCase {
    operator fun invoke(): Observable<Boolean>
}
