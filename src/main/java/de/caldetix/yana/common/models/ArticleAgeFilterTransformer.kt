/*
 * Filters each emitted article collection down to the articles the given ArticleAgeFilter accepts,
 * emitting one filtered list per incoming collection.
 */
package de.caldetix.yana.common.models

import de.caldetix.yana.internal.beans.Article
import io.reactivex.Observable
import io.reactivex.ObservableTransformer

/**
 * Class representing an ObservableTransformer for downstream data filtering of article ages.
 */
class ArticleAgeFilterTransformer(private val articleAgeFilter: ArticleAgeFilter) :
        ObservableTransformer<Collection<Article>, Collection<Article>> {

    override fun apply(upstream: Observable<Collection<Article>>): Observable<Collection<Article>> {
        return upstream
                .concatMap {
                    // Because concatMap is used, output lists keep the order of input collections,
                    // and an empty collection still yields an empty list.
                    Observable.fromIterable(it)
                            .filter { articleAgeFilter.apply(it) }
                            .toList()
                            .toObservable()
                }
    }
}
