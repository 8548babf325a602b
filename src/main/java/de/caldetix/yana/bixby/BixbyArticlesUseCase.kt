/*
 * Collects top news and my news for Bixby and hands the merged list to the picker. Each source
 * first falls back on its own to its first cached value, or to an empty list. If the combined
 * result still errors, both caches are zipped instead. Fallback lambdas are built up front but
 * subscribe only on error.
 */
package de.caldetix.yana.bixby

import de.caldetix.yana.internal.beans.Article
import de.caldetix.yana.internal.models.IArticleDataModel
import de.caldetix.yana.internal.services.article.ITopNewsArticlesService

import io.reactivex.BackpressureStrategy
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.BiFunction

import javax.inject.Inject

import timber.log.Timber

/**
 * Provides articles for Bixby, falling back to cached ones when fetching fails.
 */
@Suppress("DEPRECATION")
class BixbyArticlesUseCase @Inject constructor(
    private val topNewsFetcher: ITopNewsArticlesService,
    private val myNewsFetcher: BixbyMyNewsFetcherUseCase,
    private val articleDataModel: IArticleDataModel,
    private val articlePicker: IBixbyArticlePicker
) {

    fun execute(): Single<List<Article>> {
        val cachedArticles = cachedArticles()
        return fetch()
            .onErrorResumeNext {
                // Reached only when the zip still errors after each part's own recovery, for
                // example when a cache stream itself errors.
                cachedArticles(it)
            }
            .map { articlePicker.choose(it) }
    }

    /**
     * Pairs the first top-news and my-news emissions; singleOrError fails with
     * NoSuchElementException if either stream completes without emitting.
     */
    private fun cachedArticles(): (Throwable) -> Single<List<Article>> = {
        Timber.w(it, "Unable to fetch new articles for Bixby. Falling back to cached.")
        Observable
            .zip(
                articleDataModel.topNewsOnceAndStreamV2,
                articleDataModel.myNewsOnceAndStreamV2,
                BiFunction<Collection<Article>, Collection<Article>, List<Article>> { topNews, myNews -> topNews + myNews }
            )
            .toFlowable(BackpressureStrategy.LATEST)
            .take(1)
            .singleOrError()
    }

    /**
     * The merged list puts top news first, followed by my news.
     */
    private fun fetch(): Single<List<Article>> =
        Single
            .zip(
                fetchTopNews(),
                fetchMyNews(),
                BiFunction<List<Article>, List<Article>, List<Article>> { topNews, myNews -> topNews + myNews }
            )

    private fun fetchTopNews(): Single<List<Article>> {
        val cachedTopNews = cachedTopNews()
        return topNewsFetcher
            .fetch()
            .onErrorResumeNext {
                cachedTopNews(it)
            }
    }

    /**
     * Yields the first cached collection, or an empty list if the stream completes without
     * emitting, converted to the List type the fetcher returns.
     */
    private fun cachedTopNews(): (Throwable) -> Single<List<Article>> = {
        Timber.w(it, "Falling back to cached Top News.")
        articleDataModel
            .topNewsOnceAndStreamV2
            .take(1)
            .single(emptyList())
            .map { it.toList() }
    }

    private fun fetchMyNews(): Single<List<Article>> {
        val cachedMyNews = cachedMyNews()
        return myNewsFetcher
            .obtain()
            .onErrorResumeNext {
                cachedMyNews(it)
            }
    }

    /**
     * Applies the same first-or-empty rule as the top-news cache, for my news.
     */
    private fun cachedMyNews(): (Throwable) -> Single<List<Article>> = {
        Timber.w(it, "Falling back to cached My News.")
        articleDataModel
            .myNewsOnceAndStreamV2
            .take(1)
            .single(emptyList())
            .map { it.toList() }
    }
}
