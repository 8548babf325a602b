/*
 * Singleton RxJava 2 Action whose run does nothing, for places that require a callback but have no
 * work.
 */
package de.caldetix.yana.internal.viewmodels

import io.reactivex.functions.Action

object NoOpAction : Action {
    override fun run() {
        /* no-op */
    }
}
