/*
 * Room type converter that stores a TopicType as its string value and rebuilds it by wrapping the
 * stored string.
 */
package de.caldetix.yana.followedtopics.db

import androidx.room.TypeConverter
import de.caldetix.yana.common.models.tags.TopicType

class FollowedTopicConverter {

    @TypeConverter
    fun toString(type: TopicType): String = type.value

    @TypeConverter
    fun fromString(str: String): TopicType = TopicType(str)
}
