/*
 * Caps each count at 99, so 150 becomes 99 and 42 stays 42.
 */
package de.caldetix.yana.internal.viewmodels

import rx.functions.Func1

internal object HomeActivityViewModelTopNewsCountStream1 : Func1<Int, Int> {

    override fun call(count: Int?): Int {
        // A null count throws NullPointerException from the not-null assertion before min runs.
        return Math.min(count!!, 99)
    }
}
