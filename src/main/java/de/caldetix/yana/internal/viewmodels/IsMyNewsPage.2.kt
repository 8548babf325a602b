package de.caldetix.yana.internal.viewmodels

import de.caldetix.yana.internal.navigation.IHomeNavigationInteractor.HomePage

import rx.functions.Func1

/**
 * Matches only the MYNEWS home page; every other page yields false.
 */
internal object IsMyNewsPage : Func1<HomePage, Boolean?> {
    override fun call(page: HomePage): Boolean {
        // The constant on the left keeps the comparison null-safe on that side.
        return HomePage.MYNEWS == page
    }
}
