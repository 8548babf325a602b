package de.caldetix.yana.network.api.json

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import de.caldetix.yana.internal.utils.option.Option

/**
 * A model for gcm messages with news articles extra.
 */

@JsonClass(generateAdapter = true)
data class GcmBrazeMessage(

    @Json(name = "top_news")
    val topNews: Option<GcmArticle> = Option.none(),

    @Json(name = "top_news_removed")
    val topNewsRemoved: Option<RemovedGcmArticle> = Option.none()
)
