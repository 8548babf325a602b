/*
 * Request body holding one article id, serialized by a generated Moshi adapter.
 */
package de.caldetix.yana.network.api.json

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ArticleIdRequest(val articleId: String)
