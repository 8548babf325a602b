/*
 * Wraps HomeActivityViewModel.toStyle as an RxJava 1 Func1, so a stream can map the current home
 * page to a menu button style.
 */
package de.caldetix.yana.internal.viewmodels

import de.caldetix.yana.internal.navigation.IHomeNavigationInteractor.HomePage
import de.caldetix.yana.internal.ui.views.MenuButton

import rx.functions.Func1

internal object MenuButtonStyle : Func1<HomePage, MenuButton.Style> {
    override fun call(current: HomePage) =
        HomeActivityViewModel.toStyle(current)
}
