/*
 * Contract for reporting that an app widget was added or removed.
 */
package de.caldetix.yana.widget.interactor

interface IWidgetEventsInteractor {
    fun widgetAddedEvent()
    fun widgetRemovedEvent()
}
