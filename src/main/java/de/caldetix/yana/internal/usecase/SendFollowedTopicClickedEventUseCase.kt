/*
 * Reports a click on a followed topic to analytics as a Completable. invoke defers the work:
 * tagEvent runs only when the Completable is subscribed, once per subscription, with attributes
 * built from the topic's id, type and name.
 */
package de.caldetix.yana.internal.usecase

import de.caldetix.yana.analytics.AnalyticsEvent
import de.caldetix.yana.analytics.IEventsAnalytics
import de.caldetix.yana.followedtopics.Topic
import de.caldetix.yana.home.usecase.ISendFollowedTopicClickedEventUseCase
import de.caldetix.yana.streamview.models.ExploreStoryModel

import io.reactivex.Completable

import javax.inject.Inject

class SendFollowedTopicClickedEventUseCase @Inject constructor(val eventAnalytics: IEventsAnalytics) : ISendFollowedTopicClickedEventUseCase {
    override fun invoke(topic: Topic): Completable {
        return Completable.fromAction {
            eventAnalytics.tagEvent(AnalyticsEvent(
                    "Topic Followed Clicked",
                    createEventAttributes(topic)
            ))
        }
    }

    /**
     * The type goes through ExploreStoryModel.toAnalyticsString, while the id and name are passed
     * as they are.
     */
    private fun createEventAttributes(topic: Topic): Map<String, String> {
        return mapOf(
            "Id" to topic.topicId,
            "type" to ExploreStoryModel.toAnalyticsString(topic.type),
            "Name" to topic.topicName)
    }
}
