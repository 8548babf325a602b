/*
 * Passes every home page except MAIN, so only pages that are not main go on down the stream.
 */
package de.caldetix.yana.internal.viewmodels

import de.caldetix.yana.internal.navigation.IHomeNavigationInteractor.HomePage

import io.reactivex.functions.Predicate

internal object NavigateToTopNewsOrMyNewsFilter: Predicate<HomePage> {

    override fun test(page: HomePage) =
        page != HomePage.MAIN
}
