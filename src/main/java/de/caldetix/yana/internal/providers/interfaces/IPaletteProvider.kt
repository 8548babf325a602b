/*
 * Extracts a colour palette from a bitmap, optionally recycling it, as a PaletteModel.
 */
package de.caldetix.yana.internal.providers.interfaces

import android.graphics.Bitmap

import rx.Single

interface IPaletteProvider {
    fun generatePalette(bitmap: Bitmap, shouldRecycleBitmap : Boolean): Single<PaletteModel>
}
