package de.caldetix.yana.widget.usecase

import io.reactivex.Completable

/**
 * Repeated calls with an id already stored send no event.
 */
interface IWidgetAddedEventUseCase {

    /**
     * Should be called to indicate the widget with given [widgetId] is added to system.
     */
    operator fun invoke(widgetId: Int): Completable
}
