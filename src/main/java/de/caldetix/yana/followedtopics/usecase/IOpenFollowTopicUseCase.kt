/*
 * Function-style contract that takes a Topic and returns a Completable.
 */
package de.caldetix.yana.followedtopics.usecase

import de.caldetix.yana.common.models.tags.Topic

import io.reactivex.Completable

interface IOpenFollowTopicUseCase {

    operator fun invoke(topic: Topic): Completable
}
