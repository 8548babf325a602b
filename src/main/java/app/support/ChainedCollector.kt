/*
 * Implements `FlowCollector` with behaviour chosen by `kind`, keeping three untyped slots whose
 * meaning depends on that kind. Each secondary constructor fixes a kind (3, 2 or 5) and arranges
 * its arguments into the slots. Several kinds keep mutable state in a slot, such as a flag,
 * counter or job reference, that persists across every `emit` on the same instance.
 */
package app.support

import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref

import kotlinx.coroutines.flow.FlowCollector

import vy.g1_2

import w0.b1_2
import w0.b2_2
import w0.u0_2
import w0.v1_2

import y.w1_2

import yy.i1_2

class ChainedCollector(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val kind: Int,
) : FlowCollector<Any?> {

    constructor(matched: kotlin.jvm.internal.y_2, downstream: FlowCollector<Any?>, predicate: Function2<*, *, *>) :
        this(matched, downstream, predicate, 3)

    /**
     * Arguments are stored out of order: `predicateState` goes to `first`, `target` to `second`
     * and `source` to `third`, which is what kind 2 reads.
     */
    constructor(target: b1_2, source: w1_2, predicateState: u0_2) : this(predicateState, target, source, 2)

    constructor(downstream: FlowCollector<Any?>, context: CoroutineContext) :
        this(context, az.b_2.m(context), zy.e0_2(downstream, null), 5)

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val event = value as e.a_2
                // Acts only when the list in `first` holds two or more items; otherwise the event
                // is ignored.
                if (((first as u0_2).value as List<*>).size > 1) {
                    (second as u0_2).value = true
                    (third as v1_2).i(event.c)
                }
            }
            1 -> {
                // Cancels and awaits the previous job, then starts a new one for this value
                val jobRef = first as Ref.ObjectRef<Any?>
                val previous = jobRef.element as g1_2?
                if (previous != null) {
                    previous.b(u0.a_2())
                    previous.N()
                }
                val scope = second as vy.a0_2
                jobRef.element = vy.c0_2.y(scope, null, vy.b0_2.UNDISPATCHED, u0.d_2(third as Function2<*, *, *>, value, scope, null), 1)
            }
            2 -> {
                val enabled = value as Boolean
                val source = third as w1_2
                (second as b1_2).value = if (enabled) {
                    ((first as u0_2).value as Function2<Any?, Any?, Any?>).invoke(source.a.K0(), (source.d as b2_2).value) as Boolean
                } else {
                    // When disabled, writes false without calling the function.
                    false
                }
            }
            3 -> {
                // Skips values while the predicate holds, then passes everything on
                val matched = first as kotlin.jvm.internal.y_2
                val downstream = second as FlowCollector<Any?>
                // Once `matched.a` is set, later values bypass the predicate. The flag lives in
                // `first` and is shared by every `emit`.
                if (matched.a) {
                    downstream.emit(value)
                    return
                }
                val matches = (third as suspend (Any?) -> Any?).invoke(value) as Boolean
                if (!matches) {
                    matched.a = true
                    downstream.emit(value)
                }
            }
            4 -> {
                val downstream = second as FlowCollector<Any?>
                val counter = first as kotlin.jvm.internal.b0_2
                // Pre-increment: the counter grows on each emission, and values go to `i1_2.d`
                // once it reaches 1. `downstream.emit` only sees values while the count stays
                // below 1.
                if (++counter.a >= 1) {
                    i1_2.d(downstream, value, third)
                    return
                }
                downstream.emit(value)
            }
            else -> {
                // Kind 5 and any other unlisted kind land here.
                zy.c_2.c(first as CoroutineContext, value, second, third as zy.e0_2)
            }
        }
    }

}
