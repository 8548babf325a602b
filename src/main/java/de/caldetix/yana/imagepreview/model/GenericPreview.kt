package de.caldetix.yana.imagepreview.model

/**
 * A preview held as an Int instead of image data.
 */
data class GenericPreview(
    private val image: Int
) : PreviewImage()
