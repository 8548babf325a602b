/*
 * A processor overrides whichever of the three processIntentions variants it needs: plain, with
 * the shared dispatcher for sending further intentions, or with a state store. Any variant it does
 * not override emits nothing.
 */
package de.caldetix.yana.mvi

import io.reactivex.Observable

interface IProcessor<Result> {

    fun processIntentions(intentions: Observable<Any>): Observable<Result> =
        Observable.empty()

    fun processIntentions(
        intentions: Observable<Any>,
        dispatcher: IDispatcher
    ): Observable<Result> =
        Observable.empty()

    fun processIntentions(
        intentions: Observable<Any>,
        stateStore: IStateStore
    ): Observable<Result> =
        Observable.empty()
}
