package de.caldetix.yana.common.upvote.usecase

import de.caldetix.yana.common.upvote.model.ArticleWithStats
import de.caldetix.yana.internal.beans.Article
import de.caldetix.yana.network.api.IYanaApiGateway
import de.caldetix.yana.network.api.json.ArticleStatsResponse

import io.reactivex.Single
import io.reactivex.Single.just

import javax.inject.Inject

class GetArticlesStatsUseCase @Inject constructor(
    private val gateway: IYanaApiGateway
) : IGetArticlesStatsUseCase {

    /**
     * Gets the stats for a list of articles and merges the objects into an
     * ArticleWithStats list. If an error ocurs an ArticleWithStats list is
     * returned but the likes and shares will be unknown (set to 0).
     */
    override operator fun invoke(
        type: String,
        articles: List<Article>
    ): Single<List<ArticleWithStats>> {
        val ids = articles.map { it.id }

        // Results follow the input order. If any id is missing from the response, first throws and
        // the fallback zeroes likes and shares for every article, not just the missing one.
        return (
            when {
                // An empty list never calls the network or checks type, so an unknown type with no
                // articles yields an empty list, not an error.
                articles.isEmpty() -> just(listOf<ArticleStatsResponse>())
                else -> stats(type, ids)
            }).map { stats ->
                articles.map { a -> a to stats.first { s -> a.id == s.id } }
                    .map { ArticleWithStats(it.first, it.second.likes, it.second.shares) }
            }.onErrorResumeNext(
                just(articles.map { a -> ArticleWithStats(a, 0, 0) })
            )
    }

    /**
     * Delegates the stats retrieval to the correct API endpoint. An unknown
     * type results in an error.
     */
    private fun stats(type: String, ids: List<String>): Single<List<ArticleStatsResponse>> =
        when (type) {
            "wtk" -> gateway.myNewsStats(ids)
            "ctk" -> gateway.streamStats(ids)
            "ntk" -> gateway.topNewsStats(ids)
            else -> Single.error(Exception("GetArticlesStatsUseCase: invalid stream"))
        }
}
