/*
 * Yields false on every call, as an RxJava 1 zero-argument supplier.
 */
package de.caldetix.yana.internal.viewmodels

import rx.functions.Func0

internal object SubscribeToData10False : Func0<Boolean> {
    override fun call() = false
}
