/*
 * Adapts SuperAwesome's static SAInterstitialAd API to FullscreenAd. Since every call goes to the
 * class itself, a companion flag lets only one instance hold it, from a successful initialization
 * until that instance unloads; meanwhile, loads by other instances fail at once. loadInternal
 * initializes through SuperAwesomeHelper, applies any configured interstitial options, and
 * installs a listener that maps SDK events to listener calls. It then loads with the user ID and
 * keyword targeting. showInternal plays the stored placement only if the SDK has an ad for it.
 */
package com.taltator.addapptr.internal.ad.fullscreens

import android.annotation.SuppressLint
import android.app.Activity
import androidx.annotation.Keep

import com.taltator.addapptr.SuperAwesomeOptions
import com.taltator.addapptr.internal.ad.FullscreenAd
import com.taltator.addapptr.internal.ad.networkhelpers.SuperAwesomeHelper
import com.taltator.addapptr.internal.module.ActionResult
import com.taltator.addapptr.internal.module.AdNetworkConfigurationsHelper

import tv.superawesome.lib.sabumperpage.SABumperPage
import tv.superawesome.sdk.publisher.SAEvent
import tv.superawesome.sdk.publisher.SAInterface
import tv.superawesome.sdk.publisher.SAInterstitialAd

@SuppressLint("PropertyEscape")
@Keep
internal class SuperAwesomeFullscreen : FullscreenAd() {
    /**
     * Set on successful initialization. Its being non-null also marks this instance as the one
     * that set fullscreenInUse.
     */
    private var placementId: Int? = null

    companion object {
        /**
         * Shared by all instances. It is set by the instance that initialized successfully and
         * cleared only in that instance's unloadInternal.
         */
        private var fullscreenInUse = false
    }

    private fun createSAInterface(): SAInterface {
        return SAInterface { _, event ->
            when (event) {
                // Show failures and empty responses are also reported as load failures, each with
                // its own message. All other events, including closing, are ignored.
                SAEvent.adLoaded -> notifyListenerThatAdWasLoaded()
                SAEvent.adFailedToLoad -> notifyListenerThatAdFailedToLoad("Failed to Load")
                SAEvent.adClicked -> notifyListenerThatAdWasClicked()
                SAEvent.adFailedToShow -> notifyListenerThatAdFailedToLoad("Failed to Show")
                SAEvent.adEmpty -> notifyListenerThatAdFailedToLoad("Ad Empty response.")
                else -> {}
            }
        }
    }

    override fun loadInternal(activity: Activity, adId: String, waterfallId: String): Boolean {
        // This check runs before initialization, so a refused instance never changes the shared
        // listener or options, and never sets its placementId.
        if (fullscreenInUse) {
            notifyListenerThatAdFailedToLoad("SuperAwesome fullscreen ad already in use")
            return false
        }
        when (val result = SuperAwesomeHelper.initAndExtractPlacementId(activity, adId)) {
            is ActionResult.Error -> {
                // On an initialization error, neither the flag nor placementId is changed.
                notifyListenerThatAdFailedToLoad(result.message)
                return false
            }
            is ActionResult.Success -> {
                // The flag is claimed before the load outcome is known. It stays set even if the
                // load later fails, until unloadInternal runs.
                fullscreenInUse = true
                placementId = result.value

                SAInterstitialAd.setConfigurationProduction()
                // Each option is applied only when it is configured. Options left unset are not
                // touched by this load.
                val aatKitAdNetworkOptions = AdNetworkConfigurationsHelper.getAdNetworkOptions()
                val superAwesomeOptions = aatKitAdNetworkOptions?.superAwesomeOptions
                superAwesomeOptions?.interstitialAdOptions?.bumperPageCustomAppName?.let { bumperPageCustomAppName ->
                    SABumperPage.overrideName(bumperPageCustomAppName)
                }
                superAwesomeOptions?.interstitialAdOptions?.bumperPageLogo?.let { bumperPageLogo ->
                    SABumperPage.overrideLogo(bumperPageLogo)
                }
                superAwesomeOptions?.interstitialAdOptions?.parentalGateEnabled?.let { parentalGateEnabled ->
                    SAInterstitialAd.setParentalGate(parentalGateEnabled)
                }
                superAwesomeOptions?.interstitialAdOptions?.bumperPageEnabled?.let { bumperPageEnabled ->
                    SAInterstitialAd.setBumperPage(bumperPageEnabled)
                }
                superAwesomeOptions?.interstitialAdOptions?.orientation?.let { orientation ->
                    when (orientation) {
                        SuperAwesomeOptions.Orientation.PORTRAIT -> SAInterstitialAd.setOrientationPortrait()
                        SuperAwesomeOptions.Orientation.LANDSCAPE -> SAInterstitialAd.setOrientationLandscape()
                        SuperAwesomeOptions.Orientation.ANY -> SAInterstitialAd.setOrientationAny()
                    }
                }
                superAwesomeOptions?.interstitialAdOptions?.closeButtonState?.let { closeButtonState ->
                    when (closeButtonState) {
                        SuperAwesomeOptions.CloseButtonState.ENABLED -> SAInterstitialAd.enableCloseButton()
                        SuperAwesomeOptions.CloseButtonState.DISABLED -> {}// nothing to disable
                        SuperAwesomeOptions.CloseButtonState.ENABLED_NO_DELAY -> SAInterstitialAd.enableCloseButtonNoDelay()
                    }
                }

                // set listener
                SAInterstitialAd.setListener(createSAInterface())

                // load ad
                SAInterstitialAd.load(
                    result.value,
                    activity,
                    targetingInformation?.userTargeting?.userID,
                    targetingInformation?.keywordTargetingMap
                )
                // True only means the request was sent; the result comes back through the
                // SAInterface listener.
                return true
            }
        }
    }

    /**
     * Pause and shown are reported right after play() is called, not from an SDK event. Without a
     * placement id, for example after unloading, the result is false.
     */
    override fun showInternal(): Boolean = placementId?.let {
        if (SAInterstitialAd.hasAdAvailable(it)) {
            SAInterstitialAd.play(it, activity)
            notifyListenerPauseForAd()
            notifyListenerThatAdIsShown()
            true
        } else {
            false
        }
    } ?: false

    override fun unloadInternal() {
        placementId?.let {
            // Only the instance that claimed the flag releases it. An instance refused earlier has
            // a null id and leaves the other instance's claim in place.
            fullscreenInUse = false
        }
        placementId = null
    }
}
