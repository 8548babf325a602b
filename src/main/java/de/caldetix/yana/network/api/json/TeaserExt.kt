/*
 * Builds a Teaser from fixed literal values. Only the id and date vary, and the date defaults to
 * the current time when it is omitted. Tests and previews can use it to get a complete object
 * without a server response.
 */
package de.caldetix.yana.network.api.json

import java.util.Date

fun createTestTeaser(id: String, date: Date = Date()): Teaser {
    return Teaser(id, "http://www.news.example", "source", null, null, null, "text", "ntk", false,
        "kind", "title", null, "preview", date,
        Teaser.NoteType(id = "noteId", localizedName = "local name"),
        Teaser.CategorySummary(
            id = "4534dfggfde4435dg",
            subcategories = null,
            specialCategories = null),
        null, null, null, "author", "source intro", listOf(),
        null, null, null, null, null, null, null, null
    )
}
