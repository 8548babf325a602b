/*
 * Result of palette generation, either six optional swatches or a failure.
 */
package de.caldetix.yana.internal.providers.interfaces

/**
 * Callers must branch on the two subclasses. PaletteModelFail carries no data and, not being a
 * data class, compares by identity.
 */
sealed class PaletteModel {
    data class PaletteModelSuccess(val darkMutedSwatch: Int?,
                              val darkVibrantSwatch: Int?,
                              val mutedSwatch : Int?,
                              val vibrantSwatch : Int?,
                              val lightMutedSwatch: Int?,
                              val lightVibrantSwatch: Int?) : PaletteModel()
    class PaletteModelFail : PaletteModel()
}
