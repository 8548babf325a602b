/*
 * Returns true only for a positive count; a count of zero or below gives false.
 */
package de.caldetix.yana.internal.viewmodels

import rx.functions.Func1

internal object TopNewsCounterVisible : Func1<Int, Boolean> {
    override fun call(count: Int) = count > 0
}
