/*
 * Base processor that sends card-visible intentions through a subclass's send and flushes the
 * batched viewed events whenever the exit trigger fires. Both branches are completables converted
 * to observables, so the processor emits no results and only completes or errors. merge ends the
 * whole stream on the first error from either branch.
 */
package de.caldetix.yana.mynews.mvi.processor

import de.caldetix.yana.mvi.IProcessor
import de.caldetix.yana.mvi.IResult
import de.caldetix.yana.mvi.State
import de.caldetix.yana.mynews.event.IBatchViewedEventFlush
import de.caldetix.yana.mynews.mvi.MyNewsCardVisibleIntention
import de.caldetix.yana.mynews.util.IExitScreenTrigger

import io.reactivex.Completable
import io.reactivex.Observable

abstract class SendBatchViewedProcessor<R : IResult<S>, S : State>(
    private val interactor: IBatchViewedEventFlush,
    private val exitTrigger: IExitScreenTrigger
) : IProcessor<R> {

    override fun processIntentions(intentions: Observable<Any>): Observable<R> = Observable.merge(
        onCardVisibleThenSend(intentions),
        onExitThenFlush(intentions)
    )

    private fun onCardVisibleThenSend(intentions: Observable<Any>): Observable<R> {
        return cardVisibleIntentions(intentions)
            .flatMapCompletable { send(it) }
            .toObservable()
    }

    abstract fun cardVisibleIntentions(intentions: Observable<Any>): Observable<MyNewsCardVisibleIntention>

    abstract fun send(intention: MyNewsCardVisibleIntention): Completable

    private fun onExitThenFlush(intentions: Observable<Any>): Observable<R> {
        return exitTrigger(intentions)
            .flatMapCompletable { flush() }
            .toObservable()
    }

    /**
     * fromAction defers interactor.flush until subscription, which happens once per exit emission,
     * and turns a thrown exception into an error.
     */
    private fun flush(): Completable {
        return Completable.fromAction { interactor.flush() }
    }
}
