/*
 * Reports each deep-dive button click as an options-expanded event for the clicked article. The
 * returned stream never emits MyNewsResult values; it only completes or fails.
 */
package de.caldetix.yana.mynews.mvi.processor

import de.caldetix.yana.internal.interactors.interfaces.IDeepDiveEventsInteractor
import de.caldetix.yana.mvi.IProcessor
import de.caldetix.yana.mynews.mvi.DeepDiveButtonClickIntention
import de.caldetix.yana.mynews.mvi.MyNewsResult

import io.reactivex.Completable
import io.reactivex.Observable

import javax.inject.Inject

class SendDeepDiveExpandedEventProcessor @Inject constructor(
        private val interactor: IDeepDiveEventsInteractor
) : IProcessor<MyNewsResult> {

    override fun processIntentions(intentions: Observable<Any>) =
            intentions.ofType(DeepDiveButtonClickIntention::class.java)
                    .flatMapCompletable {
                        // This runs once per click when subscribed, and an exception here ends the
                        // whole stream, so no later clicks are reported.
                        Completable.fromAction { interactor.sendDeepDiveOptionsExpanded(it.article) }
                    }
                    .toObservable<MyNewsResult>()
}
