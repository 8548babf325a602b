/*
 * Result carrying the topic that was just followed, as a TopicActionResult.
 */
package de.caldetix.yana.internal.stream

import de.caldetix.yana.followedtopics.Topic

data class TopicFollowed(val topic: Topic) : TopicActionResult()
