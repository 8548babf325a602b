/*
 * Holds the single top news image style and its string.
 */
package de.caldetix.yana.internal.services.article

enum class TopNewsImageArticleStyle(val style: String) {
    SQUARE("square"),
}
