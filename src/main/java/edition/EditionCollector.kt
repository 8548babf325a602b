/*
 * Forwards each compose-bus event of the view model to a wrapped event collector.
 */
package edition

import app.dispatch2.EventFlowCollector
import app.feature.error.EventCollector

class EditionCollector(private val viewModel: EditionViewModel) {
    suspend fun collect() {
        viewModel.composeBus.events.collect(EventFlowCollector(EventCollector(viewModel, 4), 7))
    }
}
