/*
 * Returns the int given at construction on every call, unchanged.
 */
package de.caldetix.yana.internal.viewmodels

import rx.functions.Func0

internal class ConstantIdSupplier(private val i: Int)
    : Func0<Int> {
    override fun call(): Int {
        return i;
    }
}
