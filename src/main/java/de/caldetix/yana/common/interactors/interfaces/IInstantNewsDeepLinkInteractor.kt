/*
 * Handles an instant news deep link URL, reported through an RxJava 1 Completable.
 */
package de.caldetix.yana.common.interactors.interfaces

import rx.Completable

interface IInstantNewsDeepLinkInteractor {
    fun onInstantNewsDeepLink(url: String): Completable
}
