/*
 * Filters each emitted article collection against the blacklisted sources stream. switchMap
 * subscribes to that stream for the newest article collection and drops the previous subscription,
 * so the filtered list is emitted again whenever the blacklist changes. Articles whose source id
 * matches a blacklisted source are removed, and an empty blacklist passes the articles through
 * unchanged.
 */
package de.caldetix.yana.internal.models

import de.caldetix.yana.internal.beans.Article
import de.caldetix.yana.internal.beans.Source
import de.caldetix.yana.internal.utils.Preconditions
import rx.Observable
import rx.functions.Func1

class BlacklistSourcesFilterTransformer(private val blacklistedSourcesDataModel: IBlacklistedSourcesDataModel)
    : Observable.Transformer<Collection<Article>, Collection<Article>> {

    override fun call(articlesObservable: Observable<Collection<Article>>): Observable<Collection<Article>> =
            Preconditions.get(articlesObservable).switchMap(
                    getBlacklistedListAndFilterArticles()
            )

    private fun getBlacklistedListAndFilterArticles(): Func1<Collection<Article>, Observable<Collection<Article>>> = Func1 { articles ->
        blacklistedSourcesDataModel.blacklistedSourcesOnceAndStream.map { sources ->
            filterArticlesByBlacklistedSources(articles, sources)
        }
    }

    internal fun filterArticlesByBlacklistedSources(
        articles: Collection<Article>,
        sources: Collection<Source>): Collection<Article> {

        // With an empty blacklist the same collection instance is returned without iterating.
        return if (sources.isNotEmpty()) {
            // filterNot drops articles for which the check is true, that is, blacklisted ones;
            // e.g. article ids "a" and "b" with blacklist {"a"} leave only "b".
            articles
                    .filterNot { article -> isSourceNotBlacklisted(article, sources) }
        } else {
            articles
        }
    }

    // Returns true when the article's source is among the blacklisted sources
    private fun isSourceNotBlacklisted(
        article: Article,
        blacklistedSources: Collection<Source>) =
            article.sourceId().match(
                    { id -> isSourceIdBlacklisted(id, blacklistedSources) },
                    { false })

    /**
     * Matches by equals on the id strings; an article whose sourceId holds no id takes the second
     * match branch, false, and is kept.
     */
    private fun isSourceIdBlacklisted(sourceId: String, blacklistedSources: Collection<Source>): Boolean {
        return blacklistedSources.any { source -> source.sourceId() == sourceId }
    }
}
