/*
 * Declares an execute call that emits ReadItLaterViewState values through an Observable.
 */
package de.caldetix.yana.common.readitlater

import io.reactivex.Observable

interface IReadItLaterUnreadCountUseCase {
    fun execute(): Observable<ReadItLaterViewState>
}
