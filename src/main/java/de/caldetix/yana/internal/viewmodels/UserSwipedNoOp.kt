/*
 * Maps any Int to Unit and does nothing else, discarding the number it receives.
 */
package de.caldetix.yana.internal.viewmodels

import rx.functions.Func1

internal object UserSwipedNoOp : Func1<Int, Unit> {
    override fun call(p: Int) {}
}
