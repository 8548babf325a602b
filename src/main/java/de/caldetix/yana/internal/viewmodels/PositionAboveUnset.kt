/*
 * Passes only integers greater than -1, so 0 passes and -1 is rejected.
 */
package de.caldetix.yana.internal.viewmodels

import rx.functions.Func1

object PositionAboveUnset : Func1<Int, Boolean> {
    override fun call(integer: Int) = integer > -1
}
