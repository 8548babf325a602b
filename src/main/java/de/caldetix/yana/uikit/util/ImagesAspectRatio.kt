/*
 * Holds shared image aspect ratio constants, currently one 16:9 ratio.
 */
package de.caldetix.yana.uikit.util

import de.caldetix.yana.uikit.model.ImageAspectRatio

object ImagesAspectRatio {
    val IMAGE_ASPECT_RATIO_16_9: ImageAspectRatio = ImageAspectRatio(16, 9)
}
