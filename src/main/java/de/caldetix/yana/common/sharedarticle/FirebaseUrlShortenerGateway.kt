/*
 * Implements the URL shortener gateway by passing each shorten request straight to the dynamic
 * links provider, adding no timeout, retry or error handling of its own.
 */
package de.caldetix.yana.common.sharedarticle

import de.caldetix.yana.common.providers.interfaces.IFirebaseDynamicLinksProvider
import de.caldetix.yana.common.providers.interfaces.ShortenLinkInfo

import io.reactivex.Single

import javax.inject.Inject

class FirebaseUrlShortenerGateway
@Inject constructor(
    private val firebaseDynamicLinksProvider: IFirebaseDynamicLinksProvider
) : IUrlShortenerGateway {
    override fun shortenUrl(shortenLinkInfo: ShortenLinkInfo): Single<String> {
        return firebaseDynamicLinksProvider.createLink(shortenLinkInfo)
    }
}
