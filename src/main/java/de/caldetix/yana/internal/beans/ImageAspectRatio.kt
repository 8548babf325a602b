/*
 * Holds an image width and height that must both be positive, and formats them as a ratio string.
 * For example, 16 and 9 give "16:9".
 */
package de.caldetix.yana.internal.beans

data class ImageAspectRatio(
    val width: Int,
    val height: Int
) {

    /**
     * A zero or negative value throws IllegalArgumentException, so neither the constructor nor
     * create can return an invalid ratio.
     */
    init {
        require(width > 0) { "|width| must be non-negative. width=$width" }
        require(height > 0) { "|height| must be non-negative. height=$height" }
    }

    val aspectRatioFormat: String
        get() = "$width:$height"

    companion object {
        @JvmStatic
        fun create(width: Int, height: Int): ImageAspectRatio {
            return ImageAspectRatio(width, height)
        }
    }
}
