/*
 * Holds a default through p0_2 and decides whether an existing value holder can be kept when a new
 * provided value arrives. c returns the old holder when it fits, otherwise a new one.
 */
package androidx.compose.runtime

import w0.b2_2
import w0.c1_2
import w0.f0_2
import w0.n2_2
import w0.o2_2
import w0.p0_2
import w0.q0
import w0.z_2

abstract class e_2(function: () -> Any?) {
    @JvmField
    val a: p0_2 = p0_2(function)

    abstract fun a(value: Any?): c1_2

    open fun b(): o2_2 = a

    fun c(providedValue: c1_2, holder: o2_2): o2_2 {
        var state: o2_2? = null
        if (holder is f0_2) {
            // A mutable holder is kept whenever the new value is marked d, and its state takes the
            // new value.
            if (providedValue.d) {
                state = holder
                (holder.a as b2_2).setValue(providedValue.a())
            }
        } else if (holder is n2_2) {
            // A static holder is kept only for an equal unmarked value. For example, a holder with
            // a of 5 and a new value of 5 with b true and d false returns the same holder.
            if ((providedValue.b || providedValue.e != null) && !providedValue.d) {
                if (providedValue.a() == holder.a) {
                    state = holder
                }
            }
        } else if (holder is z_2) {
            // a computed holder is never reused
        }
        // Without a reusable holder, values marked d get fresh mutable state from e, with policy c
        // or q0.f when c is null. Others get a static n2_2.
        return state ?: if (providedValue.d) {
            f0_2(
                ParcelableSnapshotMutableState(
                    providedValue.e,
                    providedValue.c ?: q0.f,
                )
            )
        } else {
            n2_2(
                providedValue.a()
            )
        }
    }
}
