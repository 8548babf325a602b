/*
 * Passes a boolean only when it is false, inverting the flag.
 */
package de.caldetix.yana.internal.viewmodels

import io.reactivex.functions.Predicate

internal object IsNotResumed : Predicate<Boolean> {
    override fun test(it: Boolean): Boolean = !it
}
