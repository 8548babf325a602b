/*
 * Single-argument counterpart of the two-argument dispatcher: a Runnable that holds an opcode, a
 * receiver and one argument. Its run() casts the receiver and argument to the types the chosen
 * branch needs and calls that branch. Most branches forward to a static helper on the receiver's
 * type, while opcodes 0, 3, 4 and 5 do their work inline. Opcodes 0 to 28 each have a branch;
 * every other value falls to else, which treats receiver as a BidResponseListener. Mismatched
 * types fail with ClassCastException only when run() executes.
 */
package ad.callbacks

import android.content.Context
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.RelativeLayout
import android.widget.TextView
import app.brand.VisxAdViewManager
import banner.BannerView2
import perf.PerfPreferences
import com.amazon.aps.ads.util.adview.g_2
import com.applovin.adview.AppLovinFullscreenActivity
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl
import com.applovin.mediation.adapters.AppLovinAdapterAdViewListener
import com.applovin.sdk.AppLovinAd
import com.calsavex.ads.ads.AdUnit
import com.calsavex.ads.ads.Banner
import com.calsavex.ads.ads.Interstitial
import com.calsavex.ads.ads.components.ViewabilityMeasurer
import com.calsavex.ads.ads.supers.HtmlAd
import com.calsavex.ads.device.DeviceDescriptor
import com.calsavex.ads.network.BaseRequestThread
import com.calsavex.ads.tools.VastParser
import com.criteo.publisher.Bid
import com.criteo.publisher.BidResponseListener
import com.inmobi.ads.InMobiBanner
import com.melnoto.sdk.RTBBidInfo
import com.melnoto.sdk.RTBFullscreenAd
import com.melnoto.sdk.`RTBFullscreenAd$requestDelegate$1`
import com.melnoto.sdk.RTBRewardedVideoAd
import com.melnoto.sdk.`RTBRewardedVideoAd$requestDelegate$1`
import com.melnoto.sdk.`RTBRewardedVideoAd$requestDelegate$1$requestDidSuccess$6`
import com.smaato.sdk.core.violationreporter.AdQualityViolationReporter
import ad.response.AdResponse
import ui.LayoutUtils
import net.pubnative.lite.sdk.mraid.nativefeature.MRAIDNativeFeatureProvider
import org.json.JSONObject

/**
 * The fields are fixed at construction. Wherever a branch uses a nullable cast, that branch
 * accepts a null arg.
 */
class AdEventRunnable(val opcode: Int, val receiver: Any?, val arg: Any?) : Runnable {

