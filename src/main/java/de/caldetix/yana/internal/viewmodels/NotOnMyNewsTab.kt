/*
 * Maps a home page to true for every page except MYNEWS, so it can filter or map pages in an
 * RxJava 1 chain.
 */
package de.caldetix.yana.internal.viewmodels

import de.caldetix.yana.internal.navigation.IHomeNavigationInteractor

import rx.functions.Func1

internal object NotOnMyNewsTab : Func1<IHomeNavigationInteractor.HomePage, Boolean> {
    override fun call(p: IHomeNavigationInteractor.HomePage) =
            p != IHomeNavigationInteractor.HomePage.MYNEWS
}
