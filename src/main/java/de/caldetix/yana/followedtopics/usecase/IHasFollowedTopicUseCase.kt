/*
 * Function-style contract that observes one topic's follow state as a Boolean stream.
 */
package de.caldetix.yana.followedtopics.usecase

import de.caldetix.yana.common.models.tags.Topic

import io.reactivex.Flowable

interface IHasFollowedTopicUseCase {
    operator fun invoke(topic: Topic): Flowable<Boolean>
}
