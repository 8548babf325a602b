package de.caldetix.yana.internal.transfomers

import de.caldetix.yana.internal.beans.Article
import de.caldetix.yana.internal.beans.Source
import de.caldetix.yana.internal.models.IBlacklistedSourcesDataModel
import de.caldetix.yana.internal.utils.Preconditions
import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import io.reactivex.functions.Function

/**
 * [ObservableTransformer] filtering articles by blacklisted sources
 */
class BlacklistSourcesFilterTransformer(
    private val blacklistedSourcesDataModel: IBlacklistedSourcesDataModel
) : ObservableTransformer<Collection<Article>, Collection<Article>> {

    /**
     * Filter articles by the blacklisted sources
     *
     * @return a [Function] mapping a list of [Article] to an [Observable] that emits
     *         the filtered list every time the blacklisted sources are emitted
     */
    private val blacklistedListAndFilterArticles: Function<Collection<Article>, Observable<Collection<Article>>>
        get() = Function { articles ->
            blacklistedSourcesDataModel.blacklistedSourcesOnceAndStream
                .map { sources ->
                    filterArticlesByBlacklistedSources(articles, sources)
                }
        }

    /**
     * Filter a list of [Article]s by the blacklisted sources
     *
     * @param articles an articles list to filter
     * @param sources the blacklisted sources
     * @return the [Article]s whose source is not blacklisted
     */
    internal fun filterArticlesByBlacklistedSources(
        articles: Collection<Article>,
        sources: Collection<Source>
    ) = with(sources) {
        // An empty blacklist returns the input collection as is, skipping the per-article scan.
        if (isNotEmpty()) {
            // filterNot removes every article for which the check returns true, that is, whose
            // source id is in the blacklist.
            articles.filterNot {
                isSourceNotBlacklisted(it, sources)
            }
        } else {
            articles
        }
    }

    /**
     * Check whether our Article's source is blacklisted
     * @param article our article to filter by
     * @param sources a list of blacklisted sources
     * @return true if the [Article] has a source id that is blacklisted and
     *         must be removed
     */
    private fun isSourceNotBlacklisted(
        article: Article,
        sources: Collection<Source>
    ) = article.sourceId?.let {
        // A null source id yields false, so articles without a source are always kept.
        isSourceIdBlacklisted(it, sources)
    } ?: false

    /**
     * Linear scan for each article, so the cost grows as articles times sources.
     */
    private fun isSourceIdBlacklisted(
        sourceId: String,
        sources: Collection<Source>
    ) = sources
            .any { it.sourceId == sourceId }

    /**
     * switchMap drops the blacklist subscription for the previous article list, so only the latest
     * list is re-filtered whenever the blacklist emits.
     */
    override fun apply(articlesObservable: Observable<Collection<Article>>) =
        Preconditions.get(articlesObservable)
            .switchMap(blacklistedListAndFilterArticles)
}
