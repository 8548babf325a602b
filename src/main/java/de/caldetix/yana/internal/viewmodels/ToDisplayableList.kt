/*
 * Copies any displayable collection into a new List, in iteration order; the annotations keep
 * wildcards out of the Java signature.
 */
package de.caldetix.yana.internal.viewmodels

import de.caldetix.yana.internal.pojos.Displayable

import rx.functions.Func1

object ToDisplayableList : Func1<@JvmSuppressWildcards Collection<Displayable>, List<Displayable>> {
    override fun call(collection: Collection<@JvmSuppressWildcards Displayable>)
        = collection.toList()
}
