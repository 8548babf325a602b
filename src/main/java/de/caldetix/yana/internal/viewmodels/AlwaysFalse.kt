/*
 * Returns false on every call, as a reusable RxJava 1 supplier.
 */
package de.caldetix.yana.internal.viewmodels

import rx.functions.Func0

internal object AlwaysFalse : Func0<Boolean> {
    override fun call() = false
}
