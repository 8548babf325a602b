package de.caldetix.yana.internal.paperdude;

import rx.Observable;

/**
 * Each stream mixes success and failure events; subscribers must check fetchError(), since a
 * failure event carries an empty article list.
 */
interface INewsEventsInteractor {

    /**
     Exposes the full stream of TopNews {@link ArticleFetchEvent}'s on subscription, containing a {@link Collection}
     of {@link Article}'s or {@link ArticleFetchFailure}, instead of exposing the data model directly.

     @return {@link Observable} containing all the {@link ArticleFetchEvent}'s.
     */
    Observable<ArticleFetchEvent> getTopNewsEventsOnceAndStream();

    /**
     Exposes the full stream of MyNews {@link ArticleFetchEvent}'s on subscription, containing a {@link Collection}
     of {@link Article}'s or {@link ArticleFetchFailure}, instead of exposing the data model directly.

     @return {@link Observable} containing all the {@link ArticleFetchEvent}'s.
     */
    Observable<ArticleFetchEvent> getMyNewsEventsOnceAndStream();
}
