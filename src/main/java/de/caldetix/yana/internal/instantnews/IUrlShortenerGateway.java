/*
 * Contract for asynchronously turning link details into a shortened URL string.
 */
package de.caldetix.yana.internal.instantnews;

import de.caldetix.yana.internal.providers.interfaces.ShortenLinkInfo;

import rx.Single;

interface IUrlShortenerGateway {
    Single<String> shortenUrl(ShortenLinkInfo shortenLinkInfo);
}
