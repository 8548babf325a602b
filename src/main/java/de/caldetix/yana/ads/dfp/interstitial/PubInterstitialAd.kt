/*
 * Adapts a PubMatic interstitial to the app's InterstitialAd contract. The init block installs an
 * SDK listener that sends clicks and openings to the events interactor. Closing or failing to show
 * completes closedStream and then detaches the listener through dispose. show only forwards to the
 * SDK, so every result arrives through that listener.
 */
package de.caldetix.yana.ads.dfp.interstitial

import com.pubmatic.sdk.common.POBError
import com.pubmatic.sdk.openwrap.interstitial.POBInterstitial

import de.caldetix.yana.ads.AdvertisementNetwork
import de.caldetix.yana.ads.AdvertisementType
import de.caldetix.yana.ads.InterstitialAd
import de.caldetix.yana.internal.advertisement.IAdvertisementEventsInteractor
import de.caldetix.yana.internal.advertisement.IAdvertisementServerInteractor.Servers
import de.caldetix.yana.internal.utils.rx.Unit

import io.reactivex.subjects.CompletableSubject
import io.reactivex.subjects.PublishSubject

class PubInterstitialAd(private val ad: POBInterstitial,
                        private val adEventsInteractor: IAdvertisementEventsInteractor,
                        override val requestedPosition: Int = -1) : InterstitialAd() {

    /**
     * Both event calls pass this value, so PubMatic clicks and impressions are reported under the
     * DFP server name.
     */
    override val server: String
        get() = Servers.DFP.serverName

    override val network: AdvertisementNetwork
        get() = AdvertisementNetwork.UNKNOWN

    private val impressions = PublishSubject.create<Unit>()

    /**
     * A CompletableSubject terminates only once. A repeated onComplete is ignored, and late
     * subscribers see the completion immediately.
     */
    override val closedStream: CompletableSubject = CompletableSubject.create()

    init {
        ad.listener = object : POBInterstitial.POBInterstitialListener() {
            override fun onAdClosed(ad: POBInterstitial) {
                closedStream.onComplete()
                dispose()
            }

            override fun onAdFailedToShow(ad: POBInterstitial, error: POBError) {
                // A failed show is treated like a close, so code waiting on closedStream still
                // finishes.
                closedStream.onComplete()
                dispose()
            }

            override fun onAdClicked(ad: POBInterstitial) {
                adEventsInteractor.sendAdClickedEvent(AdvertisementType.INTERSTITIAL, server)
            }

            override fun onAdOpened(ad: POBInterstitial) {
                adEventsInteractor.sendAdImpressionEvent(AdvertisementType.INTERSTITIAL, server)
            }

        }
    }

    override fun show() {
        ad.show()
    }

    override fun dispose() {
        // This only clears the listener. Calling it directly does not complete closedStream.
        ad.listener = null
    }
}
