package de.caldetix.yana.topnews.event

import de.caldetix.yana.common.util.Buffer
import de.caldetix.yana.common.util.BufferFactory
import javax.inject.Inject

internal class SnowPlowMaxSizeTNCardViewedEventCase @Inject constructor(
    private val factory: BufferFactory<Map<String, Any>>
) {
    /**
     * With the default, capacity is 51200 - 10240 = 40960 bytes. Each batch is sized as EVENT_SIZE
     * plus a worst-case estimate per article.
     */
    operator fun invoke(size: Int = 10240): Buffer<Map<String, Any>> =
        // Buffer capacity is 51200 bytes minus the reserved size
        factory.sized(51200 - size) { EVENT_SIZE + it.articlesSize() }

    private fun Collection<Map<String, Any>>.articlesSize(): Int =
        this.sumBy { it.articleSize() }

    private fun Map<String, Any>.articleSize(): Int =
        ARTICLE_SIZE + this.subCategoriesSize() + this.timeStampsSize()

    /**
     * Each subcategory counts as 128 bytes. The cast throws if the "Subcategories" entry is
     * missing.
     */
    private fun Map<String, Any>.subCategoriesSize(): Int =
        ((get("Subcategories") as Collection<*>).size * 128)

    /**
     * For example, 3 timestamps add 3 * 32 = 96 bytes.
     */
    private fun Map<String, Any>.timeStampsSize(): Int =
        ((get("timeStamps") as Collection<*>).size * DATETIME_MAX_SIZE)

    private companion object {
        /**
         * Size of the batch event without articles
         */
        val EVENT_SIZE =
            ("\"unstruct_event_com_upday_top_news_cards_batch_viewed_1\":" +
                "{\"articles\":[],\"stream\":\"ntk\"}").toByteArray().size

        /**
         * Maximum size of Snowplow Thrift event attribute string
         */
        const val SNOW_PLOW_THRIFT_EVENT_STRING_SIZE = 1000

        /**
         * Maximum size of Snowplow Thrift event attribute short string
         */
        const val SNOW_PLOW_THRIFT_EVENT_SHORT_STRING_SIZE = 100

        /**
         * Length of a UUID string
         */
        const val UUID_SIZE = 36

        /**
         * Maximum URL length
         */
        const val URL_MAX_SIZE = 2048

        /**
         * Maximum date-time size
         */
        const val DATETIME_MAX_SIZE = 32

        // Worst case per article: the JSON skeleton with empty strings, plus 36 + 1000 + 100 + 255
        // + 255 + 2048 + 32 = 3726 bytes of maximum field contents.
        private val ARTICLE_SIZE: Int =
            """{"id":"","category":"","contentType":"video","orientation":"LANDSCAPE","licensed":false,
                |"position":9999,"sourceName":"",
                |"title":"","url":"","sourceDomain":"","pushedArticle":false,
                |"publishTime":"","timeSpent":"2147483647","timeStamps":[],"subcategories":[]},""".toByteArray().size +
                // UUID length + maximum string lengths of the article attributes
                UUID_SIZE + SNOW_PLOW_THRIFT_EVENT_STRING_SIZE + SNOW_PLOW_THRIFT_EVENT_SHORT_STRING_SIZE +
                255 + 255 + URL_MAX_SIZE + DATETIME_MAX_SIZE
    }
}
