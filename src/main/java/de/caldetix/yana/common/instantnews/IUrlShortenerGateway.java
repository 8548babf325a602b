/*
 * Turns link details into a short URL string, emitted once through an RxJava Single.
 */
package de.caldetix.yana.common.instantnews;

import de.caldetix.yana.common.providers.interfaces.ShortenLinkInfo;

import rx.Single;

public interface IUrlShortenerGateway {

    Single<String> shortenUrl(ShortenLinkInfo shortenLinkInfo);
}
