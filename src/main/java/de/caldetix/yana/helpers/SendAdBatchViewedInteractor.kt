/*
 * Collects ad view intervals and sends them to the events interactor as batched viewed events.
 * `send` with start=true starts a timer under the ad's id and keeps the model in `unsent`. With
 * start=false it stops that timer, drops the model and hands its event attributes to the buffer.
 * The buffer's callback sends a list as one batch and then clears the timers of ads no longer in
 * view. `flush` ends every open view, empties the buffer and resets all shared state.
 */
package de.caldetix.yana.helpers

import de.caldetix.yana.ads.AdEventFactory
import de.caldetix.yana.ads.AdvertisementType
import de.caldetix.yana.ads.AppNativeAd
import de.caldetix.yana.ads.DisplayAd
import de.caldetix.yana.ads.IAdvertisement
import de.caldetix.yana.ads.InterstitialAd
import de.caldetix.yana.ads.OutbrainAd
import de.caldetix.yana.ads.SnowPlowMaxSizeAdViewedEventCase
import de.caldetix.yana.common.util.Buffer
import de.caldetix.yana.common.util.Timer
import de.caldetix.yana.intention.IAdvertisementViewModel
import de.caldetix.yana.internal.advertisement.IAdvertisementEventsInteractor
import de.caldetix.yana.mvi.PositionViewModelId
import de.caldetix.yana.mvi.ViewModelId
import javax.inject.Inject

class SendAdBatchViewedInteractor @Inject constructor(
    private val interactor: IAdvertisementEventsInteractor,
    case: SnowPlowMaxSizeAdViewedEventCase,
) : ISendAdBatchViewedInteractor {
    /**
     * Invoking the use case yields the buffer, and its capacity rules decide when `put` hands over
     * a list.
     */
    private val buffer = case()
    private val factory = AdEventFactory()
    private val timer = Timer()
    /**
     * Models whose view has started but not yet stopped, keyed by the same id the timer uses.
     */
    private val unsent = mutableMapOf<String, IAdvertisementViewModel>()

    /**
     * Attributes are built only after `stop`, so `timer.sum` for this id already includes the
     * interval that just ended.
     */
    override fun send(model: IAdvertisementViewModel, start: Boolean) = id(model).let {
        when (start) {
            true -> timer.start(it).also { _ -> unsent[it] = model }
            false -> timer.stop(it).also { _ -> unsent.remove(it) }
                .also { _ -> buffer.put(it, asAttributes(model)) { list ->
                    interactor.sendAdsBatchViewedEvent(list).also {
                        // Timers of ads still in view are kept, so their time keeps accumulating
                        // after this batch.
                        clearFlushedTimers()
                    }
                }
            }
        }
    }

    override fun flush() {
        // Iterates a copy because `send(false)` removes entries from `unsent` during the loop.
        unsent.toList().forEach { send(it.second, false) }
        buffer.flush(interactor::sendAdsBatchViewedEvent)
        timer.clear()
        unsent.clear()
    }

    // The factory puts no null value in the attributes.
    @Suppress("UNCHECKED_CAST")
    private fun asAttributes(model: IAdvertisementViewModel): Map<String, Any> = factory.event(
        name = "",
        stream = "in-stream",
        type = asAdvertisementType(model.ad),
        provider = model.ad.server,
        timeSpent = timer.sum(id(model)),
        viewedSlot = viewedSlot(model)
    ).attributes as Map<String, Any>

    /**
     * Outbrain ads are reported with the same DISPLAY type as display ads; any other ad type throws.
     */
    private fun asAdvertisementType(advertisement: IAdvertisement) = when (advertisement) {
        is AppNativeAd -> AdvertisementType.NATIVE_IMAGE
        is DisplayAd -> AdvertisementType.DISPLAY
        is InterstitialAd -> AdvertisementType.INTERSTITIAL
        is OutbrainAd -> AdvertisementType.DISPLAY
        else -> throw IllegalArgumentException("not handled ad type $advertisement")
    }

    /**
     * Falls back to the ad's hashCode string, so the same ad maps to the same key at start and at
     * stop.
     */
    private fun id(model: IAdvertisementViewModel): String = when (model) {
        is ViewModelId -> model.itemId
        else -> model.ad.hashCode().toString()
    }

    private fun viewedSlot(model: IAdvertisementViewModel) = when (model) {
        is PositionViewModelId -> model.position
        else -> null
    }

    /**
     * Owners that are also keys of `unsent` keep their timers, and every other owner's timer is
     * cleared.
     */
    private fun clearFlushedTimers() {
        timer.getOwners()
            .minus(unsent.keys)
            .forEach { timer.clear(it) }
    }
}
