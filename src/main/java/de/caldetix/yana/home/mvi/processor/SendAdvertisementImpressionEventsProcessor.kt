/*
 * Sends an ad impression event when an ad item scrolls into view. Each visibility change with a
 * usable index range is scanned for the first MainAdItemViewModel in it, and choose turns the
 * resulting Option into the models passed on. Equal models in a row are then dropped before the
 * event is sent. Type and server are derived from the model's subtype, and nothing is emitted as a
 * MainResult.
 */
package de.caldetix.yana.home.mvi.processor

import de.caldetix.yana.ads.AdvertisementType
import de.caldetix.yana.home.mvi.MainItemsVisibilityChangeIntention
import de.caldetix.yana.home.mvi.MainResult
import de.caldetix.yana.home.mvi.viewmodel.MainAdContentItemViewModel
import de.caldetix.yana.home.mvi.viewmodel.MainAdDisplayViewModel
import de.caldetix.yana.home.mvi.viewmodel.MainAdItemViewModel
import de.caldetix.yana.internal.advertisement.IAdvertisementEventsInteractor
import de.caldetix.yana.internal.advertisement.IAdvertisementServerInteractor
import de.caldetix.yana.internal.rx.choose
import de.caldetix.yana.internal.utils.asObj
import de.caldetix.yana.internal.utils.option.Option
import de.caldetix.yana.mvi.IProcessor

import io.reactivex.Observable

import javax.inject.Inject

@Suppress("UnsafeCallOnNullableType")
class SendAdvertisementImpressionEventsProcessor @Inject constructor(
    private val advertEventsInteractor: IAdvertisementEventsInteractor
) : IProcessor<MainResult> {

    override fun processIntentions(intentions: Observable<Any>): Observable<MainResult> =
        intentions.ofType(MainItemsVisibilityChangeIntention::class.java)
            .filter(::isValidPosition)
            .map(::extractAdvertisement)
            .choose()
            .distinctUntilChanged()
            .map {
                sendAdvertisementClickedEvent(it)
            }
            .ignoreElements()
            .toObservable()

    /**
     * -1 marks an unknown index. toIndex may equal the list size because the scan range excludes
     * it: with fromIndex 2, toIndex 5 and five items, positions 2, 3 and 4 are scanned.
     */
    private fun isValidPosition(intention: MainItemsVisibilityChangeIntention): Boolean =
        intention.fromIndex != -1 && intention.toIndex != -1 &&
            intention.toIndex <= intention.items.size

    private fun extractAdvertisement(
        intention: MainItemsVisibilityChangeIntention
    ): Option<MainAdItemViewModel> =
        Option.none<MainAdItemViewModel>().apply {
            // The return inside the inline apply leaves extractAdvertisement with the first ad
            // found; when the range holds none, the empty Option is returned.
            for (position in intention.fromIndex until intention.toIndex) {
                val item = intention.items[position]
                if (item is MainAdItemViewModel) {
                    return item.asObj()
                }
            }
        }

    private fun sendAdvertisementClickedEvent(model: MainAdItemViewModel) =
        advertEventsInteractor.sendAdImpressionEvent(
            advertisementType(model),
            advertisementServer(model)
        )

    /**
     * This when has no else branch, so these two cases cover every MainAdItemViewModel subtype the
     * compiler knows of.
     */
    private fun advertisementType(model: MainAdItemViewModel): AdvertisementType =
        when (model) {
            is MainAdContentItemViewModel -> AdvertisementType.NATIVE_IMAGE
            is MainAdDisplayViewModel -> AdvertisementType.DISPLAY
        }

    /**
     * Both ad kinds report the DFP server name.
     */
    private fun advertisementServer(model: MainAdItemViewModel): String =
        when (model) {
            is MainAdContentItemViewModel -> IAdvertisementServerInteractor.Servers.DFP.serverName
            is MainAdDisplayViewModel -> IAdvertisementServerInteractor.Servers.DFP.serverName
        }
}
