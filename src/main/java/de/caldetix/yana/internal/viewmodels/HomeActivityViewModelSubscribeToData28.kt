/*
 * Passes each Int it receives straight to the provider's setBackgroundColorRes and returns Unit,
 * adding no checks or conversion of its own.
 */
package de.caldetix.yana.internal.viewmodels

import de.caldetix.yana.common.providers.interfaces.IStatusBarProvider

internal class HomeActivityViewModelSubscribeToData28(private val receiver: IStatusBarProvider) : Function1<Int, Unit> {

    override fun invoke(colorRes: Int) {
        receiver.setBackgroundColorRes(colorRes)
    }
}
