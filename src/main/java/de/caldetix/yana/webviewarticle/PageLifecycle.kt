/*
 * Pairs a page URL with a loading flag; instances are equal when both fields match.
 */
package de.caldetix.yana.webviewarticle

data class PageLifecycle(
    val url: String,
    val isLoading: Boolean
)
