/*
 * Maps any incoming position to zero, ignoring its value.
 */
package de.caldetix.yana.internal.viewmodels

import rx.functions.Func1

internal object ZeroPosition : Func1<Int, Int> {
    override fun call(integer: Int) = 0
}
