package de.caldetix.yana.followedtopics.db

import androidx.room.ColumnInfo
import androidx.room.Entity
import de.caldetix.yana.common.models.tags.TopicType

/**
 * topic_id and topic_type together are the key, so an id has one row per type.
 */
@Entity(tableName = "followed_topics", primaryKeys = ["topic_id", "topic_type"])
data class FollowedTopicEntity(
        @ColumnInfo(name = "topic_id") val topicId: String,
        @ColumnInfo(name = "topic_type") val type: TopicType,
        @ColumnInfo(name = "topic_name") val topicName: String
)
