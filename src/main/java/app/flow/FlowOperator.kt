/*
 * Implements intermediate operators over an upstream flow. Most kinds wrap downstream in an
 * OperatorCollector or ChainedCollector configured by arg0. The rest combine an array of flows,
 * retry a failing emitter, or stop the upstream early. Kinds 7, 8 and the default pass collector
 * modes 9, 10 and 12, so operator kind and collector mode differ above 6. upstream and arg0 are
 * cast per kind and must match it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.flow

import app.ads.AdUnitValidator
import app.ads.LoadDataSource
import app.predicate.ContinuePredicate
import app.state.StateSink
import app.support.ChainedCollector
import app.util.ArrayFactory
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catchImpl
import kotlinx.coroutines.flow.internal.AbortFlowException
import kotlinx.coroutines.flow.internal.combineInternal

// Several flow operators share this class; [kind] selects the behaviour.
// Uses kotlinx.coroutines flow internals.
class FlowOperator(
    val kind: Int,
    val upstream: Any?,
    val arg0: Any?,
) : Flow<Any?> {

    override suspend fun collect(downstream: FlowCollector<Any?>) {
        when (kind) {
            // Kinds 0 through 5 pass their own number as the collector mode.
            0 -> (upstream as Flow<Any?>).collect(OperatorCollector(0, downstream, arg0))
            1 -> (upstream as Flow<Any?>).collect(OperatorCollector(1, downstream, arg0))
            2 -> (upstream as Flow<Any?>).collect(OperatorCollector(2, downstream, arg0))
            3 -> (upstream as Flow<Any?>).collect(OperatorCollector(3, downstream, arg0))
            4 -> {
                (upstream as Flow<Any?>).collect(OperatorCollector(4, downstream, arg0))
            }
            5 -> {
                (upstream as Flow<Any?>).collect(OperatorCollector(5, downstream, arg0))
            }
            6 -> (upstream as Flow<Any?>).collect(ChainedCollector(downstream, arg0 as StateSink))
            7 -> {
                (upstream as Flow<Any?>).collect(OperatorCollector(9, downstream, arg0))
            }
            8 -> {
                (upstream as Flow<Any?>).collect(OperatorCollector(10, downstream, arg0))
            }
            9 -> {
                val flows = upstream as Array<Flow<Any?>>
                // Here ArrayFactory supplies the values array, and LoadDataSource, built with arg0
                // as an AdUnitValidator, turns each array of latest values into emissions.
                downstream.combineInternal(
                    flows,
                    ArrayFactory(flows, 3) as () -> Array<Any?>?,
                    LoadDataSource(null, arg0 as AdUnitValidator) as suspend FlowCollector<Any?>.(Array<Any?>) -> Unit,
                )
            }
            10 -> {
                // Re-collects the upstream while the predicate allows another attempt.
                var attempt = 0L
                while (true) {
                    // catchImpl returns the exception the upstream failed with, or null when it
                    // completes normally, which ends the loop.
                    val cause = (upstream as FlowEmitter).catchImpl(downstream) ?: return
                    val predicate = arg0 as suspend FlowCollector<Any?>.(Throwable, Long) -> Boolean
                    // attempt starts at 0, so the first failure is offered with 0 and the second
                    // with 1; a false answer rethrows that failure.
                    if (!predicate.invoke(downstream, cause, attempt)) {
                        throw cause
                    }
                    attempt++
                }
            }
            11 -> {
                // The collector aborts the upstream once its predicate stops it.
                val downstreamCollector = OperatorCollector(arg0 as ContinuePredicate, downstream, 11)
                try {
                    (upstream as Flow<Any?>).collect(downstreamCollector)
                } catch (error: AbortFlowException) {
                    // An abort owned by another collector belongs to an outer operator and must
                    // keep propagating.
                    if (error.owner !== downstreamCollector) throw error
                    // After swallowing the early stop, this still throws if the coroutine was
                    // cancelled meanwhile, so cancellation is not hidden.
                    coroutineContext.ensureActive()
                }
            }
            else -> (upstream as Flow<Any?>).collect(OperatorCollector(12, downstream, arg0))
        }
    }
}
