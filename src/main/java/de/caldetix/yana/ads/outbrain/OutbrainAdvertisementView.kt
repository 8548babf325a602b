/*
 * Wraps an already built Outbrain web-view widget as an OutbrainAd, tagging it with the Outbrain
 * server name and network and keeping the list position it was requested for.
 */
package de.caldetix.yana.ads.outbrain

import com.fentario.OBSDK.SFWebView.SFWebViewWidget

import de.caldetix.yana.ads.AdvertisementNetwork
import de.caldetix.yana.ads.OutbrainAd
import de.caldetix.yana.internal.advertisement.IAdvertisementServerInteractor
import de.caldetix.yana.internal.utils.rx.Unit

import io.reactivex.Observable

/**
 * Constructor that requires view and request position
 */
class OutbrainAdvertisementView(override val view: SFWebViewWidget,
                                override val requestedPosition: Int)
    : OutbrainAd() {

    override val server: String get() = IAdvertisementServerInteractor.Servers.OUTBRAIN.serverName
    override val network: AdvertisementNetwork get() = AdvertisementNetwork.OUTBRAIN

    override fun dispose() {
    }

    /**
     * Emits no click events and completes at once.
     */
    override fun clickedStream() = Observable.empty<Unit>()
}
