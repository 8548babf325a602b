/*
 * Maps topics to followed-topic rows and back; the two constructors take name and type in
 * different order.
 */
package de.caldetix.yana.followedtopics.db

import de.caldetix.yana.common.models.tags.Topic

fun Topic.toEntity(): FollowedTopicEntity = FollowedTopicEntity(topicId, type, topicName)

fun FollowedTopicEntity.toTopic(): Topic = Topic(topicId, topicName, type)
