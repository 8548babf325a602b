package de.caldetix.yana.imagepreview.model

/**
 * A Base64 preview together with its blur radius.
 */
data class BlurredPreview(
    private val image: Base64,
    private val blurRadius: Int
) : PreviewImage()
