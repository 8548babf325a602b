/*
 * Contract that tests whether an immutable intent is a home deep link and handles the link's data
 * string as a Completable.
 */
package de.caldetix.yana.internal.interactors.interfaces

import de.caldetix.yana.internal.models.IntentImmutable

import rx.Completable

interface IHomeActivityDeepLinkInteractor {
    fun onDeepLinkReceived(
        intentData: String
    ): Completable

    fun isDeepLink(
        intent: IntentImmutable
    ): Boolean
}
