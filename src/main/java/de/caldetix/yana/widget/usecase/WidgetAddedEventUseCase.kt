/*
 * Records a newly added widget id and reports a widget-added event, but only the first time that
 * id is seen.
 */
package de.caldetix.yana.widget.usecase

import de.caldetix.yana.widget.interactor.IWidgetEventsInteractor
import de.caldetix.yana.widget.store.IWidgetIdStore
import io.reactivex.Completable
import io.reactivex.Completable.fromAction
import javax.inject.Inject

class WidgetAddedEventUseCase @Inject constructor(
    private val store: IWidgetIdStore,
    private val eventsInteractor: IWidgetEventsInteractor
) : IWidgetAddedEventUseCase {

    override operator fun invoke(widgetId: Int): Completable {
        val id = widgetId.toString()

        // first(emptySet()) turns the id stream into a single snapshot. The filter then yields
        // nothing for a known id: with {"3"} stored, id 3 just completes, while id 5 is saved and
        // reported.
        return store.getWidgetIds()
            .first(emptySet())
            .filter { !it.contains(id) }
            .flatMapCompletable { saveAndSendEvent(id) }
    }

    /**
     * andThen sends the event only after the add completes, and a failed add skips it.
     */
    private fun saveAndSendEvent(widgetId: String): Completable = store.add(widgetId)
        .andThen(fromAction {
            eventsInteractor.widgetAddedEvent()
        })
}
