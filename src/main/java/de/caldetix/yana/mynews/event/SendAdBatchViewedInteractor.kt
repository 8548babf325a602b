/*
 * Times how long each ad card stays in view and collects the resulting ad-viewed events into
 * batches. send with viewed true starts a timer for the ad's id and records the model in unsent.
 * send with false stops the timer and builds event attributes that include the summed view time.
 * It then puts those attributes into buffer, whose callback forwards a batch to interactor. flush
 * closes every view still open, sends whatever the buffer still holds and resets all timers and
 * entries.
 */
package de.caldetix.yana.mynews.event

import de.caldetix.yana.ads.AdEventFactory
import de.caldetix.yana.ads.AdvertisementType
import de.caldetix.yana.ads.AppNativeAd
import de.caldetix.yana.ads.DisplayAd
import de.caldetix.yana.ads.IAdvertisement
import de.caldetix.yana.ads.InterstitialAd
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
    case: SnowPlowMaxSizeAdViewedEventCase
) : ISendAdBatchViewedInteractor {

    /**
     * The buffer comes from invoking the injected case object and holds attribute maps keyed by ad
     * id.
     */
    private val buffer: Buffer<Map<String, Any>> = case()
    private val factory = AdEventFactory()
    private val timer = Timer<String>()
    /**
     * Ads currently in view, keyed by id; an entry lives from send(true) until send(false) or
     * flush.
     */
    private val unsent = mutableMapOf<String, IAdvertisementViewModel>()

    override fun send(
        model: IAdvertisementViewModel,
        viewed: Boolean
    ) {
        val id = id(model)
        if (viewed) {
            timer.start(id)
            unsent[id] = model
        } else {
            // The timer stops before asAttributes reads timer.sum for this id, and the entry
            // leaves unsent before the buffer callback can run clearFlushedTimers.
            timer.stop(id)
            unsent.remove(id)
            buffer.put(id, asAttributes(model)) {
                interactor.sendAdsBatchViewedEvent(it)
                // Cleanup
                clearFlushedTimers()
            }
        }
    }

    override fun flush() {
        // Iterates a copy because send(false) removes entries from unsent; iterating the live map
        // while removing would throw ConcurrentModificationException.
        unsent.toList().forEach { model ->
            // stop all
            send(model.second, false)
        }
        buffer.flush(interactor::sendAdsBatchViewedEvent)

        timer.clear()
        unsent.clear()
    }

    private fun asAttributes(model: IAdvertisementViewModel) =
        factory.event(
            "",
            placement = "in-stream",
            ad = asAdvertisementType(model.ad),
            server = model.ad.server,
            length = timer.sum(id(model)),
            slot = viewedSlot(model)
        ).attributes

    private fun asAdvertisementType(
        advertisement: IAdvertisement
    ): AdvertisementType = when (advertisement) {
        is AppNativeAd -> AdvertisementType.NATIVE_IMAGE
        is DisplayAd -> AdvertisementType.DISPLAY
        is InterstitialAd -> AdvertisementType.INTERSTITIAL
        else -> throw IllegalArgumentException("not handled ad type $advertisement")
    }

    /**
     * Example: a model that is not a ViewModelId and whose ad hashes to 42 gets the id "42", so
     * two such models with equal ad hash codes share one timer and one entry.
     */
    private fun id(model: IAdvertisementViewModel) =
        if (model is ViewModelId) model.itemId else "${model.ad.hashCode()}"

    private fun viewedSlot(model: IAdvertisementViewModel) =
        if (model is PositionViewModelId) model.position else null

    /**
     * Clears the timer of every owner not in unsent, so ads still in view keep their accumulated
     * time.
     */
    private fun clearFlushedTimers() {
        timer.getOwners()
            .minus(unsent.keys)
            .forEach { owner ->
                timer.clear(owner)
            }
    }
}
