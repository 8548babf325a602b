/*
 * Extracts a colour palette from a bitmap inside a Single. It maps the six swatch colours into a
 * success model, or into a fail model when none of the swatches has a colour.
 */
package de.caldetix.yana.internal.providers

import android.graphics.Bitmap
import android.support.v7.graphics.Palette

import de.caldetix.yana.android.utils.helpers.Preconditions
import de.caldetix.yana.internal.providers.interfaces.IPaletteProvider
import de.caldetix.yana.internal.providers.interfaces.PaletteModel

import javax.inject.Inject

import rx.Single

import timber.log.Timber

class PaletteProvider @Inject constructor() : IPaletteProvider {
    override fun generatePalette(bitmap: Bitmap, shouldRecycleBitmap: Boolean): Single<PaletteModel> =
        Single.fromCallable { generate(bitmap, shouldRecycleBitmap) }

    private fun generate(bitmap: Bitmap, shouldRecycleBitmap: Boolean): PaletteModel {
        // fromCallable defers this work, so it runs on the thread that subscribes; the check is
        // made before the palette is generated.
        Preconditions.assertWorkerThread()
        Timber.d("Generate Palette from bitmap")

        val palette = Palette.from(bitmap).generate()
        // Recycling comes after generate() because generation reads the bitmap's pixels; the
        // colours read afterwards are taken from the palette.
        if (shouldRecycleBitmap) {
            bitmap.recycle()
        }
        return if (palette.hasColor()) {
            PaletteModel.PaletteModelSuccess(
                    palette.darkMutedSwatch?.rgb,
                    palette.darkVibrantSwatch?.rgb,
                    palette.mutedSwatch?.rgb,
                    palette.vibrantSwatch?.rgb,
                    palette.lightMutedSwatch?.rgb,
                    palette.lightVibrantSwatch?.rgb
            )
        } else PaletteModel.PaletteModelFail()
    }

    /**
     * Elvis binds tighter than !=, so this is true when at least one of the six swatches has a
     * colour.
     */
    private fun Palette?.hasColor() = this?.darkMutedSwatch?.rgb ?: this?.darkVibrantSwatch?.rgb ?: this?.mutedSwatch?.rgb
    ?: this?.vibrantSwatch?.rgb ?: this?.lightMutedSwatch?.rgb ?: this?.lightVibrantSwatch?.rgb != null
}
