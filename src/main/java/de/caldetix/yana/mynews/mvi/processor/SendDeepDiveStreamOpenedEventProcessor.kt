/*
 * Reports each click on a deep-dive item as a stream-opened event, sending the clicked article and
 * the type of its explore story model. The returned stream carries no MyNewsResult values.
 */
package de.caldetix.yana.mynews.mvi.processor

import de.caldetix.yana.internal.interactors.interfaces.IDeepDiveEventsInteractor
import de.caldetix.yana.mvi.IProcessor
import de.caldetix.yana.mynews.mvi.DeepDiveItemClickedIntention
import de.caldetix.yana.mynews.mvi.MyNewsResult

import io.reactivex.Completable
import io.reactivex.Observable

import javax.inject.Inject

class SendDeepDiveStreamOpenedEventProcessor @Inject constructor(
        private val eventsInteractor: IDeepDiveEventsInteractor
) : IProcessor<MyNewsResult> {
    override fun processIntentions(intentions: Observable<Any>) =
            intentions
                    .ofType(DeepDiveItemClickedIntention::class.java)
                    .flatMapCompletable {
                        // Each click gets its own Completable. flatMapCompletable can run these
                        // concurrently, and one that throws errors out the whole stream.
                        Completable.fromAction {
                            eventsInteractor.sendDeepDiveStreamOpened(it.article, it.exploreStoryModel.type)
                        }
                    }
                    .toObservable<MyNewsResult>()
}
