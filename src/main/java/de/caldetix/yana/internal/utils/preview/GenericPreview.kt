/*
 * A preview loaded from the drawable resource id held in image.
 */
package de.caldetix.yana.internal.utils.preview

data class GenericPreview(
    val image: Int) : PreviewImage()
