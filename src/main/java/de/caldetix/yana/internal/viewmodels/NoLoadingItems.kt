/*
 * RxJava 2 predicate that passes a collection only if no item has type LOADING.
 */
package de.caldetix.yana.internal.viewmodels

import de.caldetix.yana.internal.pojos.Displayable

import io.reactivex.functions.Predicate

object NoLoadingItems : Predicate<Collection<Displayable>> {
    override fun test(it: Collection<Displayable>) : Boolean {
        // An empty collection passes, since the inner check is false and then negated.
        return !(!it.isNullOrEmpty()
                && it.any { it.type == Displayable.Type.LOADING })
    }
}
