/*
 * Converts a deep link String into the Completable from the interactor's onDeepLinkReceived. It
 * only forwards the string and subscribes to nothing.
 */
package de.caldetix.yana.internal.viewmodels

import de.caldetix.yana.common.interactors.interfaces.IHomeActivityDeepLinkInteractor

import rx.Completable

internal class HomeActivityViewModelSubscribeToData39(private val receiver: IHomeActivityDeepLinkInteractor) : Function1<String, Completable> {

    override fun invoke(deepLink: String): Completable = receiver.onDeepLinkReceived(deepLink)
}
