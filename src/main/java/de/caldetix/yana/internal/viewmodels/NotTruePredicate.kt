/*
 * RxJava 2 predicate that passes only false values, since it tests the inverse of the Boolean it
 * receives.
 */
package de.caldetix.yana.internal.viewmodels

import io.reactivex.functions.Predicate

internal object NotTruePredicate : Predicate<Boolean> {
    override fun test(p: Boolean) = !p
}
