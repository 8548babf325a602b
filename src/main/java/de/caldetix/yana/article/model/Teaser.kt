/*
 * Article summary data where only publishedOn can be null.
 */
package de.caldetix.yana.article.model

import java.util.Date

data class Teaser(
        val id: String,
        val title: String,
        val publisher: String,
        val image: String,
        val publishedOn: Date?
)
