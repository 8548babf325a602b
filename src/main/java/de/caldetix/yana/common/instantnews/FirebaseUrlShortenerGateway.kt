/*
 * Gateway that hands link shortening straight to the dynamic links provider. It returns the
 * provider's createLink Single for the given link info without changing it.
 */
package de.caldetix.yana.common.instantnews

import de.caldetix.yana.common.providers.interfaces.IFirebaseDynamicLinksProvider
import de.caldetix.yana.common.providers.interfaces.ShortenLinkInfo

import javax.inject.Inject

import rx.Single

class FirebaseUrlShortenerGateway @Inject constructor(
    private val firebaseDynamicLinksProvider: IFirebaseDynamicLinksProvider
) : IUrlShortenerGateway {

    override fun shortenUrl(shortenLinkInfo: ShortenLinkInfo): Single<String> {
        return firebaseDynamicLinksProvider.createLink(shortenLinkInfo)
    }
}
