package de.caldetix.yana.internal.beans

/**
 * Stripped down version of [SeenMyNewsArticle] which can be compared without taking the
 * databaseId into account. Using this comparison class we can compare two articles even though
 * they might have different ids because they're stored in different database rows.
 */
internal data class NoDbIdSeenMyNewsArticle(
    private val articleId: String,
    private val timestamp: Long
) {
    /**
     * Copies only articleId and timestamp, so rows that differ only in databaseId compare equal.
     */
    constructor(data: SeenMyNewsArticle) : this(data.articleId, data.timestamp)
}
