/*
 * Models the result of palette generation as a sealed pair: a success holding six nullable Int
 * swatch colors, or a failure carrying no data.
 */
package de.caldetix.yana.common.providers.interfaces

sealed class PaletteModel {
    data class PaletteModelSuccess (
        val darkMutedSwatch: Int?,
        val darkVibrantSwatch: Int?,
        val mutedSwatch: Int?,
        val vibrantSwatch: Int?,
        val lightMutedSwatch: Int?,
        val lightVibrantSwatch: Int?) : PaletteModel()
    class PaletteModelFail : PaletteModel()
}
