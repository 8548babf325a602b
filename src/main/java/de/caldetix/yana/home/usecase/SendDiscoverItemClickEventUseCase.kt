/*
 * Turns a discover item click into an immediate "Discover Teaser Clicked" analytics event with
 * Type and Id attributes. Football and Earli Audio tiles use fixed strings, followed topics take a
 * label from their topic type and their topic id, and content cards pass their own id.
 */
package de.caldetix.yana.home.usecase

import de.caldetix.yana.analytics.AnalyticsEvent
import de.caldetix.yana.analytics.IEventsAnalytics
import de.caldetix.yana.common.models.tags.TopicType
import de.caldetix.yana.home.model.DisplayedDiscovery

import javax.inject.Inject

class SendDiscoverItemClickEventUseCase @Inject constructor(
    private val analytics: IEventsAnalytics
) : ISendDiscoverItemClickEventUseCase {

    /**
     * Used as an expression body, this when must cover every DisplayedDiscovery case, so a new
     * case will not compile without a branch here.
     */
    override fun invoke(discoveryItem: DisplayedDiscovery) = when (discoveryItem) {
        is DisplayedDiscovery.FootballWidgetDiscovery ->
            sendEvent(type = "Football", id = "IdFootball")
        is DisplayedDiscovery.EarliAudioDiscovery ->
            sendEvent(type = "Earli Audio",id = "IdEarliAudio")
        is DisplayedDiscovery.FollowTopicDiscovery -> sendEvent(
            type = getFollowTopicTypeAnalyticsString(discoveryItem.followTopic.type),
            id = discoveryItem.followTopic.topicId)
        is DisplayedDiscovery.ContentCard ->
            sendEvent(type = "Content Card", id = discoveryItem.id)
    }

    /**
     * These labels match mapFollowedTopic in the teaser-displayed use case, so both events report
     * a given topic type with the same Type string.
     */
    private fun getFollowTopicTypeAnalyticsString(type: TopicType) = when (type) {
        TopicType.Category -> "Followed Category"
        TopicType.Publisher -> "Followed Publisher"
        TopicType.SubCategory -> "Followed Subcategory"
        TopicType.Collection -> "Followed Collection"
        TopicType.Tag -> "Followed Topic"
    }

    private fun sendEvent(type: String, id: String) {
        analytics.tagEvent(AnalyticsEvent(
            eventName = "Discover Teaser Clicked",
            attributes = mapOf("Type" to type, "Id" to id)))
    }
}
