/*
 * Reports a topic being followed or unfollowed to analytics.
 */
package de.caldetix.yana.streamview

import de.caldetix.yana.common.models.tags.Topic

interface IFollowTopicAnalyticsInteractor {

    fun sendFollowedTopicEvent(topic: Topic)

    fun sendUnFollowedTopicEvent(topic: Topic)
}
