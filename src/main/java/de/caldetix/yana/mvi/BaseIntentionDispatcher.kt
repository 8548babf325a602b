/*
 * Turns intentions into one merged stream of results by handing them to every injected processor
 * through all three processIntentions variants. Intentions arrive through dispatchIntention,
 * either called directly or forwarded by the shared dispatcher this object registers with when
 * constructed. dispose has to be called to remove that registration.
 */
package de.caldetix.yana.mvi

import de.caldetix.yana.internal.providers.interfaces.ISchedulers

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

import javax.inject.Inject

class BaseIntentionDispatcher<Result> @Inject constructor(
    private val dispatcher: IDispatcher,
    private val processors: Set<@JvmSuppressWildcards IProcessor<Result>>,
    private val schedulers: ISchedulers
) : IIntentionDispatcher<Result> {

    /**
     * Serialized so that intentions pushed from several threads do not interleave. A
     * PublishSubject keeps nothing, so intentions sent before observeResults is subscribed are
     * lost.
     */
    private val intentionsSubject = PublishSubject.create<Any>().toSerialized()

    init {
        dispatcher.register(this)
    }

    override fun dispatchIntention(intention: Any) {
        intentionsSubject.onNext(intention)
    }

    override fun observeResults(stateStore: IStateStore): Observable<Result> {
        // publish gives all mapped streams a single upstream subscription. There are three streams
        // per processor, so with two processors six streams are merged.
        return intentionsSubject
            .observeOn(schedulers.computation)
            .publish { stream ->
                Observable.merge(
                    intentionToActionMapper(stream) +
                        intentionToExtendedActionMapper(stream) +
                        intentionToActionMapper(stream, stateStore)
                )
            }
    }

    private fun intentionToActionMapper(intentions: Observable<Any>) =
        processors.map {
            intentions
                .compose { intentions -> it.processIntentions(intentions) }
                .observeOn(schedulers.computation)
        }

    private fun intentionToActionMapper(intentions: Observable<Any>, store: IStateStore) =
        processors.map {
            intentions
                .compose { intentions -> it.processIntentions(intentions, store) }
                .observeOn(schedulers.computation)
        }

    private fun intentionToExtendedActionMapper(intentions: Observable<Any>) =
        processors.map {
            intentions
                .compose { intentions -> it.processIntentions(intentions, dispatcher) }
                .observeOn(schedulers.computation)
        }

    override fun dispose() {
        dispatcher.unregister(this)
    }
}
