/*
 * Forwards each composeBus event to an EventCollector through a LambdaFlowCollector, suspending
 * while collection lasts.
 */
package consent

import app.dispatch2.LambdaFlowCollector
import app.feature.error.EventCollector

class StateFlowCollector(
    private val viewModel: ConsentViewModel,
) {
    suspend fun run() {
        val handler = EventCollector(viewModel, 8)
        viewModel.composeBus.events.collect(LambdaFlowCollector(handler, 12))
    }
}
