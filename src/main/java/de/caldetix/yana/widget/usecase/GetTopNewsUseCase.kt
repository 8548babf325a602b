/*
 * Fetches the top news articles for the widget and turns them into a ResultModel. If the fetch
 * fails, it logs the error and uses the first list from the cached article stream instead. Either
 * list then goes through createResultModel.
 */
package de.caldetix.yana.widget.usecase

import de.caldetix.yana.internal.beans.Article
import de.caldetix.yana.internal.models.IArticleDataModel
import de.caldetix.yana.internal.services.article.ITopNewsArticlesService
import de.caldetix.yana.widget.ITopNewsModelCreator
import de.caldetix.yana.widget.model.ResultModel
import io.reactivex.Single
import javax.inject.Inject
import timber.log.Timber

/**
 * Queries feed of top news to be displayed in widget.
 * Falls back to cached top news result if query fails.
 */
class GetTopNewsUseCase @Inject constructor(
    private val topNewsArticlesService: ITopNewsArticlesService,
    private val articleDataModel: IArticleDataModel,
    private val topNewsModelCreator: ITopNewsModelCreator
) : IGetTopNewsUseCase {

    override fun invoke(): Single<ResultModel> =
        topNewsArticlesService.fetch()
            .onErrorResumeNext(cachedTopNews())
            .flatMap(::createResultModel)

    /**
     * An empty list gives NoResult. Otherwise only the first MAX_ARTICLES articles are converted,
     * in order: for example, seven articles give four models.
     */
    internal fun createResultModel(articles: List<Article>): Single<out ResultModel> =
        if (articles.isEmpty()) Single.just(ResultModel.NoResult)
        else articles.take(MAX_ARTICLES)
            .map(topNewsModelCreator::invoke)
            .run { Single.just(ResultModel.TopNewsResult(this)) }

    /**
     * The returned function runs only when fetch errors. If the cache stream ends without
     * emitting, single supplies an empty list, which leads to NoResult.
     */
    private fun cachedTopNews() = { error: Throwable ->
        Timber.w(error, "Falling back to cached Top News in widget")
        articleDataModel.topNewsOnceAndStreamV2
            .take(1)
            .single(emptyList())
            .map { it.toList() }
    }

    companion object {
        // Maximum number of articles shown in the widget
        private const val MAX_ARTICLES = 4
    }
}
