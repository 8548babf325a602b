package de.caldetix.yana.widget.usecase

import io.reactivex.Completable

/**
 * Calls with an id that is not stored send no event.
 */
interface IWidgetDeletedEventUseCase {

    /**
     * Should be called to indicate the widget with given [id] is deleted from system.
     */
    operator fun invoke(id: Int): Completable
}
