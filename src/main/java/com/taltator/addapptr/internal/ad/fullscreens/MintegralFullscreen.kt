/*
 * Serves two Mintegral formats through one FullscreenAd: an app-open splash when the config's
 * extra info selects it, and otherwise a new-style interstitial. loadInternal initializes through
 * MintegralHelper and creates one of the two handlers. It attaches listeners that forward load,
 * show, click and, for the splash, dismiss events to the ad listener, then starts loading.
 * showInternal, unloadInternal and getAdditionalInfo act on whichever handler is non-null,
 * checking the interstitial first. pause and resume are forwarded only to the splash handler.
 */
package com.taltator.addapptr.internal.ad.fullscreens

import android.annotation.SuppressLint
import android.app.Activity
import androidx.annotation.Keep

import com.taltator.addapptr.internal.ad.FullscreenAd
import com.taltator.addapptr.internal.ad.networkhelpers.MintegralHelper
import com.taltator.addapptr.internal.module.ActionResult
import com.mbridge.msdk.newinterstitial.out.MBNewInterstitialHandler
import com.mbridge.msdk.newinterstitial.out.NewInterstitialListener
import com.mbridge.msdk.out.MBSplashHandler
import com.mbridge.msdk.out.MBSplashLoadListener
import com.mbridge.msdk.out.MBSplashShowListener
import com.mbridge.msdk.out.MBridgeIds
import com.mbridge.msdk.out.RewardInfo

@SuppressLint("PropertyEscape")
@Keep
internal class MintegralFullscreen : FullscreenAd() {
    /**
     * Created only on the interstitial path of loadInternal and cleared by unloadInternal.
     */
    private var mbNewInterstitialHandler: MBNewInterstitialHandler? = null
    /**
     * Created only on the app-open path. Unlike the interstitial handler, it also receives pause,
     * resume and destroy calls.
     */
    private var mbSplashHandler: MBSplashHandler? = null

    private fun createNewInterstitialListener() = object : NewInterstitialListener {
        override fun onLoadCampaignSuccess(adUnitId: MBridgeIds?) {
            // Success is reported as soon as the campaign loads, and the resource-load callbacks
            // below are ignored.
            notifyListenerThatAdWasLoaded()
        }

        override fun onResourceLoadSuccess(adUnitId: MBridgeIds?) {}

        override fun onResourceLoadFail(adUnitId: MBridgeIds?, errorMsg: String?) {}

        override fun onAdShow(adUnitId: MBridgeIds?) {
            notifyListenerPauseForAd()
            notifyListenerThatAdIsShown()
        }

        override fun onShowFail(adUnitId: MBridgeIds?, errorMsg: String?) {
            // A show failure is reported through the load-failure notification, passing the SDK
            // message as given, even if it is null.
            notifyListenerThatAdFailedToLoad(errorMsg)
        }

        override fun onAdClose(adUnitId: MBridgeIds?, rewardinfo: RewardInfo?) {}

        override fun onVideoComplete(adUnitId: MBridgeIds?) {}

        override fun onEndcardShow(adUnitId: MBridgeIds?) {}

        override fun onAdClicked(adUnitId: MBridgeIds?) {
            notifyListenerThatAdWasClicked()
        }

        override fun onAdCloseWithNIReward(adUnitId: MBridgeIds?, rewardinfo: RewardInfo?) {}
    }

    private fun createSplashLoadListener() = object : MBSplashLoadListener {
        // The unitID argument is not used. Reaching this callback is enough to count as loaded.
        override fun onLoadSuccessed(placementID: MBridgeIds?, unitID: Int) {
            notifyListenerThatAdWasLoaded()
        }

        override fun onLoadFailed(placementID: MBridgeIds?, msg: String?, unitID: Int) {
            notifyListenerThatAdFailedToLoad(msg)
        }

        override fun isSupportZoomOut(placementID: MBridgeIds?, isSupport: Boolean) {}
    }

