/*
 * Merges fetch error and progress from the My News and Top News services into one
 * CombinedFetchState stream. Each service's error stream and progress stream are first joined into
 * a FetchState; then the two FetchStates are joined and repeats are dropped. combineLatest emits
 * only after each of its sources has emitted at least once, so a service stream that never emits
 * holds back the combined stream.
 */
package de.caldetix.yana.internal.services.article;

import de.caldetix.yana.internal.utils.Preconditions;
import de.caldetix.yana.internal.utils.option.Option;

import javax.inject.Inject;

import rx.Observable;
import rx.functions.Func2;

import timber.log.Timber;

/**
 * An implementation of the IArticleFetchStatusProvider which
 * provides a combined state from the two services responsible for article loading.
 *
 * It does not do any retries or handle any errors from either of the two fetching services.
 * The combined state is emitted as is.
 */
public final class CombinedArticleFetchStatusProvider implements IArticleFetchStatusProvider {

    private final IMyNewsArticleService mMyNewsArticleService;
    private final ITopNewsArticlesService mTopNewsArticlesService;

    @Inject
    public CombinedArticleFetchStatusProvider(final IMyNewsArticleService myNewsArticleService, final ITopNewsArticlesService topNewsArticlesService) {
        mMyNewsArticleService = Preconditions.get(myNewsArticleService);
        mTopNewsArticlesService = Preconditions.get(topNewsArticlesService);
    }

    @Override
    public Observable<CombinedFetchState> getCombinedFetchingStateOnceAndStream() {
        // Drops consecutive values that CombinedFetchState.equals finds equal. For example, if Top
        // News repeats the same in-progress value, the inner stream still emits an equal
        // FetchState, and this step keeps subscribers from seeing it twice.
        return Observable.combineLatest(
                getMyNewsFetchStateOnceAndStream(),
                getTopNewsFetchStateOnceAndStream(),
                CombinedArticleFetchStatusProvider::combineFetchStates
        )
                .distinctUntilChanged();
    }

    /**
     * Every new value on either source yields a new FetchState, even one equal to the last. Each
     * one is logged at verbose level.
     */
    Observable<FetchState> getMyNewsFetchStateOnceAndStream() {
        return Observable.combineLatest(
                mMyNewsArticleService.getFetchErrorOnceAndStream(),
                mMyNewsArticleService.getFetchInProgressOnceAndStream(),
                toFetchState())
                .doOnNext(fetchState -> Timber.v("My News Fetch State Event: " + fetchState));
    }

    /**
     * Same join as the My News stream above, but over the Top News service's streams.
     */
    Observable<FetchState> getTopNewsFetchStateOnceAndStream() {
        return Observable.combineLatest(
                mTopNewsArticlesService.getFetchErrorOnceAndStream(),
                mTopNewsArticlesService.getFetchInProgressOnceAndStream(),
                toFetchState())
                .doOnNext(fetchState -> Timber.v("Top News Fetch State Event: " + fetchState));
    }

    /**
     * Pairs the two states positionally: the first combineLatest source becomes My News and the
     * second becomes Top News.
     */
    private static CombinedFetchState combineFetchStates(final FetchState myNewsFetchState, final FetchState topNewsFetchState) {
        return CombinedFetchState.builder()
                .myNewsFetchState(myNewsFetchState)
                .topNewsFetchState(topNewsFetchState)
                .build();
    }

    /**
     * Keeps only progress.isInProgress() and passes the error Option through unchanged. A new
     * function is returned per call, but it holds no state.
     */
    private static Func2<Option<ArticleFetchFailure>, Progress, FetchState> toFetchState() {
        return (fetchError, progress) ->
                FetchState.builder()
                .fetchError(fetchError)
                .inProgress(progress.isInProgress())
                .build();
    }
}
