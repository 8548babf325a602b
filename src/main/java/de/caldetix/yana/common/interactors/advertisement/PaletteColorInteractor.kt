/*
 * Turns a palette result into a color model by picking the first swatch present in a fixed
 * dark-to-light order. A failed palette or a palette with no swatches becomes an error, which
 * triggers resubscription through a linear-delay retry. Once retries are exhausted the error is
 * replaced by ColorUiModel.fail, so callers never receive an error. Subscription happens on the
 * computation scheduler.
 */
package de.caldetix.yana.common.interactors.advertisement

import de.caldetix.yana.common.models.ColorUiModel
import de.caldetix.yana.common.providers.interfaces.PaletteModel
import de.caldetix.yana.internal.providers.interfaces.ISchedulerProvider
import de.caldetix.yana.internal.rx.RetryWithLinearDelay
import de.caldetix.yana.internal.utils.time.Milliseconds

import javax.inject.Inject

import rx.Observable
import rx.Single
import rx.functions.Func1

class PaletteColorInteractor @Inject constructor(
    private val schedulerProvider: ISchedulerProvider
) : IPaletteColorInteractor {

    override fun getViewPaletteColor(paletteModelObservable: Single<PaletteModel>):
            Single<ColorUiModel> =
        paletteModelObservable.flatMap {
            getPreferredColor(it)
        }.retryWhen(handleLinearRetry())
            .onErrorReturn { ColorUiModel.fail }
            .subscribeOn(schedulerProvider.computation())

    private fun getPreferredColor(
        it: PaletteModel
    ): Single<ColorUiModel> {
        return when (it) {
            is PaletteModel.PaletteModelSuccess -> {
                val color = getPreferredColorFromPalette(it)
                if (color != null)
                    return Single.just(ColorUiModel.ColorUiModelSuccess(color))
                else
                    return Single.error(Throwable("Can not find color"))
            }
            is PaletteModel.PaletteModelFail ->
                Single.error(Throwable("Can not find color"))
        }
    }

    /**
     * Returns null only when all six swatches are null; earlier entries win, so a dark muted
     * swatch is preferred over any vibrant one.
     */
    private fun getPreferredColorFromPalette(it: PaletteModel.PaletteModelSuccess) =
        (
            it.darkMutedSwatch
                ?: it.darkVibrantSwatch
                ?: it.mutedSwatch
                ?: it.vibrantSwatch
                ?: it.lightMutedSwatch
                ?: it.lightVibrantSwatch)

    /**
     * Passes 9 and 75 milliseconds as the linear retry arguments, tagged "ViewPaletteColor" and
     * timed on the provider's time scheduler.
     */
    private fun handleLinearRetry():
            Func1<Observable<out Throwable>, Observable<*>> =
        RetryWithLinearDelay(
            RetryWithLinearDelay.LinearRetryArguments.create(
                9,
                Milliseconds.milliseconds(75L)
            ),
            "ViewPaletteColor",
            schedulerProvider.time()
        )
}
