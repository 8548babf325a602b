package de.caldetix.yana.streamview

import de.caldetix.yana.common.models.tags.Topic

/**
 * This is a class is a typesafe and immutable model
 * to represent following the topic
 * @param topic
 * @see Topic
 */
data class TopicFollowed(val topic : Topic) : TopicActionResult()
