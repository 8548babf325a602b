/*
 * Both helpers pass the collector's current value and v to block, then emit the result only if it
 * is non-null; transformIfValue first ignores any v that isn't a FlowValue.
 */
package coroutines2

import flow.FlowCollector
import values.FlowValue

internal suspend fun transformIfValue(collector: FlowCollector, v: Any?, block: suspend (Any?, Any?) -> FlowValue?) {
    if (v !is FlowValue) return
    val value = block(collector.current, v)
    if (value != null) collector.emit(value)
}

internal suspend fun transformAlways(collector: FlowCollector, v: Any?, block: suspend (Any?, Any?) -> FlowValue?) {
    val value = block(collector.current, v)
    if (value != null) collector.emit(value)
}
