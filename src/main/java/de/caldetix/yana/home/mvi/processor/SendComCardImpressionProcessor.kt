/*
 * Logs a Home-stream ComCard impression when a ComCard item becomes visible. Visibility changes
 * with a usable index range are scanned for the first MainComCardItemViewModel, and equal models
 * in a row are dropped. Each remaining model triggers the impression logger's Completable. The
 * returned stream emits no MainResult, only completion or an error.
 */
package de.caldetix.yana.home.mvi.processor

import de.caldetix.yana.comcard.IComCardImpressionLoggerUseCase
import de.caldetix.yana.comcard.StreamType
import de.caldetix.yana.home.mvi.MainItemsVisibilityChangeIntention
import de.caldetix.yana.home.mvi.MainResult
import de.caldetix.yana.home.mvi.viewmodel.MainComCardItemViewModel
import de.caldetix.yana.internal.rx.choose
import de.caldetix.yana.internal.utils.asObj
import de.caldetix.yana.internal.utils.option.Option
import de.caldetix.yana.mvi.IProcessor

import io.reactivex.Observable

import javax.inject.Inject

class SendComCardImpressionProcessor @Inject constructor(
    private val impressionLogger: IComCardImpressionLoggerUseCase
) : IProcessor<MainResult> {

    override fun processIntentions(intentions: Observable<Any>): Observable<MainResult> =
        intentions.ofType(MainItemsVisibilityChangeIntention::class.java)
            .filter(::isValidPosition)
            .map(::extractComCardViewModel)
            .choose()
            .distinctUntilChanged()
            .flatMapCompletable {
                impressionLogger.logImpression(StreamType.Home)
            }
            .toObservable()

    private fun extractComCardViewModel(
        intention: MainItemsVisibilityChangeIntention
    ): Option<MainComCardItemViewModel> =
        Option.none<MainComCardItemViewModel>().apply {
            // Only the first ComCard in the visible range counts; the return leaves the function,
            // and with none found the empty Option is returned.
            for (position in intention.fromIndex until intention.toIndex) {
                val item = intention.items[position]
                if (item is MainComCardItemViewModel) {
                    return item.asObj()
                }
            }
        }

    /**
     * Same range rule as the ad processor: fromIndex 0, toIndex 3 with three items scans positions
     * 0 to 2.
     */
    private fun isValidPosition(intention: MainItemsVisibilityChangeIntention): Boolean =
        intention.fromIndex != -1 && intention.toIndex != -1 &&
                intention.toIndex <= intention.items.size
}
