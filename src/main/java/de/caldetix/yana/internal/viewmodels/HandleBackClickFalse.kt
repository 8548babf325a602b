/*
 * Supplies the constant false through an RxJava 1 zero-argument function, on every call.
 */
package de.caldetix.yana.internal.viewmodels

import rx.functions.Func0

internal object HandleBackClickFalse : Func0<Boolean> {
    override fun call() = false
}
