/*
 * RxJava 1 filter that is true only for displayables of type WTK; null input throws
 * NullPointerException.
 */
package de.caldetix.yana.internal.viewmodels

import de.caldetix.yana.internal.pojos.Displayable

import rx.functions.Func1

internal object IsWtkDisplayable : Func1<Displayable, Boolean?> {
    override fun call(displayable: Displayable?): Boolean {
        return displayable!!.type == Displayable.Type.WTK
    }
}
