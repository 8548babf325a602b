/*
 * RxJava 1 filter that drops ONBOARDING_CATEGORIES displayables and passes every other type; a
 * null input throws NullPointerException.
 */
package de.caldetix.yana.internal.viewmodels

import de.caldetix.yana.internal.pojos.Displayable

import rx.functions.Func1

internal object IsNotOnboardingCategories : Func1<Displayable, Boolean> {
    override fun call(displayable: Displayable?): Boolean {
        return displayable!!.type != Displayable.Type.ONBOARDING_CATEGORIES
    }
}
