/*
 * Tests whether a home page equals MYNEWS, and every other page yields false; this is the same
 * check as IsSwitchedToMyNews with the operands swapped.
 */
package de.caldetix.yana.internal.viewmodels

import de.caldetix.yana.internal.navigation.IHomeNavigationInteractor

import rx.functions.Func1

internal object IsMyNewsPage : Func1<IHomeNavigationInteractor.HomePage, Boolean> {
    override fun call(page: IHomeNavigationInteractor.HomePage): Boolean {
        return page == IHomeNavigationInteractor.HomePage.MYNEWS
    }
}
