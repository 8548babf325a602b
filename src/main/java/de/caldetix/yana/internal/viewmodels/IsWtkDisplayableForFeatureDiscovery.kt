/*
 * RxJava 2 predicate matching displayables of type WTK; the parameter is non-null, so no null
 * check is made.
 */
package de.caldetix.yana.internal.viewmodels

import de.caldetix.yana.internal.pojos.Displayable

import io.reactivex.functions.Predicate

internal object IsWtkDisplayableForFeatureDiscovery : Predicate<Displayable> {
    override fun test(it: Displayable) = it.type == Displayable.Type.WTK
}
