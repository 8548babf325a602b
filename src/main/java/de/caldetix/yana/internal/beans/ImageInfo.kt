/*
 * Bundles an image width with its aspect ratio and resolution, rejecting widths of zero or below.
 */
package de.caldetix.yana.internal.beans

data class ImageInfo(
    val imageWidth: Int,
    val aspectRatio: ImageAspectRatio,
    val resolution: ImageResolution
) {
    init {
        require(imageWidth > 0) { "|imageWidth| must be non-negative. width=$imageWidth" }
    }

    companion object
}
