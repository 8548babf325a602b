package de.caldetix.yana.common.interactors.streams.interfaces;

import rx.Observable;

/**
 * TopNewsFetch implements this by combining the my news and top news fetch states.
 */
public interface ITopNewsFetch {
    /**
     * Returns an infinite stream with current fetching state
     *
     * @return Infinite stream emitting true if my news or top news is being fetched,
     *         false otherwise. Will emit at least once.
     */
    Observable<Boolean> isFetchingOnceAndStream();
}
