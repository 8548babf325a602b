package settings

import app.feature.error.EventCollector

internal class ViewModelFlowCollector(
    private val viewModel: SettingsViewModel
) {

    suspend fun collectEvents() {
        val eventsCollector = EventCollector(viewModel)
        // Suspends until the events flow completes or the calling coroutine is cancelled.
        viewModel.composeBus.events.collect(eventsCollector::collectEvent)
    }
}
