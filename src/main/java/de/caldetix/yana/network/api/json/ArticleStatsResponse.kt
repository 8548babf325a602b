package de.caldetix.yana.network.api.json

import com.squareup.moshi.JsonClass

/**
 * The counts are non-null Ints, so an absent or null value makes parsing throw.
 */
@JsonClass(generateAdapter = true)
data class ArticleStatsResponse(
    /**
     * Article id
     */
    val id: String,
    /**
     * Like count
     */
    val likes: Int,
    /**
     * Share count
     */
    val shares: Int
)
