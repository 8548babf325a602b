/*
 * Lets only true values through and drops false ones.
 */
package de.caldetix.yana.internal.viewmodels

import io.reactivex.functions.Predicate

internal object OnBoardingDoneFilter : Predicate<Boolean> {
    override fun test(done: Boolean) = done
}
