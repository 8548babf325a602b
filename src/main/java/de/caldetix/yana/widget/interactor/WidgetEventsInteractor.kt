/*
 * Reports widget added and removed events to the injected analytics by tagging one fixed event
 * name per call, keeping no state of its own.
 */
package de.caldetix.yana.widget.interactor

import de.caldetix.yana.analytics.IEventsAnalytics
import javax.inject.Inject

/**
 * Class which responsible for sending tracking event of created/deleted widgets in analytics.
 */
class WidgetEventsInteractor @Inject constructor(
    private val eventsAnalytics: IEventsAnalytics
) : IWidgetEventsInteractor {

    override fun widgetAddedEvent() {
        eventsAnalytics.tagEvent(APP_WIDGET_ADDED_EVENT)
    }

    override fun widgetRemovedEvent() {
        eventsAnalytics.tagEvent(APP_WIDGET_REMOVED_EVENT)
    }

    /**
     * These strings are the names recorded in analytics, so renaming them changes the tracked
     * events.
     */
    private companion object {
        const val APP_WIDGET_ADDED_EVENT = "App Widget Added"
        const val APP_WIDGET_REMOVED_EVENT = "App Widget Removed"
    }
}
