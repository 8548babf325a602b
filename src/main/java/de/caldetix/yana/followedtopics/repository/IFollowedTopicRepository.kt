/*
 * Declares the followed-topic store as reactive streams: Completable for save and remove, Flowable
 * for ongoing observation.
 */
package de.caldetix.yana.followedtopics.repository

import de.caldetix.yana.common.models.tags.Topic

import io.reactivex.Completable
import io.reactivex.Flowable

interface IFollowedTopicRepository {

    fun observeIsFollowed(topic: Topic): Flowable<Boolean>
    fun save(topic: Topic): Completable
    fun remove(topic: Topic): Completable
    fun observeAll(): Flowable<List<Topic>>
}
