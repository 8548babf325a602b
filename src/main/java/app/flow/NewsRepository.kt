/*
 * Fetches news data from ApiService. Every returned article gets its description normalized and
 * its publish time rewritten into display form. The kind constructor argument is accepted but
 * never used.
 */
package app.flow

import app.core.normalizeDescription
import app.remote.ApiService
import topnews.dto.ArticleDto
import app.util.formatPubdate
import app.util.parsePubdate

class NewsRepository(
    private val remoteDataSource: ApiService,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) {

    /**
     * Returns the legal part of the static files response unchanged.
     */
    suspend fun fetchCurrent(): DrawerSnapshot {
        return remoteDataSource.getStaticFiles().legal
    }

    suspend fun fetchAllEntries(allId: String): List<ArticleDto> {
        return remoteDataSource.getTopNews(allId).articles.map { digest ->
            digest.withDisplayFields()
        }
    }

    suspend fun fetchList(listId: String, draftId: String): List<ArticleDto> {
        return remoteDataSource.getCategory(listId, draftId).articles.map { digest ->
            digest.withDisplayFields()
        }
    }

    suspend fun fetchSummary(array: String): List<ClientConfigDto> {
        return remoteDataSource.getCategories(array).categories
    }

    suspend fun loadEntry(array: String, allId: String): ArticleDto {
        return remoteDataSource.getArticle(array, allId).withDisplayFields()
    }

    private fun ArticleDto.withDisplayFields(): ArticleDto {
        val normalizedDescription = normalizeDescription(this)
        // When parsePubdate gives null the time becomes the literal text "Unknown time"; otherwise
        // the parsed value is converted to Long and formatted.
        val formattedPublishTime = parsePubdate(publishTime)?.let { formatPubdate(it.toLong()) } ?: "Unknown time"
        // copy leaves the receiver untouched and replaces only these two fields.
        return copy(
            description = normalizedDescription,
            publishTime = formattedPublishTime
        )
    }
}
