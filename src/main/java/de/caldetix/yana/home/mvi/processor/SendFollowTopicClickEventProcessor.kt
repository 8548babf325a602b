/*
 * Turns each TopicClickIntention's topic into a call of the injected click-event use case; the
 * processor itself never emits a MainResult.
 */
package de.caldetix.yana.home.mvi.processor

import de.caldetix.yana.home.mvi.MainResult
import de.caldetix.yana.home.usecase.ISendFollowedTopicClickedEventUseCase
import de.caldetix.yana.mvi.IProcessor
import de.caldetix.yana.topics.model.TopicClickIntention
import io.reactivex.Observable
import javax.inject.Inject

class SendFollowTopicClickEventProcessor @Inject constructor(
    private val sendFollowedTopicClickedEvent: ISendFollowedTopicClickedEventUseCase
) : IProcessor<MainResult> {

    /**
     * The stream only completes or errors, so one failing event ends it.
     */
    override fun processIntentions(intentions: Observable<Any>): Observable<MainResult> =
        intentions.ofType(TopicClickIntention::class.java)
            .map { it.topic }
            .flatMapCompletable { sendFollowedTopicClickedEvent(it) }
            .toObservable()
}
