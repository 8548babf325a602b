/*
 * RxJava 2 function that ignores its displayable collection and always returns the Boolean given
 * at construction.
 */
package de.caldetix.yana.internal.viewmodels

import de.caldetix.yana.internal.pojos.Displayable

import io.reactivex.functions.Function

internal class WtkInvalidatedFunction(private val wtkInvalidated: Boolean) : Function<Collection<Displayable>, Boolean> {
    override fun apply(it: Collection<Displayable>) = wtkInvalidated
}
