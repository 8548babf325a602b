/*
 * RxJava 1 filter that leaves the trackable decision to MyNewsViewModel.isDisplayableTrackable; a
 * null displayable throws before that call.
 */
package de.caldetix.yana.internal.viewmodels

import de.caldetix.yana.internal.pojos.Displayable

import rx.functions.Func1

internal object IsTrackableDisplayable : Func1<Displayable, Boolean?> {
    override fun call(displayable: Displayable?): Boolean {
        return MyNewsViewModel.isDisplayableTrackable(displayable!!)
    }
}
