/*
 * Maps any index change to Unit, discarding it, in RxJava 2 chains.
 */
package de.caldetix.yana.internal.viewmodels

import io.reactivex.functions.Function

internal object IgnoreIndexChange : Function<MyNewsViewModel.IndexChange, Unit> {
    override fun apply(it: MyNewsViewModel.IndexChange) {}
}
