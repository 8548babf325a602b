/*
 * Reports whether a topic is followed and drops consecutive repeats, so an emitted sequence of
 * true, true, false reaches subscribers as true, false.
 */
package de.caldetix.yana.followedtopics.usecase

import de.caldetix.yana.common.models.tags.Topic
import de.caldetix.yana.followedtopics.repository.IFollowedTopicRepository

import io.reactivex.Flowable

import javax.inject.Inject

internal class HasFollowedTopicUseCase @Inject constructor(
    private val repository: IFollowedTopicRepository
) : IHasFollowedTopicUseCase {

    override fun invoke(topic: Topic): Flowable<Boolean> {
        return repository.observeIsFollowed(topic).distinctUntilChanged()
    }
}
