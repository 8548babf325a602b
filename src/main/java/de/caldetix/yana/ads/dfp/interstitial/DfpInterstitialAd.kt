/*
 * Adapts a loaded Ad Manager interstitial to the app's InterstitialAd type. Construction registers
 * a full-screen callback on the ad, show presents the ad over the held activity, and the callback
 * handles everything after that. Clicks and the showing of the content are reported to the events
 * interactor, tagged INTERSTITIAL and the DFP server name. Dismissal or a failed show completes
 * closedStream and then detaches the callback through dispose.
 */
package de.caldetix.yana.ads.dfp.interstitial

import android.app.Activity

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd

import de.caldetix.yana.ads.AdvertisementNetwork
import de.caldetix.yana.ads.AdvertisementType
import de.caldetix.yana.ads.InterstitialAd
import de.caldetix.yana.helpers.adNetwork
import de.caldetix.yana.internal.advertisement.IAdvertisementEventsInteractor
import de.caldetix.yana.internal.advertisement.IAdvertisementServerInteractor.Servers
import de.caldetix.yana.internal.utils.rx.Unit

import io.reactivex.subjects.CompletableSubject
import io.reactivex.subjects.PublishSubject

class DfpInterstitialAd(
    private val activity: Activity,
    private val ad: AdManagerInterstitialAd,
    private val adEventsInteractor: IAdvertisementEventsInteractor,
    override val requestedPosition: Int = -1
) : InterstitialAd() {

    override val network: AdvertisementNetwork
        get() = ad.adNetwork

    override val server: String
        get() = Servers.DFP.serverName

    private val impressions = PublishSubject.create<Unit>() // impressions subject
    /**
     * Completes once the ad closes, either because it was dismissed or because it could not be
     * shown.
     */
    override val closedStream: CompletableSubject = CompletableSubject.create()
    init {
        ad.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() {
                closedStream.onComplete()
                // Completion is signalled before the callback is cleared, because after dispose
                // the SDK's later callbacks no longer reach this object.
                dispose()
            }

            override fun onAdClicked() {
                adEventsInteractor.sendAdClickedEvent(AdvertisementType.INTERSTITIAL, server)
            }

            override fun onAdFailedToShowFullScreenContent(error: AdError) {
                super.onAdFailedToShowFullScreenContent(error)
                closedStream.onComplete()
                dispose()
            }

            override fun onAdShowedFullScreenContent() {
                adEventsInteractor.sendAdImpressionEvent(AdvertisementType.INTERSTITIAL, server)
            }

            override fun onAdImpression() {
                impressions.onNext(Unit.DEFAULT)
            }
        }
    }

    override fun show() {
        ad.show(activity)
    }

    override fun dispose() {
        ad.fullScreenContentCallback = null
    }
}
