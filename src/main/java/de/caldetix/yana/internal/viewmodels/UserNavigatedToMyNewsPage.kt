/*
 * RxJava 1 predicate that is true only when the home page is MYNEWS; its logic matches
 * ValidateIsMyNewsPage.
 */
package de.caldetix.yana.internal.viewmodels

import de.caldetix.yana.internal.navigation.IHomeNavigationInteractor

import rx.functions.Func1

object UserNavigatedToMyNewsPage : Func1<IHomeNavigationInteractor.HomePage, Boolean> {
    override fun call(page: IHomeNavigationInteractor.HomePage)
        = page == IHomeNavigationInteractor.HomePage.MYNEWS
}
