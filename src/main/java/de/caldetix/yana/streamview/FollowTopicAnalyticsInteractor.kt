/*
 * Sends analytics events when a topic is followed or unfollowed. Both methods tag an event with
 * the same name, "Topic Followed". They differ only in the "Is Followed" attribute, true or false,
 * next to the topic's id, name and type string.
 */
package de.caldetix.yana.streamview

import de.caldetix.yana.analytics.AnalyticsEvent
import de.caldetix.yana.analytics.IEventsAnalytics
import de.caldetix.yana.common.models.tags.ExploreStoryModel
import de.caldetix.yana.common.models.tags.Topic

import javax.inject.Inject

internal class FollowTopicAnalyticsInteractor @Inject constructor(
        private val eventAnalytics: IEventsAnalytics
) : IFollowTopicAnalyticsInteractor {

    override fun sendFollowedTopicEvent(topic: Topic) {
        eventAnalytics.tagEvent(AnalyticsEvent("Topic Followed", getAttributes(topic, true)))
    }

    override fun sendUnFollowedTopicEvent(topic: Topic) {
        eventAnalytics.tagEvent(AnalyticsEvent("Topic Followed", getAttributes(topic, false)))
    }

    private fun getAttributes(topic: Topic, followedCheck: Boolean): Map<String, Any> =
        mapOf(
            "Id" to topic.topicId,
            "type" to ExploreStoryModel.toAnalyticsString(topic.type),
            "Is Followed" to followedCheck,
            "Name" to topic.topicName
        )
}
