/*
 * Emits a single Unit, so the event flow triggers one initial load.
 */
package app.topnews

import kotlinx.coroutines.flow.FlowCollector

internal class UnitEmitter {

    suspend operator fun invoke(flowCollector: FlowCollector<Unit>) {
        flowCollector.emit(Unit)
    }
}
