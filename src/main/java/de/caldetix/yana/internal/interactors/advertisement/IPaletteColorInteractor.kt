package de.caldetix.yana.internal.interactors.advertisement

import de.caldetix.yana.internal.models.ColorUiModel
import de.caldetix.yana.internal.providers.interfaces.PaletteModel

import rx.Single

/**
 * This is responsible for picking a color for the view from a palette
 */
interface IPaletteColorInteractor {
    /**
     * The returned Single emits a color model for the palette emitted by the given Single.
     */
    fun getViewPaletteColor(paletteModelObservable: Single<PaletteModel>): Single<ColorUiModel>
}
