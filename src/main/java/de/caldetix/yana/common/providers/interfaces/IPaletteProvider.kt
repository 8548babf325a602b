/*
 * Declares palette generation from a bitmap, delivered as a Single, with night mode as an input.
 */
package de.caldetix.yana.common.providers.interfaces

import android.graphics.Bitmap

import rx.Single

interface IPaletteProvider {

    /**
     * Generates palette
     */
    fun generatePalette(bitmap: Bitmap, isNightModeEnabled: Boolean) : Single<PaletteModel>
}
