/*
 * Packs a target object, two arguments and an integer opcode into one Runnable, so many different
 * two-argument callbacks can be posted to a handler or executor through a single class. run()
 * switches on the opcode, casts receiver, arg1 and arg2 to the types that branch expects, and then
 * calls the target. A wrong pairing of opcode and argument types shows up only when run()
 * executes, as a ClassCastException. The two constructors take their parameters in different
 * orders, and several branches pass arg2 before arg1, so the slot each value lands in matters.
 */
package ad.callbacks

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.view.View
import android.webkit.ValueCallback
import android.widget.ImageView
import androidx.fragment.app.h_2
import androidx.fragment.app.m
import com.amazon.aps.ads.util.adview.g_2
import com.amazon.device.ads.DtbOmSdkSessionManager
import com.applovin.impl.a1_2
import com.applovin.impl.d5_2
import com.applovin.impl.g4
import com.applovin.impl.l2_2
import com.applovin.impl.mediation.ads.MaxAdViewImpl
import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl
import com.applovin.impl.q0
import com.applovin.impl.q4_2
import com.applovin.impl.r4_2
import com.applovin.impl.s3
import com.applovin.impl.sdk.j_2
import com.applovin.impl.sdk.utils.ImageViewUtils
import com.applovin.impl.u0_2
import com.applovin.impl.x7_2
import com.applovin.impl.y1_2
import com.applovin.impl.z1_2
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdReviewListener
import com.applovin.mediation.MaxError
import com.applovin.sdk.AppLovinPostbackListener
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.google.android.gms.tasks.TaskCompletionSource
import com.iab.omid.library.amazon.adsession.FriendlyObstructionPurpose
import com.taltator.addapptr.internal.ad.banners.DFPBanner
import com.taltator.addapptr.internal.ad.networkhelpers.InMobiHelper
import com.ironsource.c7_2
import com.ironsource.el_2
import com.ironsource.mediationsdk.impressionData.ImpressionData
import com.ironsource.mediationsdk.impressionData.ImpressionDataListener
import com.ironsource.sj_2
import com.ironsource.wg_2
import com.melnoto.sdk.RTBBidInfo
import com.melnoto.sdk.`RTBFullscreenAd$requestDelegate$1`
import com.melnoto.sdk.RTBRewardedVideoAd
import com.melnoto.sdk.`RTBRewardedVideoAd$requestDelegate$1`
import com.melnoto.sdk.`RTBRewardedVideoAd$rewardedVideoInteractionDelegate$1`
import com.melnoto.sdk.protocols.RTBBidderExtraInfo
import com.melnoto.sdk.protocols.RTBDSPBannerProtocol
import com.melnoto.sdk.protocols.RTBDSPInterstitialProtocol
import com.melnoto.sdk.protocols.RTBDSPRewardedVideoProtocol
import com.unity3d.mediation.LevelPlayAdError
import com.unity3d.mediation.LevelPlayAdInfo
import ad.response.AdResponse
import org.json.JSONObject
import callback.ResultCallback
import java.util.concurrent.Executor

/**
 * All four fields are vals set by a constructor, so a posted instance always runs with the values
 * it was created with.
 */
class AdCallbackRunnable : Runnable {

    /**
     * The object the chosen branch acts on or passes first; its expected type depends on opcode,
     * for example a DspAdLoader for opcodes 1 and 2.
     */
    val receiver: Any?
    val arg1: Any?
    val arg2: Any?
    val opcode: Int

    /**
     * Stores this, o1 and o2 in receiver, arg1 and arg2 in that order, with the opcode given last.
     */
    constructor(`this`: Any?, o1: Any?, o2: Any?, op: Int) {
        opcode = op
        receiver = `this`
        arg1 = o1
        arg2 = o2
    }

    /**
     * Opcode-first variant: o goes to arg1 and the fourth argument goes to arg2, whatever its
     * parameter name suggests. Opcodes 1 and 2 later read that value back from arg2.
     */
    constructor(op: Int, `this`: Any?, o: Any?, error: String?) {
        opcode = op
        receiver = `this`
        arg2 = error
        arg1 = o
    }

