/*
 * Passes each clicked topic to the follow-topic use case and emits no results of its own.
 */
package de.caldetix.yana.home.mvi.processor

import de.caldetix.yana.followedtopics.usecase.IOpenFollowTopicUseCase
import de.caldetix.yana.home.mvi.MainResult
import de.caldetix.yana.mvi.IProcessor
import de.caldetix.yana.topics.model.TopicClickIntention
import io.reactivex.Observable
import javax.inject.Inject

class OpenFollowTopicProcessor @Inject constructor(private val navigationProvider: IOpenFollowTopicUseCase) : IProcessor<MainResult> {
    /**
     * flatMapCompletable subscribes to each use-case Completable as clicks arrive, so the output
     * never emits a MainResult; any failing call ends the whole stream.
     */
    override fun processIntentions(intentions: Observable<Any>): Observable<MainResult> =
        intentions.ofType(TopicClickIntention::class.java)
            .map { it.topic }
            .flatMapCompletable { navigationProvider.invoke(it) }
            .toObservable()
}
