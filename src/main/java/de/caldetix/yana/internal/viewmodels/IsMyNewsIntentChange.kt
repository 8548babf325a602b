/*
 * RxJava 2 predicate that passes a HomePageChange only when it switches to the MYNEWS page and was
 * opened by INTENT; every other combination fails.
 */
package de.caldetix.yana.internal.viewmodels

import de.caldetix.yana.internal.navigation.HomePageChange
import de.caldetix.yana.internal.navigation.IHomeNavigationInteractor

import io.reactivex.functions.Predicate

internal object IsMyNewsIntentChange : Predicate<HomePageChange> {
    override fun test(it: HomePageChange) =
            it.newPage == IHomeNavigationInteractor.HomePage.MYNEWS &&
                    it.openedBy == IHomeNavigationInteractor.OpenedBy.INTENT
}
