/*
 * Watches the intention stream for two events: card-visible intentions, each passed to the
 * subclass's send, and exit signals from IExitScreenTrigger, each causing an interactor flush.
 * Both branches are Completables turned back into Observables, so the processor emits no R items,
 * only completion or an error.
 */
package de.caldetix.yana.internal.processor

import de.caldetix.yana.internal.event.IBatchViewedEventFlush
import de.caldetix.yana.mvi.IProcessor
import de.caldetix.yana.mvi.IResult
import de.caldetix.yana.mvi.State

import io.reactivex.Completable
import io.reactivex.Observable

abstract class SendBatchViewedProcessor<R : IResult<S>, S : State, Intention>(private val interactor: IBatchViewedEventFlush,
                                                                              private val exitTrigger: IExitScreenTrigger) : IProcessor<R> {
    abstract fun cardVisibleIntentions(intentions: Observable<Any>): Observable<Intention>

    abstract fun send(intention: Intention): Completable

    override fun processIntentions(intentions: Observable<Any>): Observable<R> {
        return Observable.merge(intentions.onCardVisibleThenSend(),
            intentions.onExitThenFlush())
    }

    private fun Observable<Any>.onCardVisibleThenSend(): Observable<R> = cardVisibleIntentions(this)
        .flatMapCompletable {
            send(it)
        }
        .toObservable()

    private fun Observable<Any>.onExitThenFlush(): Observable<R> = this@SendBatchViewedProcessor.exitTrigger(this)
        .flatMapCompletable { flush() }
        .toObservable()

    private fun flush(): Completable = Completable.fromAction {
        interactor.flush()
    }
}
