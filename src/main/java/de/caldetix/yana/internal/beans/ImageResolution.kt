/*
 * Validated width and height that precomputes its display string.
 */
package de.caldetix.yana.internal.beans

data class ImageResolution(
    private val width: Int,
    private val height: Int
) {
    val formatted: String

    init {
        require(width > 0) { "|width| must be non-negative. width=$width" }
        require(height > 0) { "|height| must be non-negative. height=$height" }
        // Width 1920 and height 1080 give "1920x1080".
        formatted = "${width}x${height}"
    }
}
