/*
 * Declares one method that returns an observable stream of CombinedFetchState values.
 */
package de.caldetix.yana.internal.services.article;

import rx.Observable;

public interface IArticleFetchStatusProvider {
    Observable<CombinedFetchState> getCombinedFetchingStateOnceAndStream();
}
