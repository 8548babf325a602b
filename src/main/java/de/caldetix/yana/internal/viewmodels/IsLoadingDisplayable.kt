/*
 * RxJava 1 filter that is true only for LOADING displayables; identity comparison works because
 * enum constants are single instances.
 */
package de.caldetix.yana.internal.viewmodels

import de.caldetix.yana.internal.pojos.Displayable

import rx.functions.Func1

internal object IsLoadingDisplayable : Func1<Displayable, Boolean?> {
    override fun call(displayable: Displayable?): Boolean {
        return displayable!!.type === Displayable.Type.LOADING
    }
}
