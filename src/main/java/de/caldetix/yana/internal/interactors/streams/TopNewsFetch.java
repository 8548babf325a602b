/*
 * Turns the combined article fetch status stream into a boolean that is true while either the my
 * news fetch or the top news fetch is in progress. Each upstream state becomes exactly one
 * boolean, so consecutive equal values pass through unchanged.
 */
package de.caldetix.yana.internal.interactors.streams;

import de.caldetix.yana.internal.interactors.streams.interfaces.ITopNewsFetch;
import de.caldetix.yana.internal.services.article.CombinedFetchState;
import de.caldetix.yana.internal.services.article.IArticleFetchStatusProvider;
import de.caldetix.yana.internal.utils.Preconditions;

import javax.inject.Inject;

import rx.Observable;
import rx.functions.Func1;

public class TopNewsFetch implements ITopNewsFetch {
    private final IArticleFetchStatusProvider mArticleFetchStatusProvider;

    @Inject
    TopNewsFetch(final IArticleFetchStatusProvider articleFetchStatusProvider) {
        mArticleFetchStatusProvider = Preconditions.get(articleFetchStatusProvider);
    }

    @Override
    public Observable<Boolean> isFetchingOnceAndStream() {
        return mArticleFetchStatusProvider.getCombinedFetchingStateOnceAndStream()
            .map(isAnyTopNewsFetchInProgress());
    }

    /**
     * Returns a mapper that reads both sub-states of one CombinedFetchState. For example, my news
     * idle and top news running gives true, and both idle gives false.
     */
    private Func1<CombinedFetchState, Boolean> isAnyTopNewsFetchInProgress() {
        return state -> state.myNewsFetchState().inProgress()
                        || state.topNewsFetchState().inProgress();
    }
}
