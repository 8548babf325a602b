/*
 * Holds one news article's fields, which are read and written through a hand-written serializer,
 * and maps its article type to a priority level. Copies can refresh the preview text and publish
 * time while every other field is carried over unchanged.
 */
package topnews.dto

import app.flow.NewsPriority
import kotlinx.serialization.Serializable

@Serializable(with = ArticleDtoSerializer::class)
data class ArticleDto(
    val title: String,
    val id: String,
    val url: String,
    val articleType: String,
    val previewText: String,
    val imageUrl: String,
    val photoCredits: String? = "",
    val publishTime: String,
    val source: String)  {

    // Returns a copy with only the preview text and publish time replaced
    fun copyWith(
        previewText: String,
        publishTime: String
    ): ArticleDto {
        return ArticleDto(
            title,
            id,
            url,
            articleType,
            previewText,
            imageUrl,
            photoCredits,
            publishTime,
            source
        )
    }

    /**
     * Matching ignores case, so "Breaking" and "BREAKING" both give BREAKING; any other or empty
     * type falls back to NORMAL.
     */
    fun getPriority(): NewsPriority {
        return when (articleType.lowercase()) {
            "breaking" -> NewsPriority.BREAKING
            "important" -> NewsPriority.IMPORTANT
            else -> NewsPriority.NORMAL
        }
    }
}
