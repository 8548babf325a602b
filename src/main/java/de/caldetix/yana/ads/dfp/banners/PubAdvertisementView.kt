/*
 * Wraps a loaded PubMatic banner view as a DisplayAd that reports the DFP server name and an
 * unknown network. At construction its own BannerListener is put into the listener wrapper, so the
 * SDK's ad-opened callback reaches this object. clickedStream turns each of those callbacks into a
 * Unit emission while a subscriber is attached. dispose detaches the listener and then destroys
 * the view.
 */
package de.caldetix.yana.ads.dfp.banners

import com.pubmatic.sdk.openwrap.banner.POBBannerView

import de.caldetix.yana.ads.AdvertisementNetwork
import de.caldetix.yana.ads.DisplayAd
import de.caldetix.yana.ads.dfp.PubAdListenerWrapper
import de.caldetix.yana.internal.advertisement.IAdvertisementServerInteractor.Servers
import de.caldetix.yana.internal.utils.rx.Unit

import io.reactivex.Observable
import io.reactivex.ObservableEmitter

/**
 * Display ad backed by a PubMatic banner view.
 */
class PubAdvertisementView(
    override val view: POBBannerView,
    override val requestedPosition: Int,
    private val adListenerWrapper: PubAdListenerWrapper
) : DisplayAd() {

    private val bannerListener = BannerListener()

    init {
        // Replaces the wrapper's listener, which processAd clears to null just before constructing
        // this view.
        adListenerWrapper.listener = bannerListener
    }

    override val server: String
        get() = Servers.DFP.serverName

    override val network: AdvertisementNetwork
        get() = AdvertisementNetwork.UNKNOWN

    override fun dispose() {
        // The listener is detached before the view is destroyed, so the wrapper no longer points
        // at this ad's BannerListener.
        adListenerWrapper.listener = null
        view.destroy()
    }

    override fun clickedStream() = Observable.create<Unit> { emitter ->
        setAdvertisementClickListener(emitter)
        // There is a single listener slot, so a second subscription replaces the first one's
        // callback, and cancelling either subscription clears it for both.
        emitter.setCancellable {
            bannerListener.advertisementClickedListener = null
        }
    }

    private fun setAdvertisementClickListener(emitter: ObservableEmitter<Unit>) {
        bannerListener.advertisementClickedListener = {
            if (!emitter.isDisposed) {
                emitter.onNext(Unit.DEFAULT)
            }
        }
    }

    private class BannerListener : POBBannerView.POBBannerViewListener() {

        var advertisementClickedListener: (() -> kotlin.Unit)? = null

        /**
         * Opening the ad is the event reported as a click.
         */
        override fun onAdOpened(ad: POBBannerView) {
            advertisementClickedListener?.invoke()
        }
    }
}
