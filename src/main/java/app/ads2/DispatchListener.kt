/*
 * Adapts one object to many unrelated callback interfaces, each call forwarding to whatever object
 * it was built with. Every callback casts `target` to the one type that callback expects. Where
 * several uses share a callback, `kind` picks the branch, so the object passed in must match the
 * type that branch casts to, or the call throws `ClassCastException`. The class keeps no state
 * beyond the two constructor values, and no call order is required.
 */
package app.ads2

import app.dispatch.c0_2
import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.media3.common.Metadata
import com.applovin.impl.sdk.ad.f_2
import com.applovin.impl.v4_2
import com.applovin.sdk.AppLovinAd
import com.applovin.sdk.AppLovinAdClickListener
import com.calsavex.ads.ads.companion.EndCard
import com.calsavex.ads.ads.components.CustomWebView
import com.calsavex.ads.ads.supers.HtmlAd
import com.calsavex.ads.ads.supers.VideoAd
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.rewarded.RewardItem
import com.google.android.gms.appset.AppSetIdInfo
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import com.google.firebase.messaging.l0_2
import com.google.firebase.messaging.n0_2
import com.taltator.addapptr.internal.ad.banners.AdMobBanner
import com.taltator.addapptr.internal.ad.banners.`AdMobBanner$createAdListener$1`
import com.taltator.addapptr.internal.ad.banners.AppLovinBanner
import com.taltator.addapptr.internal.ad.banners.DFPBanner
import com.taltator.addapptr.internal.ad.banners.`DFPBanner$createAdListener$1`
import com.taltator.addapptr.internal.ad.fullscreens.AppLovinFullscreen
import com.taltator.addapptr.internal.ad.rewardedvideos.AppLovinRewardedVideo
import com.smaato.sdk.core.util.fi.Predicate
import com.smaato.sdk.video.fi.NonNullConsumer
import com.smaato.sdk.video.vast.buildlight.VastResult
import com.smaato.sdk.video.vast.model.Tracking
import com.smaato.sdk.video.vast.tracking.VastEventTracker
import com.startapp.sdk.internal.ma_2
import com.startapp.sdk.internal.r7_2
import com.startapp.sdk.internal.y7_2
import com.tappx.ad.T2
import com.tappx.ad.e7_2
import com.vungle.ads.internal.platform.AndroidPlatform
import app.ads3.z_2
import x6.e_2
import x6.r_2
import w5.d0_2
import w5.w_2
import z5.i_2
import z5.t_2
import java.io.IOException
import java.util.concurrent.BlockingQueue
import java.util.concurrent.ScheduledFuture
import net.pubnative.lite.sdk.db.OnDatabaseResetListener
import net.pubnative.lite.sdk.prefs.SessionImpressionPrefs

/**
 * `kind` is read only by `adClicked`, `invoke`, `onComplete`, `onPaidEvent`, `onSuccess` and
 * `test`; every other callback ignores it.
 */
class DispatchListener(@JvmField val target: Any?, @JvmField val kind: Int) : e_2, OnDatabaseResetListener, t.a_2, com.applovin.impl.sdk.c_2.b_2, CustomWebView.ExternalUrlClickListener, EndCard.EndcardClickListener, Continuation<Any?, Any?>, OnCompleteListener<Any?>, OnPaidEventListener, AppLovinAdClickListener, NonNullConsumer<Any?>, Predicate<Any?>, r7_2, OnUserEarnedRewardListener, T2, OnSuccessListener<Any?>, OnFailureListener, i_2 {
    /**
     * The argument must be a `Throwable` or null, or the cast throws before `ma_2.a` runs.
     */
    override fun a_7(o: Any?): Any? = ma_2.a(this.target as ma_2?, o as Throwable?)

    override final fun a(event: com.applovin.impl.sdk.c_2.a_2) {
        com.applovin.impl.sdk.d_2.a(this.target as com.applovin.impl.sdk.d_2?, event)
    }

    override fun a_6(): Any? = (this.target as e7_2).a.t()

    /**
     * Multiplying before dividing keeps precision. For example, 500000 µs with `target.e` = 44100
     * gives 22050, which is passed to `t_2.i` with bounds 0 and `target.j - 1`.
     */
    override fun a(timeUs: Long): Long {
        val target: r_2 = this.target as r_2
        val timeUs: Long = (((timeUs * target.e) / 1000000))
        return t_2.i(timeUs, 0, (target.j - 1))
    }

    /**
     * The result must be a `VastResult`. `BlockingQueue.add` throws when the queue has no free
     * capacity or the element is null, rather than waiting.
     */
    override final fun accept(o: Any?) {
        (this.target as BlockingQueue<Any?>).add(o as VastResult)
    }

    override fun adClicked(ad: AppLovinAd) {
        // Kind 14 goes to the fullscreen handler and 12 to the banner handler. Any other kind is
        // treated as a rewarded video.
        when (this.kind) {
            14 -> AppLovinFullscreen.p(this.target as AppLovinFullscreen?, ad)
            12 -> AppLovinBanner.n(this.target as AppLovinBanner?, ad)
            else -> AppLovinRewardedVideo.o(this.target as AppLovinRewardedVideo?, ad)
        }
    }