    /**
     * Every opcode from 0 to 28 has its own branch, and any other value falls to else, which
     * treats receiver as a LevelPlayAdInfo. No branch catches cast failures or exceptions thrown
     * by its target.
     */
    override fun run() {
        when (opcode) {
            // Success path: forwards the AdResponse in arg1 and the string in arg2 to the loader's
            // delegate.
            1 -> (receiver as DspAdLoader).delegate.loaderDidLoad(
                arg1 as AdResponse, arg2 as String
            )

            // The failure path swaps the slots, so arg2 becomes the first argument and arg1 the
            // second. With the opcode-first constructor, the fourth constructor argument therefore
            // arrives first.
            2 -> (receiver as DspAdLoader).delegate.loaderDidFailToLoad(
                arg2 as String, arg1 as String
            )

            28 -> com.ironsource.d5_2.b(
                receiver as com.ironsource.d5_2,
                arg1 as ImpressionDataListener,
                arg2 as ImpressionData
            )

            27 -> c7_2.b(
                receiver as c7_2,
                arg1 as sj_2,
                arg2 as wg_2
            )

            // Wraps the response's extraInfo together with the string in arg2 as bidder extra
            // info, then passes that and the response's ad markup to the banner protocol's
            // renderCreative.
            0 -> (receiver as RTBDSPBannerProtocol).renderCreative(
                (arg1 as AdResponse).adMarkup, RTBBidderExtraInfo(
                    (arg1 as AdResponse).extraInfo,
                    arg2 as String
                )
            )

            4 -> `RTBFullscreenAd$requestDelegate$1`.a(
                receiver as RTBDSPInterstitialProtocol,
                arg1 as AdResponse,
                arg2 as String
            )

            5 -> `RTBRewardedVideoAd$requestDelegate$1`.a(
                receiver as RTBDSPRewardedVideoProtocol,
                arg1 as AdResponse,
                arg2 as String
            )

            6 -> `RTBRewardedVideoAd$rewardedVideoInteractionDelegate$1`.a(
                receiver as RTBRewardedVideoAd,
                arg1 as RTBBidInfo,
                arg2 as String
            )

            // Like opcodes 11, 14, 16, 17 and 26, this branch passes arg2 ahead of arg1 to its
            // target.
            7 -> g_2.a(
                receiver as g_2,
                arg2 as String,
                arg1 as ValueCallback<*>
            )

            8 -> DtbOmSdkSessionManager.c(
                receiver as DtbOmSdkSessionManager,
                arg1 as View,
                arg2 as FriendlyObstructionPurpose
            )

            9 -> a1_2.c(
                receiver as a1_2,
                arg1 as com.applovin.impl.sdk.ad.b_2,
                arg2 as ResultCallback<*>
            )

            // arg1 is cast as a nullable list, so a null list reaches the helper unchanged.
            10 -> a1_2.a(
                receiver as a1_2,
                arg1 as List<*>?,
                arg2 as ResultCallback<*>
            )

            11 -> com.applovin.impl.adview.a_2.m(
                receiver as com.applovin.impl.adview.a_2,
                arg2 as String, arg1 as String
            )

            12 -> d5_2.e(
                receiver as d5_2,
                arg1 as r4_2,
                arg2 as q4_2.a_2
            )

            13 -> g4.a(
                receiver as g4,
                arg1 as Executor,
                arg2 as g4.b_2
            )

            14 -> l2_2.B(
                receiver as MaxAdReviewListener,
                arg2 as String,
                arg1 as MaxAd
            )

            15 -> MaxAdViewImpl.m(
                receiver as MaxAdViewImpl,
                arg1 as com.applovin.impl.mediation.ads.a_2.a_3,
                arg2 as com.applovin.impl.mediation.d_2.b_2
            )

            16 -> MaxFullscreenAdImpl.b_2.a(
                receiver as MaxFullscreenAdImpl.b_2,
                arg2 as String, arg1 as MaxError
            )

            17 -> s3.d(
                receiver as s3,
                arg2 as String,
                arg1 as Runnable
            )

            18 -> s3.g(
                receiver as s3,
                arg1 as View,
                arg2 as List<*>?
            )

            19 -> com.applovin.impl.sdk.network.b_2.e(
                receiver as com.applovin.impl.sdk.network.b_2,
                arg1 as com.applovin.impl.sdk.network.d_2,
                arg2 as AppLovinPostbackListener
            )

            // The receiver here is cast to j_2, while the bitmap and the image view come from arg1
            // and arg2.
            20 -> ImageViewUtils.f(
                receiver as j_2,
                arg1 as Bitmap, arg2 as ImageView
            )

            21 -> u0_2.b(
                receiver as u0_2,
                arg1 as q0,
                arg2 as Activity
            )

            22 -> x7_2.f(
                receiver as x7_2,
                arg1 as com.applovin.impl.sdk.network.e_2,
                arg2 as AppLovinPostbackListener
            )

            23 -> z1_2.b(
                receiver as z1_2,
                arg1 as y1_2,
                arg2 as List<*>?
            )

            // Handles the intent, then completes the task source whether or not handling throws.
            // This releases anything waiting on the task, while an exception still propagates out
            // of run(). arg2 must be non-null because of the !! below.
            24 -> {
                val firebaseMessagingHolder = receiver as com.google.firebase.messaging.h_2
                val intent = arg1 as Intent
                val tcs = arg2 as TaskCompletionSource<Any?>?
                try {
                    firebaseMessagingHolder.handleIntent(intent)
                } finally {
                    // Runs after handleIntent returns or throws, and completes the task with a
                    // null result.
                    tcs!!.setResult(null)
                }
            }

            25 -> DFPBanner.o(
                receiver as DFPBanner,
                arg1 as AdManagerAdView?,
                arg2 as AdManagerAdRequest
            )

            // Every cast here is nullable, so any of the three values may be null when it reaches
            // the helper; the string in arg2 goes before the JSON in arg1.
            26 -> InMobiHelper.a(receiver as Activity?, arg2 as String?, arg1 as JSONObject?)
            // The transition for the view in arg1 is ended on the receiver's field a before a() is
            // called on the info in arg2.
            3 -> {
                val animationInfo = arg2 as h_2
                (receiver as m).a.endViewTransition(arg1 as View?)
                animationInfo.a()
            }

            else -> el_2.q(
                receiver as LevelPlayAdInfo,
                arg1 as LevelPlayAdError,
                arg2 as el_2
            )
        }
    }

}
