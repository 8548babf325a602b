/*
 * Passes an index change only when the previous page is MYNEWS and the current page is not; a null
 * current page also counts as not MYNEWS.
 */
package de.caldetix.yana.internal.viewmodels

import de.caldetix.yana.internal.navigation.IHomeNavigationInteractor

import io.reactivex.functions.Predicate

internal object IsNavigatingAwayFromMyNews : Predicate<MyNewsViewModel.IndexChange> {
    override fun test(it: MyNewsViewModel.IndexChange)
            = it.currentIndex != IHomeNavigationInteractor.HomePage.MYNEWS
            && it.prevIndex == IHomeNavigationInteractor.HomePage.MYNEWS

}
