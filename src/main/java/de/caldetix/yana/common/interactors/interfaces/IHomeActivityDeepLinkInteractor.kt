/*
 * Recognizes home activity deep links in an IntentImmutable and handles a deep link URL as a
 * Completable.
 */
package de.caldetix.yana.common.interactors.interfaces

import de.caldetix.yana.internal.models.IntentImmutable

import rx.Completable

interface IHomeActivityDeepLinkInteractor {
    fun isDeepLink(intent: IntentImmutable): Boolean
    fun onDeepLinkReceived(url: String): Completable
}
