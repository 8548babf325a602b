/*
 * Holds the fields needed to build a shared article link.
 */
package de.caldetix.yana.common.sharedarticle

data class SharedArticle(
    val id: String,
    val url: String,
    val streamType: String,
    val title: String,
    val categoryID: String,
    val licensed: Boolean
)
