/*
 * Rx transformer that drops blacklisted articles from an article stream and reports each decision.
 * Each incoming article is looked up in the blacklist data model by its id, one at a time. It
 * passes through unchanged only when the lookup says it is not blacklisted. A callback receives
 * every checked article with its allowed flag, whether the article is kept or dropped. Upstream
 * bursts are held in a bounded buffer while lookups are pending.
 */
package de.caldetix.yana.internal.utils.helpers;

import de.caldetix.yana.internal.beans.Article;
import de.caldetix.yana.internal.models.IBlackListedDataModel;
import de.caldetix.yana.internal.utils.Functional;
import de.caldetix.yana.internal.utils.Preconditions;

import rx.Observable;
import rx.functions.Action2;

import timber.log.Timber;

/**
 * A {@link Observable.Transformer} implementation that
 * performs filtering based on blacklisted ids.
 */
public class BlackListFilterTransformer implements Observable.Transformer<Article, Article> {

    private final IBlackListedDataModel mBlackListedDataModel;
    private final Action2<Article, Boolean> mFilterResultAction;

    /**
     * Creates a new blacklist filtering transformer.
     * @param dataModel A data model holding blacklisted ids.
     */
    public BlackListFilterTransformer(final IBlackListedDataModel dataModel) {
        // Uses Functional.nothing2() as the result action when the caller supplies no callback.
        this(dataModel, Functional.nothing2());
    }

    /**
     * Creates a new blacklist filtering transformer.
     * @param dataModel A data model holding blacklisted ids.
     * @param filterResultAction Filter result action.
     */
    public BlackListFilterTransformer(final IBlackListedDataModel dataModel,
                                      final Action2<Article, Boolean> filterResultAction) {
        Preconditions.checkNotNull(dataModel, "Data Model cannot be null.");
        Preconditions.checkNotNull(filterResultAction, "Filtering result action cannot be null.");
        mBlackListedDataModel = dataModel;
        mFilterResultAction = filterResultAction;
    }

    @Override
    public Observable<Article> call(final Observable<Article> articles) {
        // The buffer holds up to 200 articles waiting for a lookup, and if more arrive the logging
        // action runs. concatMap subscribes to one lookup at a time and keeps the input order, so
        // an article is emitted only after every earlier one is settled. If a lookup emits
        // nothing, its article is dropped without the callback being invoked.
        return articles
                .onBackpressureBuffer(
                    200L,
                    () -> Timber.e("Failing to filter articles. Please address the problem."))
                .concatMap(article -> mBlackListedDataModel
                    .isBlacklistedOnce(article.id())
                    .filter(value -> performFiltering(article, value, mFilterResultAction))
                    .map(value -> article));
    }

    /**
     * Inverts the blacklist flag into an allowed flag, reports it for the article and returns it,
     * so filter keeps the article only when it is allowed. For example, isBlacklisted true gives
     * false and the article is dropped.
     */
    private static boolean performFiltering(Article article,
                                            Boolean isBlacklisted,
                                            Action2<Article, Boolean> filterResultAction) {
        final boolean isAllowed = !isBlacklisted;
        filterResultAction.call(article, isAllowed);
        return isAllowed;
    }
}
