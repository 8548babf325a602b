/*
 * Carries the language, locality, optional tag, three exclusion strings and the page number of one
 * article request.
 */
package de.caldetix.yana.stream.models

data class ArticleRequestModel(
        val language: String,
        val locality: String,
        val tag: String?,
        val excludedSubcategories: String,
        val excludedPublishers: String,
        val excludedCategories: String,
        val page: Int
)
