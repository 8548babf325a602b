/*
 * Drops blacklisted articles from an RxJava stream of articles and reports each decision to a
 * result callback. For every upstream article it asks the data model whether the article's id is
 * blacklisted. It then passes the article and an "allowed" flag to the result action, and re-emits
 * the article only when it is allowed.
 */
package de.caldetix.yana.internal.transfomers;

import de.caldetix.yana.internal.beans.Article;
import de.caldetix.yana.internal.models.IBlackListedDataModel;
import de.caldetix.yana.internal.utils.Preconditions;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.functions.BiConsumer;

import timber.log.Timber;

/**
 * Blacklist filter.
 */

public class BlackListFilterTransformer implements
        ObservableTransformer<Article, Article> {

    private final IBlackListedDataModel mBlackListedDataModel;
    private final BiConsumer<Article, Boolean> mFilterResultAction;

    /**
     * Without a result action, a no-op BiConsumer is used so that performFiltering can call the
     * action without a null check.
     */
    public BlackListFilterTransformer(IBlackListedDataModel dataModel) { this(dataModel, (a, b) -> {}); }

    public BlackListFilterTransformer(IBlackListedDataModel dataModel, BiConsumer<Article, Boolean> filterResultAction) {
        Preconditions.checkNotNull(dataModel, "Data Model cannot be null.");
        Preconditions.checkNotNull(filterResultAction, "Filtering result action cannot be null.");

        mBlackListedDataModel = dataModel;
        mFilterResultAction = filterResultAction;
    }

    public Observable<Article> apply(Observable<Article> source) {
        // concatMap subscribes to the next lookup only after the previous one completes, so
        // surviving articles keep their upstream order. The filter drops blacklisted flags, and
        // map swaps each remaining flag back for its article.
        return source
                .concatMap(article -> mBlackListedDataModel
                        .isBlacklistedOnce(article.getId())
                        .filter(blackListed -> performFiltering(article, blackListed, mFilterResultAction))
                        .map(isFiltered -> article));
    }

    /**
     * Returns the inverse of the blacklist flag, and the action receives the same inverted value,
     * so true means the article passes. A null flag fails on unboxing before the action runs.
     */
    private static boolean performFiltering(Article article, Boolean blackListed, BiConsumer<Article, Boolean> filterResultAction) {
        final boolean isAllowed = !blackListed;
        try {
            filterResultAction.accept(article, isAllowed);
        } catch (Exception ex) {
            // a failing result action must not break the filtering
            Timber.w(ex);
        }

        return isAllowed;
    }
}
