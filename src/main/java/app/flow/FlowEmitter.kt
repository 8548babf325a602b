/*
 * Implements a cold Flow whose collect picks a source by kind and casts block to the type that
 * kind expects. It can delegate through a ChainedCollector, combine an array of flows, emit an
 * iterable's elements or block itself, run a builder lambda under SafeCollector, or run a scoped
 * source inside coroutineScope. A kind that does not match block's real type fails with
 * ClassCastException only when the flow is collected.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.flow

import app.arrays.FlowArraySupplier
import app.collect.MarkedCollector
import app.combine.CombineTransform
import app.scope.ScopedFlowSource
import app.support.ChainedCollector
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.AbortFlowException
import kotlinx.coroutines.flow.internal.SafeCollector
import kotlinx.coroutines.flow.internal.combineInternal
import yy.c1_2
import zy.u_2

// Several flow sources and adapters share this class; [kind] selects the behaviour.
// Uses kotlinx.coroutines flow internals.
class FlowEmitter(
    val block: Any?,
    val kind: Int,
) : Flow<Any?> {

    override suspend fun collect(downstream: FlowCollector<Any?>) {
        when (kind) {
            0 -> {
                (block as FlowOperator).collect(ChainedCollector(downstream, 2))
            }
            1 -> {
                (block as Flow<Any?>).collect(ChainedCollector(downstream, 6))
            }
            2 -> {
                val flows = block as Array<Flow<Any?>>
                // Waits until every flow has emitted once, then calls the transform with the
                // latest value of each flow whenever any of them emits.
                downstream.combineInternal(
                    flows,
                    FlowArraySupplier(flows, 17) as () -> Array<Any?>?,
                    CombineTransform(3, null, 7) as suspend FlowCollector<Any?>.(Array<Any?>) -> Unit,
                )
            }
            3 -> {
                for (item in block as Iterable<*>) {
                    downstream.emit(item)
                }
            }
            4 -> {
                downstream.emit(block)
            }
            5 -> {
                // A fresh token per collection lets the catch below swallow only the abort raised
                // for this collection and rethrow any other.
                val token = Any()
                val ref = kotlin.jvm.internal.b0_2()
                try {
                    (block as c1_2).a.collect(MarkedCollector(ref, downstream, token, 4))
                } catch (error: AbortFlowException) {
                    if (error.owner !== token) throw error
                }
            }
            6 -> {
                val safeCollector = SafeCollector(downstream, coroutineContext)
                try {
                    (block as suspend FlowCollector<Any?>.() -> Unit).invoke(safeCollector)
                } finally {
                    // Releases the SafeCollector's intercepted continuation even when the block
                    // throws or is cancelled.
                    safeCollector.releaseIntercepted()
                }
            }
            else -> {
                // coroutineScope returns only after every child the source launches finishes, and
                // a failing child cancels the rest.
                coroutineScope(u_2(block as ScopedFlowSource, downstream, null) as suspend CoroutineScope.() -> Unit)
            }
        }
    }

    /**
     * Fixing kind 6 makes the function run as a FlowCollector builder lambda.
     */
    constructor(function: Function2<*, *, *>) : this(function, 6)
}
