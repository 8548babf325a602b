/*
 * Builds the analytics event for a viewed playlist card, carrying the card's playlist id.
 */
package de.caldetix.yana.topnews.event

import de.caldetix.yana.analytics.AnalyticsEvent
import de.caldetix.yana.video.mvi.viewmodel.VideoPlaylistItemViewModel

fun VideoPlaylistItemViewModel.getViewedEvent(): AnalyticsEvent = AnalyticsEvent(
        "Firework Card Viewed",
        mapOf("Playlist Id" to playlistId))
