/*
 * Sealed set of discovery items that can be displayed; widget and audio entries are singletons,
 * while topic and content-card entries carry their data.
 */
package de.caldetix.yana.home.model

import de.caldetix.yana.common.models.tags.Topic

sealed class DisplayedDiscovery {
    object FootballWidgetDiscovery : DisplayedDiscovery()
    object EarliAudioDiscovery : DisplayedDiscovery()
    data class FollowTopicDiscovery(val followTopic: Topic) : DisplayedDiscovery()
    data class ContentCard(val id: String) : DisplayedDiscovery()
}
