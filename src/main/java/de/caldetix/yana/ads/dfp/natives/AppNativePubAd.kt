/*
 * Wraps a native ad delivered through the PubMatic OpenWrap GAM event handler. Its
 * GAMNativeEventHandler listener, set on a PubNativeAdListenerWrapper, feeds click and impression
 * subjects, the view is built lazily, and dispose frees the view and the ad.
 */
package de.caldetix.yana.ads.dfp.natives

import android.content.Context
import android.widget.FrameLayout

import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.pubmatic.sdk.openwrap.eventhandler.dfp.GAMNativeEventHandler

import de.caldetix.yana.ads.AdvertisementNetwork
import de.caldetix.yana.ads.AppNativeAd
import de.caldetix.yana.ads.INativeAdvertisementBody
import de.caldetix.yana.ads.dfp.PubNativeAdListenerWrapper
import de.caldetix.yana.helpers.adNetwork
import de.caldetix.yana.internal.advertisement.IAdvertisementServerInteractor
import de.caldetix.yana.internal.providers.IWrapper
import de.caldetix.yana.internal.providers.interfaces.ISchedulers
import de.caldetix.yana.internal.utils.rx.Unit

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

import java.util.Date
import java.util.concurrent.TimeUnit

class AppNativePubAd(
    private val context: IWrapper<Context>,
    nativeAdWrapper: PubNativeAdListenerWrapper,
    val nativeAd: NativeAd,
    private val schedulerProvider: ISchedulers,
    override val requestedPosition: Int
) : AppNativeAd() {

    private val clickStream: PublishSubject<Unit>
    private val impressionStream: PublishSubject<Unit>
    private val nativeAdViewDelegate: Lazy<NativeAdView>
    private var nativeBodyViewStream =
        BehaviorSubject.create<INativeAdvertisementBody>()
    private val createdAt: Long

    companion object {
        private val EXPIRE_TIME = TimeUnit.MINUTES.toMillis(30)
    }

    init {
        // Each callback carries an ad, which is ignored because this object already holds
        // nativeAd. Open and click both go to clickStream.
        nativeAdWrapper.listener = object : GAMNativeEventHandler.NativeAdListener() {
            override fun onAdOpened(ad: NativeAd) = onAdWasClicked()
            override fun onAdClicked(ad: NativeAd) = onAdWasClicked()
            override fun onAdImpression(ad: NativeAd) = onAdWasImpressed()
            // Left empty: the ad arrives already loaded as a constructor argument, so there is
            // nothing to do on receipt.
            override fun onAdReceived(ad: NativeAd) {}
        }
        this.clickStream = PublishSubject.create()
        this.impressionStream = PublishSubject.create()
        // Because creation is deferred, an ad that is disposed without being shown never
        // constructs a NativeAdView.
        this.nativeAdViewDelegate = lazy { createView() }
        this.createdAt = Date().time
    }

    private val nativeAdView by nativeAdViewDelegate

    override val server: String
        get() = IAdvertisementServerInteractor.Servers.DFP.serverName

    /**
     * An open and a click 300 ms apart yield one emission on the computation scheduler, because
     * throttleFirst keeps only the first event in each 500 ms window.
     */
    override fun clickedStream(): Observable<Unit> {
        return clickStream
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .observeOn(schedulerProvider.computation)
    }

    /**
     * Returns the subject itself, with no throttle and no scheduler. Like clickStream, it does not
     * replay earlier impressions.
     */
    override fun impressionStream() = impressionStream

    private fun onAdWasClicked() = clickStream.onNext(Unit.DEFAULT)

    private fun onAdWasImpressed() = impressionStream.onNext(Unit.DEFAULT)

    override val network: AdvertisementNetwork
        get() = nativeAd.adNetwork

    /**
     * Base cleanup runs first. The view is destroyed only if the lazy delegate has created it, and
     * then the native ad itself is destroyed.
     */
    override fun dispose() {
        super.dispose()
        if (nativeAdViewDelegate.isInitialized()) {
            nativeAdView.destroy()
        }
        nativeAd.destroy()
    }

    private fun createView() = NativeAdView(context.provide()).apply {
        layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT
        )
    }
}
