/*
 * Holds a banner view that has already loaded, reports its server and network, and turns the
 * banner's open events into a click stream. When it is built, it puts its own BannerListener into
 * the DfpAdListenerWrapper that the requester already set as the view's ad listener, so later ad
 * events reach this object without touching the view. Calling dispose detaches that listener and
 * destroys the view, so the instance can't show an ad after that.
 */
package de.caldetix.yana.ads.dfp.banners

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.admanager.AdManagerAdView
import de.caldetix.yana.ads.AdvertisementNetwork
import de.caldetix.yana.ads.DisplayAd
import de.caldetix.yana.ads.dfp.DfpAdListenerWrapper
import de.caldetix.yana.helpers.adNetwork
import de.caldetix.yana.internal.advertisement.IAdvertisementServerInteractor.Servers
import de.caldetix.yana.internal.utils.rx.Unit
import io.reactivex.Observable
import io.reactivex.ObservableEmitter

/**
 * Contains the created and loaded dfp view
 *
 * @param view the loaded ad view
 */
class DfpAdvertisementView(
    override val view: AdManagerAdView,
    override val requestedPosition: Int,
    private val adListenerWrapper: DfpAdListenerWrapper
) : DisplayAd() {

    /**
     * Listener that forwards ad clicks to the click stream.
     */
    private val bannerListener: BannerListener = BannerListener()

    init {
        // Takes over the wrapper that loadAd cleared just before building this object, so ad
        // events after loading go to bannerListener.
        adListenerWrapper.listener = bannerListener
    }

    override val server: String
        get() = Servers.DFP.serverName

    override val network: AdvertisementNetwork
        get() = view.adNetwork

    /**
     * Detaches the listener so no more callbacks reach this instance, and destroys the view.
     */
    override fun dispose() {
        adListenerWrapper.listener = null
        view.destroy()
    }

    /**
     * Each subscription installs its own click callback and replaces the one from any earlier
     * subscription, so only the latest subscriber gets clicks. Cancelling a subscription sets the
     * callback to null.
     */
    override fun clickedStream(): Observable<Unit> = Observable.create<Unit> {
        setAdvertisementClickListener(it)
        it.setCancellable { bannerListener.setAdvertisementClickedListener(null) }
    }

    private fun setAdvertisementClickListener(emitter: ObservableEmitter<Unit>) {
        bannerListener.setAdvertisementClickedListener {
            if (!emitter.isDisposed) emitter.onNext(Unit.DEFAULT)
        }
    }

    private class BannerListener : AdListener() {
        private var advertisementClickedListener: (() -> kotlin.Unit)? = null
        private var onAdImpressed: (() -> kotlin.Unit)? = null

        fun setAdvertisementClickedListener(listener: (() -> kotlin.Unit)?) {
            advertisementClickedListener = listener
        }

        /**
         * A click is signalled when the ad is opened, so the callback runs on onAdOpened.
         */
        override fun onAdOpened() {
            super.onAdClicked()
            advertisementClickedListener?.invoke()
        }

        override fun onAdImpression() {
            super.onAdImpression()
            onAdImpressed?.invoke()
        }
    }
}
