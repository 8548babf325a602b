/*
 * Holds the user's interest flag for one article; databaseId defaults to 0.
 */
package de.caldetix.yana.internal.models

data class ArticleInterest(
    val articleId: String,
    val isInterested: Boolean,
    val databaseId: Long = 0)
