/*
 * Unfollows a topic by delegating to the repository's remove, which deletes by the topic's id and
 * type once subscribed.
 */
package de.caldetix.yana.followedtopics.usecase

import de.caldetix.yana.common.models.tags.Topic
import de.caldetix.yana.followedtopics.repository.IFollowedTopicRepository

import io.reactivex.Completable

import javax.inject.Inject

internal class UnFollowTopicUseCase @Inject constructor(
    private val repository: IFollowedTopicRepository
) : IUnFollowTopicUseCase {

    override fun invoke(topic: Topic): Completable {
        return repository.remove(topic)
    }
}
