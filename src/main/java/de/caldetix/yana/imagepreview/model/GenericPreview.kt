/*
 * Preview variant that carries only an Int and no image data.
 */
package de.caldetix.yana.imagepreview.model

data class GenericPreview(
    val image: Int
) : PreviewImage()