    override fun run() {
        when (opcode) {
            1 -> AdQualityViolationReporter.a(
                receiver as AdQualityViolationReporter,
                arg as String?
            )

            2 -> MRAIDNativeFeatureProvider.b(
                receiver as MRAIDNativeFeatureProvider,
                arg as String?
            )

            28 -> VastParser.b(
                receiver as VastParser,
                arg as JSONObject?
            )

            27 -> BaseRequestThread.e(
                receiver as BaseRequestThread,
                arg as Exception?
            )

            26 -> BaseRequestThread.b(
                receiver as BaseRequestThread,
                arg as JSONObject
            )

            25 -> DeviceDescriptor.b(
                receiver as DeviceDescriptor,
                arg as Context?
            )

            24 -> HtmlAd.d(
                receiver as HtmlAd,
                arg as String?
            )

            23 -> Interstitial.InterstitialVideo.l(
                receiver as Interstitial.InterstitialVideo,
                arg as AdUnit.ScreenCaptureListener?
            )

            // Unlike the branch above it, this one passes a TextView as receiver and a
            // RelativeLayout as arg, not an Interstitial.InterstitialVideo.
            22 -> Interstitial.InterstitialVideo.n(
                receiver as TextView?,
                arg as RelativeLayout?
            )

            21 -> Banner.l(
                receiver as Banner,
                arg as AdUnit.ScreenCaptureListener?
            )

            20 -> AdUnit.c(
                receiver as AdUnit,
                arg as View
            )

            19 -> AdUnit.b(
                receiver as AdUnit,
                arg as ViewabilityMeasurer?
            )

            18 -> AppLovinAdapterAdViewListener.a(
                receiver as AppLovinAdapterAdViewListener,
                arg as AppLovinAd?
            )

            17 -> com.applovin.impl.sdk.nativeAd.b_2.e(
                receiver as com.applovin.impl.sdk.nativeAd.b_2,
                arg as AppLovinNativeAdImpl?
            )

            16 -> com.applovin.impl.adview.a_2.n(
                receiver as com.applovin.impl.adview.a_2,
                arg as AppLovinAd?
            )

            15 -> com.applovin.impl.adview.a_2.t(
                receiver as com.applovin.impl.adview.a_2,
                arg as WebView
            )

            14 -> com.applovin.impl.adview.a_2.a(
                receiver as com.applovin.impl.adview.a_2,
                arg as MotionEvent
            )

            13 -> AppLovinFullscreenActivity.b(
                receiver as AppLovinFullscreenActivity,
                arg as Long?
            )

            12 -> g_2.b(receiver as g_2, arg as String?)
            // Opcodes 11 and 10 call the same helper name, and the static type of the cast
            // argument picks the overload: a Throwable here, an RTBBidInfo below.
            11 -> `RTBRewardedVideoAd$requestDelegate$1$requestDidSuccess$6`.a(
                receiver as RTBRewardedVideoAd,
                arg as Throwable
            )

            10 -> `RTBRewardedVideoAd$requestDelegate$1$requestDidSuccess$6`.a(
                receiver as RTBRewardedVideoAd,
                arg as RTBBidInfo
            )

            // Opcodes 9, 8 and 7 follow the same pattern: a String selects one overload of a, and
            // an RTBBidInfo selects the other.
            9 -> `RTBRewardedVideoAd$requestDelegate$1`.a(
                receiver as RTBRewardedVideoAd,
                arg as String?
            )

            8 -> `RTBFullscreenAd$requestDelegate$1`.a(
                receiver as RTBFullscreenAd,
                arg as String?
            )

            7 -> `RTBFullscreenAd$requestDelegate$1`.a(
                receiver as RTBFullscreenAd,
                arg as RTBBidInfo
            )

            // arg must be a non-null Function0, because this cast does not accept null.
            6 -> InMobiBanner.a(
                receiver as InMobiBanner,
                arg as Function0<*>
            )


            // Only when both webView and modalView are non-null does this apply arg as the web
            // view's layout params and resize the modal; otherwise nothing changes, and a null arg
            // passes the cast.
            5 -> (receiver as VisxAdViewManager).let { manager ->
                arg as ViewGroup.LayoutParams?
                manager.webView?.let { webView ->
                    manager.modalView?.let { modal ->
                        webView.layoutParams = arg
                        // The size is set after the layout params, so both changes are made within
                        // the same run.
                        LayoutUtils.setSize(modal, -2, -2)
                    }
                }
            }


            // Clears the container before adding arg, so afterwards it holds exactly the one view
            // passed in. A view that already has another parent will make addView throw.
            4 -> (receiver as BannerView2).let { container ->
                arg as View
                container.removeAllViews()
                container.addView(arg)
            }

            // Opens the preferences lazily, only when none are set yet and a Context is given. A
            // repeated run or a null context leaves the existing value as it is.
            3 -> (receiver as PerfPreferences).let { prefs ->
                arg as Context?
                if (prefs.sharedPreferences == null && arg != null) {
                    // Mode 0 is Context.MODE_PRIVATE.
                    prefs.sharedPreferences = arg.getSharedPreferences("FirebasePerfSharedPrefs", 0)
                }
            }

            // Reports success to the loader's delegate with a fixed network label instead of a
            // name carried in the runnable.
            0 -> (receiver as DspAdLoader).delegate.loaderDidLoad(
                arg as AdResponse,
                "Gravite"
            )

            else -> (receiver as BidResponseListener).onResponse(
                arg as Bid?
            )
        }
    }

}
