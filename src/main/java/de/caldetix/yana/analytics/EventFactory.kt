/*
 * Builds the "Article closed" analytics event from its fields.
 */
package de.caldetix.yana.analytics

object EventFactory {
    fun articleClosed(
        articleId: String,
        browser: String,
        type: String,
        licensed: Boolean,
        contentType: String,
        streamType: String? = null,
        timeSpent: Long? = null,
        exit: String? = null
    ) = AnalyticsEvent(
            "Article closed",
            mutableMapOf<String, Any?>(
                    "id" to articleId,
                    "Browser" to browser,
                    "Type" to type,
                    "timeSpent" to timeSpent,
                    "licensed" to licensed,
                    "contentType" to contentType)
                .apply {
                    // The timeSpent key is always present, even when its value is null. streamType
                    // is added only when it is non-null and non-empty, so "" is dropped.
                    if (!streamType.isNullOrEmpty()) {
                        put("streamType", streamType)
                    }

                    // exit is added whenever it is non-null, so an empty string is kept.
                    exit?.let { put("exit", exit) }
                })
}
