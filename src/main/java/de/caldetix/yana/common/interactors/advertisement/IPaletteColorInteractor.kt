/*
 * Contract for turning a pending palette result into a single color model.
 */
package de.caldetix.yana.common.interactors.advertisement

import de.caldetix.yana.common.models.ColorUiModel
import de.caldetix.yana.common.providers.interfaces.PaletteModel

import rx.Single

interface IPaletteColorInteractor {
    fun getViewPaletteColor(
        paletteModelObservable: Single<PaletteModel>
    ): Single<ColorUiModel>
}
