/*
 * A preview whose Base64 bitmap is blurred by blurRadius when it becomes a drawable.
 */
package de.caldetix.yana.internal.utils.preview

data class BlurredPreview(
    val image: Base64,
    val blurRadius: Int) : PreviewImage()
