/*
 * Maps the clear flag to itself, so true stays true and false stays false.
 */
package de.caldetix.yana.internal.viewmodels

import rx.functions.Func1

internal object ClearTopNewsPassThrough : Func1<Boolean, Boolean> {
    override fun call(clear: Boolean) = clear
}
