/*
 * Same MYNEWS equality check as UserNavigatedToMyNewsPage, written with an explicit Boolean
 * return; any other home page yields false.
 */
package de.caldetix.yana.internal.viewmodels

import de.caldetix.yana.internal.navigation.IHomeNavigationInteractor

import rx.functions.Func1

object ValidateIsMyNewsPage : Func1<IHomeNavigationInteractor.HomePage, Boolean> {
    override fun call(page: IHomeNavigationInteractor.HomePage) : Boolean {
        return page == IHomeNavigationInteractor.HomePage.MYNEWS
    }
}
