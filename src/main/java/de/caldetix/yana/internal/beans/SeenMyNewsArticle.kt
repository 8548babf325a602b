/*
 * Seen-article record whose equality, hash and text form ignore databaseId by delegating to
 * NoDbIdSeenMyNewsArticle.
 */
package de.caldetix.yana.internal.beans

data class SeenMyNewsArticle(
    private val databaseId: Long = 0L,
    val articleId: String,
    val timestamp: Long
) {

    override fun equals(other: Any?): Boolean {
        return other is SeenMyNewsArticle &&
            NoDbIdSeenMyNewsArticle(this) == NoDbIdSeenMyNewsArticle(other)
    }

    override fun hashCode() = NoDbIdSeenMyNewsArticle(this).hashCode()

    override fun toString(): String {
        // Reuses the helper's generated string and swaps in this class name, so the output leaves
        // out databaseId.
        return NoDbIdSeenMyNewsArticle(this)
            .toString()
            .replaceFirst("NoDbIdSeenMyNewsArticle", "SeenMyNewsArticle")
    }
}