    private fun createSplshShowListener() = object : MBSplashShowListener {
        override fun onShowSuccessed(placementID: MBridgeIds?) {
            notifyListenerPauseForAd()
            notifyListenerThatAdIsShown()
        }

        override fun onDismiss(placementID: MBridgeIds?, dismissType: Int) {
            // Only the splash reports dismissal, because the interstitial's onAdClose does
            // nothing.
            fallbackNotifyListenerThatAdWasDismissed()
        }

        override fun onShowFailed(placementID: MBridgeIds?, msg: String?) {
            notifyListenerThatAdFailedToLoad(msg)
        }

        override fun onAdClicked(placementID: MBridgeIds?) {
            notifyListenerThatAdWasClicked()
        }

        override fun onAdTick(placementID: MBridgeIds?, countdown: Long) {}

        override fun onZoomOutPlayStart(placementID: MBridgeIds?) {}

        override fun onZoomOutPlayFinish(placementID: MBridgeIds?) {}
    }

    override fun loadInternal(activity: Activity, adId: String, waterfallId: String): Boolean {
        // Initialization is given the application of the ad's activity property. On success, the
        // result carries the placement id and unit id used by either handler.
        when (val result = MintegralHelper.initAndExtractMintegralValues(this.activity.application, adId)) {
            is ActionResult.Error -> {
                notifyListenerThatAdFailedToLoad(result.message)
                return false
            }
            is ActionResult.Success -> {
                // The format is chosen from config.extraInfo. For example, when isAppOpen returns
                // true, a splash is preloaded and no interstitial handler is created by this call.
                if (MintegralHelper.isAppOpen(config.extraInfo)) {
                    mbSplashHandler = MBSplashHandler(result.value.placementId, result.value.unitId).also {
                        it.setSplashLoadListener(createSplashLoadListener())
                        it.setSplashShowListener(createSplshShowListener())
                        // preLoad only fetches the ad. It is displayed later through
                        // show(activity), once isReady is true.
                        it.preLoad()
                    }
                } else {
                    mbNewInterstitialHandler = MBNewInterstitialHandler(activity, result.value.placementId, result.value.unitId).also {
                        // 1 plays the video muted, 2 with sound
                        it.playVideoMute(if(isMuteVideoAds) 1 else 2)
                        it.setInterstitialVideoListener(createNewInterstitialListener())
                        it.load()
                    }
                }
            }
        }
        // True only means a request was made; the outcome arrives through the listeners.
        return true
    }

    override fun showInternal(): Boolean {
        // If an interstitial handler exists but is not ready, the code falls through and tries the
        // splash before returning false.
        mbNewInterstitialHandler?.let {
            if (it.isReady) {
                it.show()
                return true
            }
        }

        mbSplashHandler?.let {
            if (it.isReady) {
                it.show(activity)
                return true
            }
        }

        return false
    }

    override fun unloadInternal() {
        // The interstitial reference is simply dropped, while the splash gets onDestroy() before
        // its reference is cleared.
        mbNewInterstitialHandler = null
        mbSplashHandler?.onDestroy()
        mbSplashHandler = null
    }

    override fun pause() {
        super.pause()
        // The base class pauses first, then the splash handler.
        mbSplashHandler?.onPause()
    }

    override fun resume(activity: Activity) {
        super.resume(activity)
        // The base class resumes with the new activity first, then the splash handler.
        mbSplashHandler?.onResume()
    }

    override fun getAdditionalInfo() = when {
        // Yields a string such as "creativeId:" followed by the handler's value, preferring the
        // interstitial. It yields null when neither handler exists, as after unloadInternal.
        mbNewInterstitialHandler != null -> "creativeId:${mbNewInterstitialHandler!!.creativeIdWithUnitId}"
        mbSplashHandler != null -> "creativeId:${mbSplashHandler!!.creativeIdWithUnitId}"
        else -> null
    }
}
