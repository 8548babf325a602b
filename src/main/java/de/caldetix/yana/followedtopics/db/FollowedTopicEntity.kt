package de.caldetix.yana.followedtopics.db

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import de.caldetix.yana.common.models.tags.TopicType

/**
 * Only topic_id is the key, so each id has one row.
 */
@Entity(tableName = "followed_topics")
data class FollowedTopicEntity(
        @PrimaryKey @ColumnInfo(name = "topic_id") val topicId: String,
        val type: TopicType,
        @ColumnInfo(name = "topic_name") val topicName: String
)