    override final fun apply(input: Any?): Any? = com.applovin.impl.sdk.ad.b_2.z(this.target as f_2?, input as v4_2?)
    /**
     * Kinds 25 to 28 each call a different `d0_2` method; any other kind expects `target` to be a
     * `Metadata`.
     */
    override final fun invoke(listener: Any?) {
        when (this.kind) {
            25 -> {
                val events: w_2 = this.target as w_2
                (listener as d0_2).onMediaMetadataChanged(events)
            }
            26 -> {
                val events: w5.e_2 = this.target as w5.e_2
                (listener as d0_2).onAudioAttributesChanged(events)
            }
            27 -> {
                val events: y5.c_2 = this.target as y5.c_2
                (listener as d0_2).onCues(events)
            }
            28 -> {
                val events: z_2 = this.target as z_2
                (listener as d0_2).onMediaMetadataChanged(events.a.K)
            }
            else -> {
                val metadata: Metadata = this.target as Metadata
                (listener as d0_2).onMetadata(metadata)
            }
        }
    }
    override final fun onClicked(url: String?) {
        VideoAd.d(this.target as VideoAd?, url)
    }

    /**
     * The task's own outcome is never read. Kind 9 completes `b` with null through `trySetResult`,
     * which does not throw if `b` is already complete.
     */
    override fun onComplete(task: Task<Any?>) {
        when (this.kind) {
            9 -> ((this.target as n0_2).b.trySetResult(null))
            8 -> l0_2.a(this.target as Intent?)
            else -> (this.target as ScheduledFuture<*>).cancel(false)
        }
    }

    override fun onDatabaseReset() {
        (this.target as SessionImpressionPrefs).nukePrefs()
    }

    override fun onExternalUrlClick(url: String) {
        HtmlAd.i(this.target as HtmlAd?, url)
    }

    /**
     * Logs the failure at WARNING level with the exception appended, then calls `q()` on the same
     * target.
     */
    override fun onFailure(e: Exception) {
        val target: fr.b_2 = this.target as fr.b_2
        o00.i_2.n(2, "AppSetIDTask", ne.b_2.g(e, StringBuilder("App Set ID acquisition procedure fails - not using appSetId. Exception:")), pr.b_2.WARNING, "acquireAppSetId", target)
        target.q()
    }

    override final fun onPaidEvent(v: AdValue) {
        // Kind 11 routes the paid event to the AdMob banner's listener; any other kind goes to the
        // DFP banner's.
        when (this.kind) {
            11 -> `AdMobBanner$createAdListener$1`.a(this.target as AdMobBanner?, v)
            else -> `DFPBanner$createAdListener$1`.a(this.target as DFPBanner?, v)
        }
    }

    override fun onSuccess(result: Any?) {
        when (this.kind) {
            // Kind 22 requires an `AppSetIdInfo` result; other kinds pass the result unchanged to
            // a `c0_2` function.
            22 -> AndroidPlatform.b(this.target as AndroidPlatform?, result as AppSetIdInfo?)
            else -> ((this.target as c0_2).invoke(result))
        }
    }

    override fun onUserEarnedReward(rewardItem: RewardItem) {
        y7_2.a(this.target as y7_2?, rewardItem)
    }

    override fun test(input: Any?): Boolean = when (this.kind) {
        // For kind 17 a tracking passes only if `b` does not already contain it.
        17 -> !(this.target as com.smaato.sdk.video.vast.tracking.b_2).b.contains(input as Tracking?)
        else -> VastEventTracker.b(this.target as VastEventTracker?, input as Tracking?)
    }

    /**
     * `getResult(IOException::class.java)` rethrows an `IOException` failure of the task directly.
     * The bundle is then checked in a fixed order: "registration_id", "unregistered", then
     * "error". A bundle holding both an id and an error returns the id.
     */
    override fun then(task: Task<Any?>): Any? {
        val response: Bundle?
        var extra: String?

        response = task.getResult(IOException::class.java) as Bundle?
        if ((response == null)) {
            throw IOException("SERVICE_NOT_AVAILABLE")
        }
        val id: String? = response.getString("registration_id")
        if ((id != null)) {
            return id
        }
        extra = response.getString("unregistered")
        if ((extra != null)) {
            return extra
        }
        extra = response.getString("error")
        // `{error: "RST"}` becomes `IOException("INSTANCE_ID_RESET")`; any other error text
        // becomes the exception message as given.
        if ((("RST" == extra))) {
            throw IOException("INSTANCE_ID_RESET")
        }
        if ((extra != null)) {
            throw IOException(extra)
        }
        // Reached only when none of the three keys is present; the bundle is logged with a stack
        // trace before failing.
        Log.w("FirebaseMessaging", ("Unexpected response: " + response), Throwable())
        throw IOException("SERVICE_NOT_AVAILABLE")
    }
}
