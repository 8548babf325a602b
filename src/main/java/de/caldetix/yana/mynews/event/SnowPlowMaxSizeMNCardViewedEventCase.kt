package de.caldetix.yana.mynews.event

import de.caldetix.yana.common.util.BufferFactory
import javax.inject.Inject

/**
 * The snowPlow adapter in use allows maximum 51200 bytes.
 */
class SnowPlowMaxSizeMNCardViewedEventCase @Inject constructor(
    private val factory: BufferFactory<Map<String, Any>>
) {
    /**
     * Creates a new buffer with the overall size less than the snowPlow limits.
     * Take into account possible other parameters.
     * @param padding represents the size of parameters in the snowPlow event, other than the default.
     */
    operator fun invoke(padding: Int = 10 * 1024) = factory.sized(MAX_SNOWPLOW_SIZE - padding) {
        // Estimated bytes are the fixed wrapper plus an upper bound per buffered article. With the
        // default padding, the limit is 51200 - 10240 = 40960.
        EVENT_SIZE + articlesSize(it)
    }

    private fun articlesSize(events: Collection<Map<String, Any>>) = events.fold(0) {
        size, event -> size + articleSize(event)
    }

    // JSON overhead plus fixed upper bounds for the values of the article fields
    private fun articleSize(event: Map<String, Any>): Int = with(event) {
        timeStampsSize(this) +
        subCategoriesSize(this) +
        ARTICLE_SIZE +
        36 +
        1000 +
        100 +
        20 +
        255 +
        255 +
        2048 +
        32 +
        5
    }

    /**
     * The event must hold a collection under this key, or the cast throws. Each entry counts as
     * 128 bytes, so 2 subcategories add 256.
     */
    private fun subCategoriesSize(event: Map<String, Any>) =
        (event["Subcategories"] as Collection<*>).size * 128

    /**
     * Each entry counts as 32 bytes, so 3 timestamps add 96.
     */
    private fun timeStampsSize(event: Map<String, Any>) =
        (event["timeStamps"] as Collection<*>).size * 32

    companion object {
        private const val MAX_SNOWPLOW_SIZE = 51200

        private val EVENT_SIZE = """
        "unstruct_event_com_upday_my_news_cards_batch_viewed_1":{"articles":[],"stream":"discover"}
        """.trimIndent().toByteArray().size

        /**
         * Measured from a template that holds the widest fixed values, such as position 9999 and
         * Int.MAX_VALUE as timeSpent.
         */
        private val ARTICLE_SIZE =
            """{"id":"","category":"","noteType":"","orientation":"LANDSCAPE","licensed:false",
                |"position":9999,sourceName":"","title":"","url":"","sourceDomain":"","streamType":"subcategory","publishTime":"","timeSpent":"2147483647","timeStamps":[],"subcategories":[],"cardType":""},""".toByteArray().size
    }
}
