/*
 * Room DAO over the followed_topics table: writes are blocking calls, while the count and list
 * reads return Flowables that emit again whenever the table changes.
 */
package de.caldetix.yana.followedtopics.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import de.caldetix.yana.common.models.tags.TopicType

import io.reactivex.Flowable

@Dao
interface IFollowedTopicDao {

    /**
     * Inserting an existing topic id and type replaces that row, including its name.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(entity: FollowedTopicEntity)

    @Query("DELETE FROM followed_topics WHERE topic_id = :topicId AND topic_type = :type")
    fun delete(topicId: String, type: TopicType)

    /**
     * Id and type form the primary key, so the count is only ever 0 or 1 and acts as a followed
     * flag.
     */
    @Query("SELECT COUNT(*) from followed_topics WHERE topic_id = :topicId AND topic_type = :type")
    fun observeCount(topicId: String, type: TopicType): Flowable<Int>

    @Query("SELECT * from followed_topics")
    fun observeAll(): Flowable<List<FollowedTopicEntity>>
}
