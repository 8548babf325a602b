package app.feature.error

import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits a single [Unit] into the collector.
 */
class SharedEventCollector : suspend (FlowCollector<Unit>) -> Unit {

    /**
     * As the onStart block, this makes uiState load once before any refresh event arrives.
     */
    override suspend fun invoke(collector: FlowCollector<Unit>) {
        collector.emit(Unit)
    }
}
