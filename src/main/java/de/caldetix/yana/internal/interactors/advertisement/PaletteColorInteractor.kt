/*
 * Picks one color from a palette for a view, taking the first available swatch in a fixed
 * dark-to-light order. A failed palette, or one with no usable swatch, becomes an error that is
 * handed to a linear-delay retry handler. If that handler ends in an error, the result is
 * ColorUiModel.fail. The work is subscribed on the computation scheduler.
 */
package de.caldetix.yana.internal.interactors.advertisement

import de.caldetix.yana.internal.models.ColorUiModel
import de.caldetix.yana.internal.providers.interfaces.ISchedulerProvider
import de.caldetix.yana.internal.providers.interfaces.PaletteModel
import de.caldetix.yana.internal.rx.RetryWithLinearDelay
import de.caldetix.yana.internal.utils.time.Milliseconds

import javax.inject.Inject

import rx.Observable
import rx.Single
import rx.functions.Func1

class PaletteColorInteractor @Inject constructor(private val schedulerProvider: ISchedulerProvider)
    : IPaletteColorInteractor {
    override fun getViewPaletteColor(paletteModelObservable: Single<PaletteModel>): Single<ColorUiModel>
        = paletteModelObservable
            .flatMap { getPreferredColor(it) }
            .retryWhen(handleLinearRetry())
            .onErrorReturn { ColorUiModel.fail }
            .subscribeOn(schedulerProvider.computation())

    private fun getPreferredColor(palette: PaletteModel): Single<ColorUiModel> = when (palette) {
        is PaletteModel.PaletteModelSuccess -> {
            val preferredColorFromPalette = getPreferredColorFromPalette(palette)
            if (preferredColorFromPalette != null) {
                Single.just(ColorUiModel.ColorUiModelSuccess(preferredColorFromPalette))
            } else {
                Single.error(Throwable("Can not find color"))
            }
        }
        is PaletteModel.PaletteModelFail -> Single.error(Throwable("Can not find color"))
    }

    private fun getPreferredColorFromPalette(palette: PaletteModel.PaletteModelSuccess): Int?
        = palette
            .darkMutedSwatch
            ?: palette
            .darkVibrantSwatch
            ?: palette
            .mutedSwatch
            ?: palette
            .vibrantSwatch
            ?: palette
            .lightMutedSwatch
            ?: palette
            .lightVibrantSwatch

    private fun handleLinearRetry(): Func1<Observable<out Throwable>, Observable<*>> =
            RetryWithLinearDelay(
                RetryWithLinearDelay.LinearRetryArguments.create(9, Milliseconds.milliseconds(75L)),
                "ViewPaletteColor", schedulerProvider.time())

    companion object
}
