/*
 * Filters a stream of articles by asking a blacklist data model about each article's id, dropping
 * blacklisted ones and reporting every decision to a callback. Articles are handled one at a time
 * through concatMap, so passing articles keep their arrival order. Up to 200 upstream articles may
 * wait in a buffer while an earlier lookup is still running.
 */
package de.caldetix.yana.common.utils.helpers;

import de.caldetix.yana.common.models.IBlackListedDataModel;
import de.caldetix.yana.internal.beans.Article;
import de.caldetix.yana.internal.utils.Functional;
import de.caldetix.yana.internal.utils.Preconditions;

import rx.Observable;
import rx.functions.Action2;

import timber.log.Timber;

public class BlackListFilterTransformer implements Observable.Transformer<Article, Article> {


    private final IBlackListedDataModel mBlackListedDataModel;


    /**
     * Called with the article and true when it passes, false when it is dropped; the one-argument
     * constructor passes Functional.nothing2() here.
     */
    private final Action2<Article, Boolean> mFilterResultAction;

    public BlackListFilterTransformer(final IBlackListedDataModel blackListedDataModel) {
        this(blackListedDataModel, Functional.<Article, Boolean>nothing2());
    }

    public BlackListFilterTransformer(final IBlackListedDataModel blackListedDataModel,
                                      final Action2<Article, Boolean> filterResultAction) {
        Preconditions.checkNotNull(blackListedDataModel, "Data Model cannot be null.");
        Preconditions.checkNotNull(filterResultAction, "Filtering result action cannot be null.");
        mBlackListedDataModel = blackListedDataModel;
        mFilterResultAction = filterResultAction;
    }

    @Override
    public Observable<Article> call(final Observable<Article> articleObservable) {
        // Past 200 buffered articles the overflow action logs an error and the stream fails. For
        // each lookup result the filter decides, and map swaps the Boolean back for the article.
        // If a lookup emits nothing, that article is dropped without the callback being called.
        return articleObservable
                .onBackpressureBuffer(200L, () ->
                        Timber.e("Failing to filter articles. Please address the problem."))
                .concatMap(article ->
                        mBlackListedDataModel
                .isBlacklistedOnce(article.getId())
                .filter(isBlackListed -> performFiltering(article, isBlackListed, mFilterResultAction))
                .map(isBlackListed -> article));
    }

    // Reports the outcome to the action and lets only articles that are not blacklisted pass.
    private static boolean performFiltering(Article article,
                                            Boolean isBlackListed,
                                            final Action2<Article, Boolean> filterResultAction) {
        // Example: isBlackListed true gives shouldPass false, so the callback gets (article,
        // false) and the filter drops it. A null Boolean would throw here when unboxed.
        boolean shouldPass = !isBlackListed;
        filterResultAction.call(article, shouldPass);
        return shouldPass;
    }
}
