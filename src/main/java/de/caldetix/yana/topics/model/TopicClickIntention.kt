package de.caldetix.yana.topics.model

import de.caldetix.yana.common.models.tags.Topic

/**
 * This is a class is a typesafe and immutable model
 * to represent the topic clicked intention
 * @param topic
 * @see Topic
 */
data class TopicClickIntention(val topic: Topic)
