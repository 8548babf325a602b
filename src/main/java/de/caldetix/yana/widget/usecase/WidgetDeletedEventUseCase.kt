/*
 * Removes a deleted widget's id and reports a widget-removed event, but only when that id is
 * actually stored.
 */
package de.caldetix.yana.widget.usecase

import de.caldetix.yana.widget.interactor.IWidgetEventsInteractor
import de.caldetix.yana.widget.store.IWidgetIdStore
import io.reactivex.Completable
import io.reactivex.Completable.fromAction
import javax.inject.Inject

class WidgetDeletedEventUseCase @Inject constructor(
    private val store: IWidgetIdStore,
    private val eventsInteractor: IWidgetEventsInteractor
) : IWidgetDeletedEventUseCase {

    override operator fun invoke(id: Int): Completable {
        val widgetId = id.toString()

        // For an unknown id the filter empties the Maybe, so the Completable completes without
        // touching the store: with {"3"} stored, deleting 7 does nothing.
        return store.getWidgetIds()
            .first(emptySet())
            .filter { it.contains(widgetId) }
            .flatMapCompletable { removeIdAndSendEvent(widgetId) }
    }

    /**
     * The event is sent only after the remove completes, and it is skipped if the remove fails.
     */
    private fun removeIdAndSendEvent(id: String): Completable = store.remove(id)
        .andThen(fromAction {
            eventsInteractor.widgetRemovedEvent()
        })
}
