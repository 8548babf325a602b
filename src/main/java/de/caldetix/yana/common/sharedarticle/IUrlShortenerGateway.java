package de.caldetix.yana.common.sharedarticle;

import de.caldetix.yana.common.providers.interfaces.ShortenLinkInfo;

import io.reactivex.Single;

/**
 * Shortening is asynchronous; the short URL or an error arrives through the Single.
 */
public interface IUrlShortenerGateway {

    /**
     * This function generates a shortened url from a long one.
     *
     * @param info url & metadata of site
     * @return a single emitting a new shortened url
     */
    Single<String> shortenUrl(final ShortenLinkInfo info);
}
