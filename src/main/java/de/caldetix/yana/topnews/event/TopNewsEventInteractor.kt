/*
 * Forwards card-viewed notifications to the analytics tracker by turning each playlist item into
 * its viewed event.
 */
package de.caldetix.yana.topnews.event

import de.caldetix.yana.analytics.IEventsAnalytics
import de.caldetix.yana.video.mvi.viewmodel.VideoPlaylistItemViewModel

import javax.inject.Inject

/**
 * This class represents the interactor for top news events.
 */
internal class TopNewsEventInteractor @Inject constructor(
        private val event: IEventsAnalytics) : ITopNewsEventInteractor {

    override fun viewed(model: VideoPlaylistItemViewModel) {
        // Nothing is deduplicated here, so each call tags exactly one event.
        event.tagEvent(model.getViewedEvent())
    }
}
