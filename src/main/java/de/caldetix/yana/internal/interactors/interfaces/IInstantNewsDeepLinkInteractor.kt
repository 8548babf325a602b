/*
 * Contract that handles an instant-news deep link URI string as a Completable.
 */
package de.caldetix.yana.internal.interactors.interfaces

import rx.Completable

interface IInstantNewsDeepLinkInteractor {
    fun onInstantNewsDeepLink(
        uriString: String
    ): Completable
}
