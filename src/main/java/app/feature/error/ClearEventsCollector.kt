/*
 * Each call suspends until the collector accepts one LastOpenedSource value, and sends nothing
 * more.
 */
package app.feature.error

import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits [LastOpenedSource] into the collector.
 */
class ClearEventsCollector : suspend (FlowCollector<ContinuationState>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<ContinuationState>) {
        collector.emit(LastOpenedSource)
    }
}
