/*
 * Preview variant holding Base64 image data and a blur radius.
 */
package de.caldetix.yana.imagepreview.model

import de.caldetix.yana.common.utils.preview.Base64

data class BlurredPreview(
    val image: Base64,
    val blurRadius: Int
) : PreviewImage()
