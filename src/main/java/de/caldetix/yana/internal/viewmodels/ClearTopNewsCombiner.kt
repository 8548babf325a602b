/*
 * Returns only the clear flag and ignores the count it is combined with.
 */
package de.caldetix.yana.internal.viewmodels

import rx.functions.Func2

internal object ClearTopNewsCombiner : Func2<Int, Boolean, Boolean> {
    override fun call(count: Int, clear: Boolean) = clear
}
