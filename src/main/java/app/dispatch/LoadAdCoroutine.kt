/*
 * Launches a coroutine on the given input scope that receives the view's direction, a new shared
 * reference object and the start, drag, await, end and cancel handlers. If a CancellationException
 * is caught, the view's listener, when present, is notified with v_2.a. The exception is rethrown
 * only when vy.c0_2.w(this) returns false.
 */
package app.dispatch

import app.dispatch.a0_2
import app.dispatch.b0_2
import app.dispatch.f0_2
import app.dispatch.g0_2
import app.dispatch.h2_2
import app.dispatch.k_2
import app.dispatch.n0_2
import app.dispatch.v_2
import java.util.concurrent.CancellationException

internal suspend fun vy.a0_2.loadAd(
        view: n0_2,
        inputScope: b2.o_2,
        startHandler: g0_2,
        awaitCheck: k_2,
        endHandler: f0_2,
        cancelHandler: f0_2,
        dragHandler: UiLambda
) {
        try {
            val direction = view.q
            b0_2.a
            // A new reference object is made on every call, so handlers passed into one launched
            // block share it, and separate calls never share one.
            val sharedRef = kotlin.jvm.internal.c0_2()
            h2_2.c(
                inputScope,
                a0_2(
                    cancelHandler,
                    sharedRef,
                    direction,
                    startHandler,
                    dragHandler,
                    endHandler,
                    awaitCheck,
                    null
                )
            )
        } catch (e: CancellationException) {
            // Tell listeners the gesture was cancelled; only rethrow when the scope itself is gone.
            view.u?.j(v_2.a)
            if (!vy.c0_2.w(this)) {
                throw e
            }
        }
}
