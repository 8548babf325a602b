/*
 * Maps any boolean to Unit, discarding its value, in RxJava 2 chains.
 */
package de.caldetix.yana.internal.viewmodels

import io.reactivex.functions.Function

internal object IgnoreResumed : Function<Boolean, Unit> {
    override fun apply(it: Boolean) {}
}
