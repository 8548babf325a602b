/*
 * Reports a click on a followed topic to analytics: invoking the use case returns a Completable
 * that tags one event with the topic's id, type and name.
 */
package de.caldetix.yana.common.usecase

import de.caldetix.yana.analytics.AnalyticsEvent
import de.caldetix.yana.analytics.IEventsAnalytics
import de.caldetix.yana.common.models.tags.ExploreStoryModel
import de.caldetix.yana.common.models.tags.Topic
import de.caldetix.yana.home.usecase.ISendFollowedTopicClickedEventUseCase
import io.reactivex.Completable
import javax.inject.Inject

class SendFollowedTopicClickedEventUseCase @Inject constructor(
    val eventAnalytics: IEventsAnalytics
) : ISendFollowedTopicClickedEventUseCase {

    /**
     * Nothing is tagged until subscription; fromAction defers the call, each subscription tags
     * again, and an exception thrown by tagEvent arrives as onError.
     */
    override fun invoke(topic: Topic): Completable =
        Completable.fromAction {
            eventAnalytics.tagEvent(
                AnalyticsEvent("Topic Followed Clicked", createEventAttributes(topic))
            )
        }

    /**
     * Key casing is mixed ("Id", "type", "Name").
     */
    private fun createEventAttributes(topic: Topic): Map<String, String> =
        mapOf(
            Pair("Id", topic.topicId),
            Pair("type", ExploreStoryModel.toAnalyticsString(topic.type)),
            Pair("Name", topic.topicName)
        )
}
