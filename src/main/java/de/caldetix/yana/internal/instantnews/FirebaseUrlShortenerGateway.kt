/*
 * Implements the URL shortener gateway by passing the link info straight to the Firebase Dynamic
 * Links provider and returning that provider's Single<String> result unchanged.
 */
package de.caldetix.yana.internal.instantnews

import de.caldetix.yana.internal.providers.interfaces.IFirebaseDynamicLinksProvider
import de.caldetix.yana.internal.providers.interfaces.ShortenLinkInfo

import javax.inject.Inject

import rx.Single

class FirebaseUrlShortenerGateway @Inject constructor(
    private val firebaseDynamicLinksProvider: IFirebaseDynamicLinksProvider) : IUrlShortenerGateway {

    override fun shortenUrl(shortenLinkInfo: ShortenLinkInfo): Single<String> {
        return firebaseDynamicLinksProvider.createLink(shortenLinkInfo)
    }
}
