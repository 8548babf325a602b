/*
 * Emits a single null, seeding the edition flow before its first value.
 */
package app.topnews

import kotlinx.coroutines.flow.FlowCollector

internal class NullEmitter {

    suspend operator fun invoke(flowCollector: FlowCollector<Nothing?>) {
        flowCollector.emit(null)
    }
}
