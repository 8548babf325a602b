/*
 * Stores and queries followed topics through a DAO, and exposes each operation as a lazy RxJava
 * stream. Every write and every per-topic query first turns the Topic into its entity inside
 * fromCallable. Conversion therefore runs only on subscription, and a conversion failure reaches
 * the subscriber as a stream error rather than a thrown exception.
 */
package de.caldetix.yana.followedtopics.repository

import de.caldetix.yana.common.models.tags.Topic
import de.caldetix.yana.followedtopics.db.IFollowedTopicDao
import de.caldetix.yana.followedtopics.db.toEntity
import de.caldetix.yana.followedtopics.db.toTopic

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single

import javax.inject.Inject

internal class FollowedTopicRepository @Inject constructor(
    internal val followedTopicStore: IFollowedTopicDao
) : IFollowedTopicRepository {

    override fun save(topic: Topic): Completable {
        return Single
            .fromCallable { topic.toEntity() }
            .flatMapCompletable { Completable.fromAction { followedTopicStore.insert(it) } }
    }

    /**
     * Maps the DAO's live count of rows matching the entity's id and type to a boolean, so a count
     * of 2 still reports true.
     */
    override fun observeIsFollowed(topic: Topic): Flowable<Boolean> {
        return Single
            .fromCallable { topic.toEntity() }
            .toFlowable()
            .flatMap { followedTopicStore.observeCount(it.topicId, it.type) }
            .map { it > 0 }
    }

    override fun remove(topic: Topic): Completable {
        return Single
            .fromCallable { topic.toEntity() }
            .flatMapCompletable { Completable.fromAction { followedTopicStore.delete(it.topicId, it.type) } }
    }

    override fun observeAll(): Flowable<List<Topic>> {
        return followedTopicStore.observeAll().map {
            it.map { record -> record.toTopic() }
        }
    }
}
