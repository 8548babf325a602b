/*
 * Reports whether the topic of an explore story is followed, and toggles that state when the
 * follow widget is clicked. Both paths build a Topic from the model lazily at subscription time,
 * then query the followed-state use case. The outcome is wrapped as TopicFollowed or
 * TopicUnFollowed. Observing maps every state emission, while the click path reads the state once
 * and then calls either the follow or the unfollow use case.
 */
package de.caldetix.yana.internal.stream

import de.caldetix.yana.followedtopics.Topic
import de.caldetix.yana.followedtopics.usecase.IFollowTopicUseCase
import de.caldetix.yana.followedtopics.usecase.IHasFollowedTopicUseCase
import de.caldetix.yana.followedtopics.usecase.IUnFollowTopicUseCase
import de.caldetix.yana.internal.models.ExploreStoryModel

import io.reactivex.Observable
import io.reactivex.Single

import javax.inject.Inject

class StreamViewFollowTopicInteractor @Inject constructor(
    private val isTopicFollowedUseCase: IHasFollowedTopicUseCase,
    private val followTopicUseCase: IFollowTopicUseCase,
    private val unFollowTopicUseCase: IUnFollowTopicUseCase) : IStreamViewFollowTopicInteractor {

    /**
     * Each state emission becomes a result, so subscribers also see later changes to the same
     * topic's state.
     */
    override fun observeTopicFollowedState(exploreStoryModel: ExploreStoryModel): Observable<out TopicActionResult> =
        Observable
            .fromCallable { exploreStoryModel.toTopic() }
            .flatMap { topic ->
                isTopicFollowedUseCase.invoke(topic).map<TopicActionResult> { isFollowed ->
                    if (isFollowed) TopicFollowed(topic) else TopicUnFollowed(topic)
                }.toObservable()
            }

    override fun onFollowWidgetClick(exploreStoryModel: ExploreStoryModel): Single<out TopicActionResult> =
        followTopicIfNotFollowedOtherwiseFollow(exploreStoryModel)

    /**
     * take(1) reads the current state once, and shouldFollow is its negation, so a followed topic
     * is unfollowed and an unfollowed one is followed. singleOrError fails if the state source
     * completes without emitting.
     */
    private fun followTopicIfNotFollowedOtherwiseFollow(exploreStoryModel: ExploreStoryModel): Single<out TopicActionResult> =
        Single.fromCallable {
            exploreStoryModel.toTopic()
        }.flatMap { topic ->
            isTopicFollowedUseCase.invoke(topic)
                .take(1)
                .flatMapSingle { isFollowed ->
                    performFollowTopicElseUnfollow(topic, !isFollowed)
                }.singleOrError()
        }

    private fun performFollowTopicElseUnfollow(topic: Topic, shouldFollow: Boolean): Single<out TopicActionResult> =
        if (shouldFollow) performFollowTopic(topic) else performUnFollowTopic(topic)

    /**
     * TopicFollowed is emitted only after the follow call completes; if that call fails, its error
     * propagates instead. Unfollowing works the same way.
     */
    private fun performFollowTopic(topic: Topic): Single<TopicFollowed> =
        followTopicUseCase(topic).toSingleDefault(TopicFollowed(topic))

    private fun performUnFollowTopic(topic: Topic): Single<TopicUnFollowed> =
        unFollowTopicUseCase(topic).toSingleDefault(TopicUnFollowed(topic))

    /**
     * Builds the Topic from requestId, text and the model type converted by
     * ExploreStoryModel.toTopicType.
     */
    private fun ExploreStoryModel.toTopic() =
        Topic(requestId, text, ExploreStoryModel.toTopicType(type))
}
