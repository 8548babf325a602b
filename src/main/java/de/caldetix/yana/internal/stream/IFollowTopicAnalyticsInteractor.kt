/*
 * Reports a topic being followed or unfollowed to analytics.
 */
package de.caldetix.yana.internal.stream

import de.caldetix.yana.followedtopics.Topic

interface IFollowTopicAnalyticsInteractor {
    fun sendFollowedTopicEvent(topic: Topic)
    fun sendUnFollowedTopicEvent(topic: Topic)
}
