/*
 * Applies ArticleAgeFilter to each emitted collection, turning every collection into a filtered
 * list while keeping the emissions in their original order.
 */
package de.caldetix.yana.internal.models;

import de.caldetix.yana.internal.beans.Article;
import de.caldetix.yana.internal.utils.Preconditions;

import java.util.Collection;

import rx.Observable;

/**
 * Transformer filtering a list of articles based on the custom age filter provided
 */
public class ArticleAgeFilterTransformer
        implements Observable.Transformer<Collection<Article>, Collection<Article>> {

    private final ArticleAgeFilter mArticleAgeFilter;

    public ArticleAgeFilterTransformer(final ArticleAgeFilter articleAgeFilter) {
        mArticleAgeFilter = Preconditions.get(articleAgeFilter);
    }

    /**
     * concatMap handles one collection at a time, so output lists keep source order. toList emits
     * once when the collection is exhausted, giving an empty list when no article survives the
     * filter.
     */
    @Override
    public Observable<Collection<Article>> call(final Observable<Collection<Article>> source) {
        return source
                .concatMap(list -> Observable.from(list)
                        .filter(mArticleAgeFilter)
                        .toList());
    }
}
