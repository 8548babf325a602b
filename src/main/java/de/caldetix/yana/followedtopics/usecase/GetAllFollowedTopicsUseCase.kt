/*
 * Exposes every followed topic as the repository's Flowable, unchanged, so subscribers receive
 * each list it emits.
 */
package de.caldetix.yana.followedtopics.usecase

import de.caldetix.yana.common.models.tags.Topic
import de.caldetix.yana.followedtopics.repository.IFollowedTopicRepository

import io.reactivex.Flowable

import javax.inject.Inject

internal class GetAllFollowedTopicsUseCase @Inject constructor(
    private val repository: IFollowedTopicRepository
) : IGetAllFollowedTopicsUseCase {

    override fun invoke(): Flowable<List<Topic>> {
        return repository.observeAll()
    }
}
