/*
 * Saves WTK article batches into the article data model and signals listeners when each batch is
 * done. A purge runs first on the first receive, and again after setIsFirstReceive(true). It also
 * runs on every load-more call. The purge removes all WTK articles and clears the seen-MyNews
 * store, and the save follows it. Any other call only saves. Each call's work replaces the
 * previous one in a SerialSubscription. On completion, the isLoadMore flag is emitted on the
 * invalidation stream. clearArticles reuses the purge path with an empty list, and dispose cancels
 * any running work.
 */
package de.caldetix.yana.internal.services.article;

import de.caldetix.yana.internal.beans.Article;
import de.caldetix.yana.internal.beans.SeenMyNewsArticle;
import de.caldetix.yana.internal.models.IArticleDataModel;
import de.caldetix.yana.internal.models.Id;
import de.caldetix.yana.internal.models.StoreUtils;
import de.caldetix.yana.internal.models.stores.StoreRemoveOperator;
import de.caldetix.yana.internal.models.stores.interfaces.IStore;
import de.caldetix.yana.internal.providers.interfaces.ISchedulerProvider;
import de.caldetix.yana.internal.utils.Functional;
import de.caldetix.yana.internal.utils.Preconditions;
import de.caldetix.yana.internal.utils.rx.Unit;

import io.reactivex.subjects.PublishSubject;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.functions.Action1;
import rx.subscriptions.SerialSubscription;

import timber.log.Timber;

public class WtkArticleReceiver
implements IWtkArticleReceiver {
    private final IArticleDataModel mArticleDataModel;
    private final ISchedulerProvider mSchedulerProvider;
    private final IStore<SeenMyNewsArticle> mSeenMyNewsArticleStore;
    /**
     * Holds only the latest receive's subscription. Setting a new one unsubscribes the previous,
     * so an earlier batch that is still running is cancelled.
     */
    private final SerialSubscription mSubscription = new SerialSubscription();
    private final PublishSubject<Boolean> mWtkInvalidatedStream = PublishSubject.create();
    /**
     * Starts true so the very first batch purges old data, and receiveArticles sets it back to
     * false.
     */
    private boolean mIsFirstReceive = true;

    @Inject
    public WtkArticleReceiver(final IArticleDataModel articleDataModel,
                                     final IStore<SeenMyNewsArticle> seenMyNewsArticleStore,
                                     final ISchedulerProvider schedulerProvider) {
        mArticleDataModel = Preconditions.get(articleDataModel);
        mSeenMyNewsArticleStore = Preconditions.get(seenMyNewsArticleStore);
        mSchedulerProvider = Preconditions.get(schedulerProvider);
    }

    @Override
    public void initialise() {
        // nothing to do
    }

    @Override
    public synchronized void receiveArticles(final List<Article> articles, final boolean isLoadMore) {
        Preconditions.checkNotNull(articles, "WTK Articles cannot be null.");
        Timber.i("Saving WTK articles in database. Count: %d", articles.size());

        // An empty list is filtered out so save is never called, but the observable still
        // completes, so the completion callback still fires.
        final Observable<Unit> saveResult =
            Observable.just(articles)
                .filter(items -> !items.isEmpty())
                .concatMap(mArticleDataModel::save);

        final Observable<Unit> receiveResult =
            mIsFirstReceive || isLoadMore
                // purge all WTK articles and "seen mynews" state from repository before saving
                ? Observable.concat(
                    removeAllWtkArticles(),
                    removeAllUnseenMyNewsArticlesOnce(),
                    saveResult)
                : saveResult;

        // The flag is cleared before subscribing, so it stays false even if this batch later
        // fails.
        mIsFirstReceive = false;

        // On the purge path the seen-store removal runs on the computation scheduler, so this
        // method can return before the work finishes.
        mSubscription.set(receiveResult
            .subscribe(
                (Action1<Unit>) Functional::ignore,
                (Action1<Throwable>) throwable -> Timber.e(throwable, "Unable to process received WTK articles"),
                () -> {
                    Timber.d("Received WTK articles have been processed");
                    // This only runs on completion, not on error, so listeners hear nothing about
                    // a failed batch.
                    mWtkInvalidatedStream.onNext(isLoadMore);
                }));
    }

    @Override
    public synchronized void clearArticles() {
        // An empty list with isLoadMore true runs only the purge, and listeners then receive true.
        receiveArticles(Collections.emptyList(), true);
    }

    @Override
    public io.reactivex.Observable<Boolean> wtkStreamInvalidated() {
        // A PublishSubject replays nothing, so subscribers only see batches that complete after
        // they subscribe.
        return mWtkInvalidatedStream;
    }

    private Observable<Unit> removeAllWtkArticles() {
        return mArticleDataModel.removeArticle(StoreUtils.createId("*", "wtk"));
    }

    /**
     * Removes the "*" id from the seen-MyNews store through StoreRemoveOperator on the computation
     * scheduler. The result is mapped to Unit so it can be joined with concat.
     */
    private Observable<Unit> removeAllUnseenMyNewsArticlesOnce() {
        return Observable
            .just(Id.from("*"))
            .observeOn(mSchedulerProvider.computation())
            .lift(new StoreRemoveOperator<>(mSeenMyNewsArticleStore))
            .subscribeOn(mSchedulerProvider.computation())
            .map(Unit::asUnit);
    }

    @Override
    public void setIsFirstReceive(final boolean isFirstReceive) {
        mIsFirstReceive = isFirstReceive;
    }

    @Override
    public void dispose() {
        mSubscription.unsubscribe();
    }
}
