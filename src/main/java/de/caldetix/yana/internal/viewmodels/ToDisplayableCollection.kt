/*
 * RxJava 2 identity function that returns the very collection instance it receives, without
 * copying or filtering.
 */
package de.caldetix.yana.internal.viewmodels

import de.caldetix.yana.internal.pojos.Displayable

import io.reactivex.functions.Function

internal object ToDisplayableCollection : Function<Collection<Displayable>, Collection<Displayable>> {
    override fun apply(it: Collection<Displayable>) = it
}
