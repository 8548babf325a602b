/*
 * Yields true only for a non-null position equal to zero; null yields false.
 */
package de.caldetix.yana.internal.viewmodels

import rx.functions.Func1

internal object IsZeroPosition : Func1<Int?, Boolean> {
    override fun call(integer: Int?): Boolean {
        return integer != null && integer == 0
    }
}
