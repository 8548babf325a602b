/*
 * Follows a topic by delegating to the repository's save, which stays idle until its Completable
 * is subscribed.
 */
package de.caldetix.yana.followedtopics.usecase

import de.caldetix.yana.common.models.tags.Topic
import de.caldetix.yana.followedtopics.repository.IFollowedTopicRepository

import io.reactivex.Completable

import javax.inject.Inject

internal class FollowTopicUseCase @Inject constructor(
    private val repository: IFollowedTopicRepository
) : IFollowTopicUseCase {

    override fun invoke(topic: Topic): Completable {
        return repository.save(topic)
    }
}
