/*
 * Sends an analytics event when a topic is followed or unfollowed. Both methods tag the same event
 * name, "Topic Followed". They differ only in the boolean "Is Followed" attribute. Each event also
 * carries the topic's id, name and an analytics string for its type.
 */
package de.caldetix.yana.internal.stream

import de.caldetix.yana.analytics.AnalyticsEvent
import de.caldetix.yana.analytics.IEventsAnalytics
import de.caldetix.yana.followedtopics.Topic
import de.caldetix.yana.internal.models.ExploreStoryModel
import javax.inject.Inject

class FollowTopicAnalyticsInteractor @Inject constructor(
    private val eventAnalytics: IEventsAnalytics
) : IFollowTopicAnalyticsInteractor {

    override fun sendFollowedTopicEvent(topic: Topic) {
        // The event name is the same for both actions, and only isFollowed tells them apart.
        eventAnalytics.tagEvent(AnalyticsEvent(EXPLORE_STORY_FOLLOWED, getAttributes(topic, isFollowed = true)))
    }

    override fun sendUnFollowedTopicEvent(topic: Topic) {
        eventAnalytics.tagEvent(AnalyticsEvent(EXPLORE_STORY_FOLLOWED, getAttributes(topic, isFollowed = false)))
    }

    private companion object {
        private const val EXPLORE_STORY_FOLLOWED = "Topic Followed"
        private const val TOPIC_TYPE = "type"
        private const val TOPIC_IS_FOLLOWED = "Is Followed"
        private const val TOPIC_ID = "Id"
        private const val TOPIC_NAME = "Name"

        /**
         * The topic type is turned into a string by ExploreStoryModel.toAnalyticsString. The other
         * values go into the map as they are.
         */
        private fun getAttributes(topic: Topic, isFollowed: Boolean) = mapOf(
            TOPIC_ID to topic.topicId,
            TOPIC_TYPE to ExploreStoryModel.toAnalyticsString(topic.type),
            TOPIC_IS_FOLLOWED to isFollowed,
            TOPIC_NAME to topic.topicName
        )
    }
}
