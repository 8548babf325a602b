/*
 * RxJava 2 Predicate version of the MYNEWS home page check; it passes only when the page equals
 * MYNEWS.
 */
package de.caldetix.yana.internal.viewmodels

import de.caldetix.yana.internal.navigation.IHomeNavigationInteractor

import io.reactivex.functions.Predicate

object WaitForMyNewsPagePredicate : Predicate<IHomeNavigationInteractor.HomePage> {
    override fun test(it: IHomeNavigationInteractor.HomePage) = it == IHomeNavigationInteractor.HomePage.MYNEWS
}
