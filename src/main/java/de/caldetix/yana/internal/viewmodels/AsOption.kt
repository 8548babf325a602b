/*
 * Maps an int to an Option through the asObj extension, for use as an RxJava 1 mapping function.
 */
package de.caldetix.yana.internal.viewmodels

import de.caldetix.yana.internal.utils.asObj
import de.caldetix.yana.internal.utils.option.Option

import rx.functions.Func1

internal object AsOption : Func1<Int, Option<Int>> {
    override fun call(integer: Int) = integer.asObj()
}
