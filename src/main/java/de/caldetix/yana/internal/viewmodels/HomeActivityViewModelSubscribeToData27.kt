/*
 * Maps a HomePage to an Int by delegating to toStatusBarColor on the given HomeActivityViewModel
 * companion, so the result is whatever that method returns for the page.
 */
package de.caldetix.yana.internal.viewmodels

import de.caldetix.yana.internal.navigation.IHomeNavigationInteractor

internal class HomeActivityViewModelSubscribeToData27(private val receiver: HomeActivityViewModel.Companion) : Function1<IHomeNavigationInteractor.HomePage, Int> {

    override fun invoke(page: IHomeNavigationInteractor.HomePage): Int {
        return receiver.toStatusBarColor(page)
    }
}
