/*
 * Tests whether the given home page is MYNEWS, with the constant on the left of the equality;
 * other pages yield false.
 */
package de.caldetix.yana.internal.viewmodels

import de.caldetix.yana.internal.navigation.IHomeNavigationInteractor

import rx.functions.Func1

internal object IsSwitchedToMyNews
    : Func1<IHomeNavigationInteractor.HomePage, Boolean> {
    override fun call(page: IHomeNavigationInteractor.HomePage)
            = IHomeNavigationInteractor.HomePage.MYNEWS == page

}
