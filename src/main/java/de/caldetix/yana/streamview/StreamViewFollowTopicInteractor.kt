/*
 * Reports whether a story's topic is followed and toggles following on a widget click, converting
 * the story model into a topic and delegating to the followed-state, follow and unfollow use
 * cases. Observation maps every followed flag to a followed or unfollowed result, while a click
 * reads the state once, runs the opposite action and reports the new state when it completes.
 */
package de.caldetix.yana.streamview

import de.caldetix.yana.common.models.tags.ExploreStoryModel
import de.caldetix.yana.common.models.tags.Topic
import de.caldetix.yana.followedtopics.usecase.IFollowTopicUseCase
import de.caldetix.yana.followedtopics.usecase.IHasFollowedTopicUseCase
import de.caldetix.yana.followedtopics.usecase.IUnFollowTopicUseCase
import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Inject

class StreamViewFollowTopicInteractor @Inject constructor(
    private val isTopicFollowedUseCase: IHasFollowedTopicUseCase,
    private val followTopicUseCase: IFollowTopicUseCase,
    private val unFollowTopicUseCase: IUnFollowTopicUseCase) : IStreamViewFollowTopicInteractor {

    override fun observeTopicFollowedState(exploreStoryModel: ExploreStoryModel): Observable<out TopicActionResult> {
        // fromCallable defers building the topic until subscription, and every flag the use case
        // emits becomes a result, so the stream tracks later changes.
        return Observable.fromCallable { exploreStoryModel.toTopic() }
            .flatMap { topic ->
                isTopicFollowedUseCase(topic)
                    .map { isFollowed ->
                        when (isFollowed) {
                            true -> TopicFollowed(topic)
                            false -> TopicUnFollowed(topic)
                        }
                    }.toObservable()
            }
    }

    override fun onFollowWidgetClick(exploreStoryModel: ExploreStoryModel): Single<out TopicActionResult> {
        return exploreStoryModel.followTopicIfNotFollowedOtherwiseFollow()
    }

    private fun ExploreStoryModel.followTopicIfNotFollowedOtherwiseFollow() = this.run {
        Single.fromCallable { this.toTopic() }
            .flatMap { topic ->
                isTopicFollowedUseCase(topic)
                    .take(1)
                    .flatMapSingle {
                        // A topic not yet followed is followed; a followed one is unfollowed.
                        performFollowTopicElseUnfollow(topic, followTopicBecauseNotYetFollowedTopic = !it)
                    }
                    .singleOrError()
            }
    }

    private fun performFollowTopicElseUnfollow(topic: Topic,
                                                followTopicBecauseNotYetFollowedTopic: Boolean): Single<out TopicActionResult> {
        return when (followTopicBecauseNotYetFollowedTopic) {
            true -> performFollowTopic(topic)
            false -> performUnFollowTopic(topic)
        }
    }

    /**
     * The result is emitted only once the call completes; an error from it is passed through
     * instead.
     */
    private fun performFollowTopic(topic: Topic) = followTopicUseCase(topic)
        .toSingleDefault(TopicFollowed(topic))

    private fun performUnFollowTopic(topic: Topic) = unFollowTopicUseCase(topic)
        .toSingleDefault(TopicUnFollowed(topic))

    /**
     * requestId and text are passed as given; the type goes through toTopicType.
     */
    private fun ExploreStoryModel.toTopic() =
        Topic(requestId, text, ExploreStoryModel.toTopicType(type))
}
