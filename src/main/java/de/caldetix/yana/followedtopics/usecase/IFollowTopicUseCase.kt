/*
 * Function-style contract that follows a topic and returns a Completable.
 */
package de.caldetix.yana.followedtopics.usecase

import de.caldetix.yana.common.models.tags.Topic

import io.reactivex.Completable

interface IFollowTopicUseCase {

    operator fun invoke(topic: Topic): Completable
}
