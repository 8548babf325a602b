/*
 * Builds one "Home Teasers Displayed" analytics event summarising what the home screen showed,
 * deferred in a Completable until subscription. Teasers are split by subtype into id lists for my
 * news, top news and content cards, ads are reported by type name, and each discover item becomes
 * a small Id/Type map. A shown com card is folded into the content card list as a fixed marker
 * rather than its own id.
 */
package de.caldetix.yana.home.usecase

import de.caldetix.yana.analytics.AnalyticsEvent
import de.caldetix.yana.analytics.IEventsAnalytics
import de.caldetix.yana.common.models.tags.Topic
import de.caldetix.yana.common.models.tags.TopicType
import de.caldetix.yana.home.model.DisplayedDiscovery
import de.caldetix.yana.home.model.DisplayedTeaser

import io.reactivex.Completable

import javax.inject.Inject

class SendHomeTeaserDisplayedEventUseCase @Inject constructor(
    private val eventAnalytics: IEventsAnalytics
) : ISendHomeTeaserDisplayedEventUseCase {

    override fun invoke(
        teasers: Set<DisplayedTeaser>,
        discovery: Set<DisplayedDiscovery>
    ): Completable = Completable.fromAction {
        eventAnalytics.tagEvent(event = AnalyticsEvent(
            eventName = "Home Teasers Displayed",
            attributes = getAttributes(teasers, discovery)))
    }

    /**
     * A kind with no matching teasers yields an empty list under its key, so all five keys are
     * present in every event.
     */
    private fun getAttributes(
        teasers: Set<DisplayedTeaser>,
        discovery: Set<DisplayedDiscovery>
    ) = mapOf(
        "MY NEWS" to teasers.filterIsInstance<DisplayedTeaser.MyNews>().map { it.id },
        "TOP NEWS" to teasers.filterIsInstance<DisplayedTeaser.TopNews>().map { it.id },
        "Content Cards" to filterComCardAndContentCards(teasers),
        "Ad" to teasers.filterIsInstance<DisplayedTeaser.Ad>().map { it.type.name },
        "Discover" to discovery.map { item -> toDiscoverTileAttributes(item) })

    private fun filterComCardAndContentCards(teasers: Set<DisplayedTeaser>): List<String> {
        val contentIds = teasers.filterIsInstance<DisplayedTeaser.ContentCard>()
            .map { contentCard -> contentCard.id }

        val hasComCard = teasers.any { item -> item is DisplayedTeaser.ComCard }

        // With one ComCard and content cards "a" and "b", this gives ["IdComCard", "a", "b"];
        // several com cards still add just one marker, and it always comes first.
        return if (hasComCard) {
            listOf("IdComCard") + contentIds
        } else {
            contentIds
        }
    }

    private fun toDiscoverTileAttributes(discovery: DisplayedDiscovery)
        = when (discovery) {
        is DisplayedDiscovery.FootballWidgetDiscovery -> mapOf(
            "Id" to "IdFootball",
            "Type" to "Football")
        is DisplayedDiscovery.EarliAudioDiscovery -> mapOf("Id" to "IdEarliAudio", "Type" to "Earli Audio")
        is DisplayedDiscovery.FollowTopicDiscovery -> mapOf(
            "Id" to discovery.followTopic.topicId,
            "Type" to mapFollowedTopic(followTopic = discovery.followTopic))
        is DisplayedDiscovery.ContentCard -> mapOf("Id" to discovery.id, "Type" to "Content Card")
    }

    /**
     * Produces the same labels as getFollowTopicTypeAnalyticsString in the click use case.
     */
    private fun mapFollowedTopic(followTopic: Topic)
        = when(followTopic.type) {
        is TopicType.Category -> "Followed Category"
        is TopicType.Tag -> "Followed Topic"
        is TopicType.Publisher -> "Followed Publisher"
        is TopicType.SubCategory -> "Followed Subcategory"
        is TopicType.Collection -> "Followed Collection"
    }
}
