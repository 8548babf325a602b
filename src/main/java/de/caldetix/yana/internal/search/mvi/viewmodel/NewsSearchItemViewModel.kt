/*
 * Holds one news result for display; the image may be null, and the private fields still count in
 * equality.
 */
package de.caldetix.yana.internal.search.mvi.viewmodel

import java.util.Date

data class NewsSearchItemViewModel(
    val name: String,
    val url: String,
    val image: String?,
    private val urlPingSuffix: String,
    private val description: String,
    val provider: String,
    val datePublished: Date
)
