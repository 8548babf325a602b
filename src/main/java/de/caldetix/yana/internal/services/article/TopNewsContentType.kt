/*
 * Maps top news content types to lowercase, comma-space string values.
 */
package de.caldetix.yana.internal.services.article

enum class TopNewsContentType(val type: String) {
    TEXT("text"),
    TEXT_AND_VIDEO("text, video"),
}
