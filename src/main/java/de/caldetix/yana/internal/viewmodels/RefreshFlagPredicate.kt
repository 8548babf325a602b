/*
 * Passes a boolean only when it is true.
 */
package de.caldetix.yana.internal.viewmodels

import io.reactivex.functions.Predicate

internal object RefreshFlagPredicate : Predicate<Boolean> {
    override fun test(it: Boolean): Boolean = it
}
