/*
 * Extracts a color palette from a bitmap off the main thread. It wraps the six swatch colors in a
 * success model, or returns a fail model when no swatch is found.
 */
package de.caldetix.yana.common.providers

import android.graphics.Bitmap

import androidx.palette.graphics.Palette

import de.caldetix.yana.android.utils.helpers.Preconditions
import de.caldetix.yana.common.providers.interfaces.IPaletteProvider
import de.caldetix.yana.common.providers.interfaces.PaletteModel

import javax.inject.Inject

import rx.Single

import timber.log.Timber

class PaletteProvider @Inject constructor() : IPaletteProvider {

    /**
     * The work runs only when the Single is subscribed, and it must run on a worker thread because
     * generate asserts that.
     */
    override fun generatePalette(bitmap: Bitmap, shouldRecycleBitmap: Boolean): Single<PaletteModel> = Single.fromCallable { generate(bitmap, shouldRecycleBitmap) }

    private fun generate(bitmap: Bitmap, shouldRecycleBitmap : Boolean) : PaletteModel {
        Preconditions.assertWorkerThread()

        Timber.d("Generate Palette from bitmap")
        val palette = Palette.from(bitmap).generate()

        // The bitmap is recycled only after the palette is built, and the caller must not use it
        // afterwards.
        if (shouldRecycleBitmap) {
            bitmap.recycle()
        }

        return if (hasColor(palette))
            PaletteModel.PaletteModelSuccess(
                    palette.getDarkMutedSwatch()?.rgb,
                    palette.getDarkVibrantSwatch()?.rgb,
                    palette.getMutedSwatch()?.rgb,
                    palette.getVibrantSwatch()?.rgb,
                    palette.getLightMutedSwatch()?.rgb,
                    palette.getLightVibrantSwatch()?.rgb)
        else PaletteModel.PaletteModelFail()
    }

    /**
     * True when at least one of the six swatches exists; the elvis chain stops at the first
     * non-null color.
     */
    private fun hasColor(palette: Palette?) = (palette?.getDarkMutedSwatch()?.rgb
            ?: palette?.getDarkVibrantSwatch()?.rgb
            ?: palette?.getMutedSwatch()?.rgb
            ?: palette?.getVibrantSwatch()?.rgb
            ?: palette?.getLightMutedSwatch()?.rgb
            ?: palette?.getLightVibrantSwatch()?.rgb) != null
}
