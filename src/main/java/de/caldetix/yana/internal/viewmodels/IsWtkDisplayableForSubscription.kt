/*
 * RxJava 1 filter that is true only for WTK displayables, the same test as IsWtkDisplayable; null
 * input throws.
 */
package de.caldetix.yana.internal.viewmodels

import de.caldetix.yana.internal.pojos.Displayable

import rx.functions.Func1

internal object IsWtkDisplayableForSubscription : Func1<Displayable, Boolean> {
    override fun call(displayable: Displayable?): Boolean {
        return displayable!!.type == Displayable.Type.WTK
    }
}
