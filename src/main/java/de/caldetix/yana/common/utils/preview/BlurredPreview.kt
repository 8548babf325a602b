package de.caldetix.yana.common.utils.preview

/**
 * The [BlurredPreview] indicates that the [image] is a [Base64] string
 * that should be blurred with a quality of [blurRadius].
 */
data class BlurredPreview(val image: Base64, val blurRadius: Int) : PreviewImage()
