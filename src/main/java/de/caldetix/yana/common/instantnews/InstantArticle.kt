/*
 * Value holding the article fields needed to build an instant-news URL.
 */
package de.caldetix.yana.common.instantnews

data class InstantArticle(
    val id: String,
    val url: String,
    val streamType: String,
    val title: String,
    val categoryID: String,
    val licensed: Boolean
)
