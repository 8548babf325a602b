/*
 * RxJava 2 predicate that passes an item only when BooleanUtils.isTrue reports it true.
 */
package de.caldetix.yana.internal.viewmodels

import io.reactivex.functions.Predicate

import org.apache.commons.lang3.BooleanUtils

internal object IsTrueValue : Predicate<Boolean> {
    override fun test(it: Boolean) = BooleanUtils.isTrue(it)
}
