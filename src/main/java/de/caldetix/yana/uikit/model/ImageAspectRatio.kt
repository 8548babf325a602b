/*
 * Checks a positive width and height once at construction and derives a float ratio from them,
 * while equality, hashing and text use only the two stored sizes.
 */
package de.caldetix.yana.uikit.model

/**
 * Aspect ratio of a thumbnail image.
 */
class ImageAspectRatio(
    private val width: Int,
    private val height: Int
) {
    /**
     * aspect ratio to be provided for image scaling.
     */
    val ratio: Float

    init {
        // A zero or negative width or height throws IllegalArgumentException, so the division
        // below never divides by zero.
        require(width > 0) {
            "|width| must be non-negative. width=$width"
        }
        require(height > 0) {
            "|height| must be non-negative. height=$height"
        }
        // Converting width to float first keeps the fraction; for example, 16 by 9 gives about
        // 1.78 rather than 1.
        ratio = (width.toFloat() / height)
    }

    /**
     * Only width and height are compared, so 4 by 3 and 8 by 6 are not equal despite having the
     * same ratio.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ImageAspectRatio) return false

        if (width != other.width) return false
        return height == other.height
    }

    override fun hashCode(): Int {
        var result = width
        result = 31 * result + height
        return result
    }

    override fun toString(): String {
        return "ImageAspectRatio(width=$width, height=$height)"
    }
}
