/*
 * Result carrying the topic that was just unfollowed, as a TopicActionResult.
 */
package de.caldetix.yana.internal.stream

import de.caldetix.yana.followedtopics.Topic

data class TopicUnFollowed(val topic: Topic) : TopicActionResult()
