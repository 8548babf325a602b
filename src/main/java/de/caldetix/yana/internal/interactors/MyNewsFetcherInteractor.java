/*
 * Fetches the articles of a server-side job and keeps only those whose stream type is "wtk",
 * polling until the job is done. fetchWtkArticles starts with five attempts, or returns an empty
 * list when the debug preference asks for an empty response. Each attempt loads the job once and
 * groups responses by a "success" status. A success records the response's experiment with the
 * bucket test and emits the filtered list. An "error" status fails the stream. Any other status
 * waits the server's estimated time on the low-priority scheduler and retries with one attempt
 * fewer. Once the count reaches zero, the stream fails with JobFailedException.
 */
package de.caldetix.yana.internal.interactors;

import android.support.annotation.NonNull;

import de.caldetix.yana.internal.beans.Article;
import de.caldetix.yana.internal.interactors.interfaces.IMyNewsFetcherInteractor;
import de.caldetix.yana.internal.models.IArticleDataModel;
import de.caldetix.yana.internal.providers.interfaces.IPreferenceProvider;
import de.caldetix.yana.internal.providers.interfaces.ISchedulerProvider;
import de.caldetix.yana.internal.utils.Preconditions;
import de.caldetix.yana.network.api.json.AsyncArticles;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.Observable;
import rx.observables.GroupedObservable;

import timber.log.Timber;

/**
 * Interactor class for fetching WTK articles.
 */
public final class MyNewsFetcherInteractor implements IMyNewsFetcherInteractor {
    private final IArticleDataModel mArticleDataModel;
    private final ISchedulerProvider mSchedulerProvider;
    private final IBucketTest mAbTestingInteractor;
    private final IPreferenceProvider mPreferenceProvider;

    @Inject
    public MyNewsFetcherInteractor(final @NonNull IArticleDataModel articleDataModel,
                                   final @NonNull ISchedulerProvider schedulerProvider,
                                   final @NonNull IBucketTest abTestingInteractor,
                                   final @NonNull IPreferenceProvider preferenceProvider) {
        mArticleDataModel = Preconditions.get(articleDataModel);
        mSchedulerProvider = Preconditions.get(schedulerProvider);
        mAbTestingInteractor = Preconditions.get(abTestingInteractor);
        mPreferenceProvider = Preconditions.get(preferenceProvider);
    }

    @Override
    @NonNull
    public Observable<List<Article>> fetchWtkArticles(final @NonNull String jobId) {
        Preconditions.checkNotNull(jobId, "Job Id cannot be null");

        // The debug switch bypasses the data model entirely, emitting one empty list and
        // completing.
        if (mPreferenceProvider.isEmptyWtkResponseDebug()) {
            return Observable.just(Collections.emptyList());
        }

        // Five is the total number of fetches, not extra retries: fetches run with counts 5, 4, 3,
        // 2 and 1, and a fifth pending response leads to a call with 0, which errors without
        // fetching.
        final int retryCount = 5;
        return fetchWtkArticles(jobId, retryCount);
    }

    @SuppressWarnings({"checkstyle:HiddenField"})
    private Observable<List<Article>> fetchWtkArticles(final @NonNull String jobId,
                                                       final int retryCount) {
        Preconditions.checkNotNull(jobId, "Job Id cannot be null");

        Timber.d("Fetch article job <%s> with <%d> retries.", jobId, retryCount);

        // Base case of the recursion; negative counts also end here with the exhaustion error.
        return (retryCount <= 0)
            ? Observable.error(new JobFailedException("Retry count has been exhausted."))
            : fetchArticles(jobId, retryCount);
    }

    @NonNull
    private Observable<List<Article>> fetchArticles(final @NonNull String jobId,
                                                    final int retryCount) {
        // groupBy splits each response by whether its status equals "success". The constant sits
        // on the left, so a null status counts as not successful instead of throwing.
        return mArticleDataModel
                .getArticlesFromJobOnce(jobId)
                .groupBy(articles -> "success".equals(articles.getStatus()))
                .flatMap(articles -> processResponseOnce(jobId, retryCount, articles))
                .doOnNext(articles -> Timber.v("Received %d WTK articles.", articles.size()));
    }

    @NonNull
    private Observable<List<Article>> processResponseOnce(
            final @NonNull String jobId,
            final int retryCount,
            final @NonNull GroupedObservable<Boolean, AsyncArticles> articles) {
        // A true key takes the article path, and a false key takes the error-or-pending path with
        // the current retry count.
        return articles.getKey()
                   ? getWtkArticlesOnce(articles)
                   : articlesAreNotReadyOnce(articles, jobId, retryCount);
    }

    @NonNull
    private Observable<List<Article>> articlesAreNotReadyOnce(
            final @NonNull Observable<AsyncArticles> articles,
            final @NonNull String jobId,
            final int retryCount) {
        // Only the first unsuccessful response in the group is examined. A second grouping
        // separates "error", which is fatal, from every other status, which is treated as pending
        // and fetched again after the delay with retryCount - 1.
        return articles.first()
                   .groupBy(a -> "error".equals(a.getStatus()))
                   .flatMap(o ->
                       o.getKey() ? processFatalErrorOnce(o)
                                  : delayPendingFetchOnce(o)
                                    .flatMap(x -> fetchWtkArticles(jobId, retryCount - 1)));
    }

    @NonNull
    private Observable<Long> delayPendingFetchOnce(
            final @NonNull Observable<AsyncArticles> articles) {
        return articles.doOnNext(a -> Timber.d(
                            "Need to retry in %s ms",
                            a.getEstimatedTimeInMs()))
                   .flatMap(this::delayOnce);
    }

    @NonNull
    private Observable<Long> delayOnce(final @NonNull AsyncArticles articles) {
        // interval followed by first() emits a single 0 after the estimated delay (for example
        // 2000 ms) on the low-priority scheduler; first() stops the interval from ticking again.
        return Observable.interval(
                        articles.getEstimatedTimeInMs(),
                        TimeUnit.MILLISECONDS,
                        mSchedulerProvider.lowPriority())
                   .first();
    }

    @NonNull
    private Observable<List<Article>> processFatalErrorOnce(
            final @NonNull Observable<AsyncArticles> articles) {
        // Each error response becomes a JobFailedException, ending the stream without another
        // fetch.
        return articles.flatMap(a ->
                       Observable.error(new JobFailedException("Server won't return articles.")));
    }

    @NonNull
    private Observable<List<Article>> getWtkArticlesOnce(
            final @NonNull Observable<AsyncArticles> articles) {
        // The experiment is passed to the bucket test before filtering, so it is set even when no
        // article has the stream type "wtk"; toList then emits an empty list rather than nothing.
        return articles
                .doOnNext(response -> mAbTestingInteractor.setExperiment(response.experiment()))
                .map(AsyncArticles::getArticles)
                .flatMap(source ->
                            Observable.from(source)
                                .filter(article -> "wtk".equals(article.streamType()))
                                .toList()
                );
    }

    /**
     * Unchecked, so it can travel through Observable.error and lambdas without declarations; both
     * exhaustion and server error use this type and differ only in message.
     */
    public static class JobFailedException extends RuntimeException {
        public JobFailedException(final @NonNull String msg) {
            super(msg);
        }
    }

}
