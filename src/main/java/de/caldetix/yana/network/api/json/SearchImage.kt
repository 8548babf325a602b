/*
 * An image with an optional content URL and integer width and height.
 */
package de.caldetix.yana.network.api.json

data class SearchImage(
    val contentUrl: String?,
    val width: Int,
    val height: Int
)
