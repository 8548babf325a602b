/*
 * Suspends while it collects the compose bus events into an EventCollector that is wrapped in a
 * CollectorAdapter.
 */
package mainscreen

import adapters.CollectorAdapter
import app.feature.error.EventCollector

internal class CollectStateLambda(
    private val viewModel: MainScreenViewModel,
) {
    suspend fun invoke() {
        val events = viewModel.composeBus.events
        events.collect(CollectorAdapter(EventCollector(viewModel, 6), 9))
    }
}
