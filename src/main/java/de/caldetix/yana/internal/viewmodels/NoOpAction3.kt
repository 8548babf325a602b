/*
 * RxJava 2 action whose run returns Unit and has no effect.
 */
package de.caldetix.yana.internal.viewmodels

import io.reactivex.functions.Action

internal object NoOpAction3 : Action {
    override fun run() = Unit
}
