/*
 * Converts between Dip and Pixel with a caller-given scale. dipToPixels truncates toward zero, so
 * 3 dip at scale 1.5 gives 4.5 and then 4 pixels.
 */
package de.caldetix.yana.ui.utils

import de.caldetix.yana.internal.models.units.Dip
import de.caldetix.yana.internal.models.units.Pixel

class DisplayUtils {
    companion object {
        @JvmStatic
        fun dipToPixels(dip: Dip, scale: Float): Pixel =
            Pixel.create((dip.value() * scale).toInt())

        @JvmStatic
        fun pixelsToDip(pixels: Pixel, scale: Float): Dip =
            Dip.create(pixels.value() / scale)
    }
}
