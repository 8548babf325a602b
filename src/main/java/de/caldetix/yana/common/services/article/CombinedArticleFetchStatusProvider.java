/*
 * Merges the fetch status of the My News and Top News article services into one CombinedFetchState
 * stream. For each service, the latest distinct error and the in-progress flag are combined into a
 * FetchState. The two FetchState streams are then combined again, and repeated equal states are
 * dropped. combineLatest emits nothing until every one of the four source streams has produced a
 * value.
 */
package de.caldetix.yana.common.services.article;

import de.caldetix.yana.internal.services.article.ArticleFetchFailure;
import de.caldetix.yana.internal.services.article.CombinedFetchState;
import de.caldetix.yana.internal.services.article.FetchState;
import de.caldetix.yana.internal.services.article.IArticleFetchStatusProvider;
import de.caldetix.yana.internal.services.article.IMyNewsArticleService;
import de.caldetix.yana.internal.services.article.ITopNewsArticlesService;
import de.caldetix.yana.internal.services.article.Progress;
import de.caldetix.yana.internal.utils.Preconditions;
import de.caldetix.yana.internal.utils.option.Option;

import javax.inject.Inject;

import rx.Observable;
import rx.functions.Func2;

import timber.log.Timber;

public final class CombinedArticleFetchStatusProvider implements
        IArticleFetchStatusProvider {

    private final IMyNewsArticleService mMyNewsArticleService;
    private final ITopNewsArticlesService mTopNewsArticlesService;

    @Inject
    public CombinedArticleFetchStatusProvider(final IMyNewsArticleService myNewsArticleService,
                                              final ITopNewsArticlesService topNewsArticlesService) {
        mMyNewsArticleService = Preconditions.get(myNewsArticleService);
        mTopNewsArticlesService = Preconditions.get(topNewsArticlesService);
    }

    @Override
    public Observable<CombinedFetchState> getCombinedFetchingStateOnceAndStream() {
        // distinctUntilChanged compares states with CombinedFetchState's equals. A change in
        // either service re-emits the pair, carrying the other service's last state.
        return Observable.combineLatest(
                getMyNewsFetchStateOnceAndStream(),
                getTopNewsFetchStateOnceAndStream(),
                CombinedArticleFetchStatusProvider::combineFetchStates)
                .distinctUntilChanged();
    }

    /**
     * Emits a new FetchState whenever the My News error stream or progress stream emits, using the
     * latest value of the other.
     */
    Observable<FetchState> getMyNewsFetchStateOnceAndStream() {
        return Observable.combineLatest(
                mMyNewsArticleService.getObserveDistinctErrorOnceAndStream(),
                mMyNewsArticleService.getFetchInProgressOnceAndStream(),
                toFetchState())
                .map(a -> {
                    // This map only logs at verbose level and returns its input unchanged.
                    Timber.v("My News Fetch State Event: " + a);
                    return a;
                });
    }

    Observable<FetchState> getTopNewsFetchStateOnceAndStream() {
        // Only the Top News state feeds the top-news slot of the combined state.
        return Observable.combineLatest(
                mTopNewsArticlesService.getObserveDistinctErrorOnceAndStream(),
                mTopNewsArticlesService.getFetchInProgressOnceAndStream(),
                toFetchState())
                .map(a -> {
                    Timber.v("Top News Fetch State Event: " + a);
                    return a;
                });
    }

    /**
     * The parameters follow combineLatest's source order, My News first, but the
     * CombinedFetchState constructor takes Top News first. Changing either order without the other
     * would swap the two services.
     */
    private static CombinedFetchState combineFetchStates(final FetchState myNewsState,
                                                         final FetchState topNewsState) {
        return new CombinedFetchState(topNewsState, myNewsState);
    }

    private static Func2<Option<ArticleFetchFailure>, Progress, FetchState> toFetchState() {
        // An empty error Option becomes null in FetchState, so a null failure means no error.
        return (error, fetchingInProgress) -> new FetchState(error.orNull(), fetchingInProgress.isInProgress());
    }
}
