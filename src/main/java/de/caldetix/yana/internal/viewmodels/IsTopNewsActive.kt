/*
 * Returns true only when the given home page is TOPNEWS; every other page gives false.
 */
package de.caldetix.yana.internal.viewmodels

import de.caldetix.yana.internal.navigation.IHomeNavigationInteractor.HomePage

import rx.functions.Func1

internal object IsTopNewsActive : Func1<HomePage, Boolean> {

    override fun call(page: HomePage) =
        page == HomePage.TOPNEWS
}
