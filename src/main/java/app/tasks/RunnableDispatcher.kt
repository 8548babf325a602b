/*
 * Packs a target object and an integer selector into one `Runnable`, so many kinds of deferred
 * work can be posted as the same type. `run()` branches on `cal`, casts `scheduledRunnable` to the
 * type that branch expects, and does that branch's work. Most branches delegate to a static method
 * on the target's class, while a few contain the logic inline. The poster must pair each code with
 * a matching target, since a mismatch fails with a `ClassCastException` inside `run()`.
 */
package app.tasks

import android.app.Activity
import android.content.SharedPreferences
import android.os.Build
import android.util.Log
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.i0_2
import com.applovin.adview.AppLovinFullscreenActivity
import com.applovin.impl.communicator.CommunicatorMessageImpl
import com.applovin.impl.communicator.MessagingServiceImpl
import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl
import com.applovin.impl.sdk.k_2
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.applovin.mediation.nativeAds.adPlacer.MaxAdPlacer
import com.calsavex.ads.request.AdRequest
import com.calsavex.ads.tools.VastParser
import com.criteo.publisher.advancednative.CriteoNativeLoader
import com.criteo.publisher.b0_2
import com.google.android.material.sidesheet.SideSheetBehavior
import com.google.android.material.textfield.TextInputLayout
import com.google.firebase.messaging.n0_2
import com.inmobi.ads.InMobiAudio
import com.taltator.addapptr.BannerCache
import com.taltator.addapptr.internal.AdLoader
import com.taltator.addapptr.internal.AutoLoadBanner
import com.taltator.addapptr.internal.BannerCacheImplementation
import com.taltator.addapptr.internal.`BannerCacheImplementation$createRequestCompletionListener$1`
import com.melnoto.sdk.RTBRewardedVideoAd
import com.melnoto.sdk.internal.adformats.fullscreen.RTBFullscreenActivity
import app.tasks2.DispatchRunnable
import sheet.SettleTracker
import viewlisteners.ClearableEditHolder
import viewlisteners.InteractiveOverlay
import java.util.ArrayDeque

class RunnableDispatcher(val scheduledRunnable: Any, val cal: Int) : Runnable {

    override fun run() {
        when (cal) {
            0 -> {
                val task = scheduledRunnable as b0_2
                // The compare-and-set lets this body run at most once per task, even if the
                // dispatcher is run twice. The cache lookup result goes to `listener.k` when a
                // slot is found and to `listener.r` otherwise.
                if (task.i.compareAndSet(false, true)) {
                    val cache = task.f
                    val adUnit = task.g
                    val listener = task.e
                    val slot = cache.a(adUnit)
                    if (slot != null) {
                        listener.k(slot)
                    } else {
                        listener.r()
                    }
                    // Clearing `task.e` after the callback drops the listener reference, so the
                    // task no longer points at it once delivered.
                    task.e = null
                }
            }

            1 -> {
                val tracker = scheduledRunnable as SettleTracker
                // The flag is reset before calling `settleTo`, so that call can post a new settle
                // step while the drag helper is still moving.
                tracker.isSettlingPosted = false
                val behavior = tracker.behavior as SideSheetBehavior<*>
                val dragHelper = behavior.i
                if (dragHelper != null && dragHelper.continueSettling()) {
                    tracker.settleTo(tracker.targetState)
                } else if (behavior.h == 2) {
                    behavior.w(tracker.targetState)
                }
            }
            2 -> {
                val activity = scheduledRunnable as Activity
                // A finishing activity is left alone. From API 28 on, plain `recreate()` is used,
                // and below 28 the reflective relaunch is tried first.
                if (!activity.isFinishing) {
                    val handler = androidx.core.app.d_2.g
                    val recreate = androidx.core.app.d_2.f
                    val sdkInt = Build.VERSION.SDK_INT
                    if (sdkInt >= 28) {
                        activity.recreate()
                    } else {
                        // Relaunches through the activity thread by reflection; plain recreate() is the fallback
                        val relaunched = run relaunch@{
                            // On API 26 and 27, the reflective `recreate` method must be present.
                            // On other versions below 28, only one of `d` or `e` must be non-null.
                            // For example, API 24 with `e` set passes even when `recreate` is
                            // null.
                            if ((sdkInt != 26 && sdkInt != 27 || recreate != null) &&
                                (androidx.core.app.d_2.e != null || androidx.core.app.d_2.d != null)
                            ) {
                                try {
                                    // A missing token or activity thread returns false, which
                                    // leads to the plain `recreate()` below.
                                    val token = androidx.core.app.d_2.c.get(activity) ?: return@relaunch false
                                    val activityThread = androidx.core.app.d_2.b.get(activity) ?: return@relaunch false
                                    val application = activity.application
                                    val callbacks = androidx.core.app.c_2(activity)
                                    // The lifecycle callbacks are registered before the relaunch
                                    // and handed to the first posted `DispatchRunnable` together
                                    // with the token.
                                    application.registerActivityLifecycleCallbacks(callbacks)
                                    handler.post(DispatchRunnable(4, callbacks, token))
                                    try {
                                        if (sdkInt == 26 || sdkInt == 27) {
                                            // On API 26 and 27, the relaunch goes through the
                                            // reflective method on the activity thread with the
                                            // arguments shown. Other versions below 28 call
                                            // `activity.recreate()` while the callbacks are
                                            // registered.
                                            recreate.invoke(activityThread, token, null, null, 0, false, null, null, false, false)
                                        } else {
                                            activity.recreate()
                                        }
                                    } finally {
                                        // Posting from `finally` queues the second
                                        // `DispatchRunnable` even when `invoke` throws. That throw
                                        // is then caught below, and the activity is recreated once
                                        // more through the plain call.
                                        handler.post(DispatchRunnable(5, application, callbacks))
                                    }
                                    return@relaunch true
                                } catch (throwable: Throwable) {
                                    return@relaunch false
                                }
                            }
                            false
                        }
                        if (!relaunched) {
                            activity.recreate()
                        }
                    }
                }
            }
            3 -> {
                val owner = scheduledRunnable as i0_2
                val registry = owner.f
                // `ON_PAUSE` is dispatched when `owner.b` is zero, and it sets `owner.c`. Because
                // this runs first, `ON_STOP` can follow in the same run when `owner.a` is also
                // zero.
                if (owner.b == 0) {
                    owner.c = true
                    registry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE)
                }
                if (owner.a == 0 && owner.c) {
                    registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
                    owner.d = true
                }
            }
            4 -> (scheduledRunnable as ClearableEditHolder).updateIcon(true)
            5 -> {
                with(scheduledRunnable as InteractiveOverlay) {
                    // The checked state and `dropdownShown` are both copied from the popup's
                    // current visibility, so they agree after this runs.
                    val dropdownShowing: Boolean = autoCompleteView.isPopupShowing
                    setChecked(dropdownShowing)
                    dropdownShown = dropdownShowing
                }
            }

            6 -> (scheduledRunnable as TextInputLayout).d.requestLayout()
            7 -> InMobiAudio.a(scheduledRunnable as InMobiAudio)
            8 -> RTBRewardedVideoAd.a(scheduledRunnable as RTBRewardedVideoAd)
            9 -> {
                val activity = scheduledRunnable as RTBFullscreenActivity
                val webView = activity.e
                // `&&` binds tighter than `||`, so `activity.c` alone is enough. For example, a
                // null `webView` with `activity.c` true still shows `activity.d`.
                if (webView != null && !webView.useCustomClose || activity.c) {
                    activity.d?.visibility = View.VISIBLE
                }
            }
            10 -> AppLovinFullscreenActivity.a(scheduledRunnable as AppLovinFullscreenActivity)
            11 -> MessagingServiceImpl.d(scheduledRunnable as CommunicatorMessageImpl)
            12 -> MaxFullscreenAdImpl.i(scheduledRunnable as MaxFullscreenAdImpl)
            13 -> MaxFullscreenAdImpl.b_2.d(scheduledRunnable as MaxFullscreenAdImpl.b_2)
            14 -> com.applovin.impl.sdk.b_2.a(scheduledRunnable as com.applovin.impl.sdk.b_2)
            15 -> com.applovin.impl.sdk.f_2.a(scheduledRunnable as com.applovin.impl.sdk.f_2)
            16 -> k_2.b(scheduledRunnable as k_2)
            17 -> com.applovin.impl.sdk.network.b_2.d(scheduledRunnable as com.applovin.impl.sdk.network.b_2)
            18 -> MaxNativeAdView.c(scheduledRunnable as MaxNativeAdView)
            19 -> MaxAdPlacer.c(scheduledRunnable as MaxAdPlacer)
            20 -> AdRequest.a(scheduledRunnable as AdRequest)
            21 -> VastParser.a(scheduledRunnable as VastParser)
            22 -> CriteoNativeLoader.b(scheduledRunnable as CriteoNativeLoader)
            23 -> (scheduledRunnable as com.google.android.material.timepicker.e_2).m()
            24 -> {
                val queue = scheduledRunnable as com.google.firebase.messaging.a0_2
                // Locking the deque keeps other code that synchronizes on it from changing it
                // while it is being written out.
                synchronized(queue.d as ArrayDeque<*>) {
                    val editor = (queue.a as SharedPreferences).edit()
                    val key = queue.b as String
                    val builder = StringBuilder()
                    // Every item is followed by the separator in `queue.c`, including the last
                    // one. Items "a" and "b" with separator "," are stored as "a,b,".
                    for (item in queue.d as ArrayDeque<*>) {
                        builder.append(item as String)
                        builder.append(queue.c as String)
                    }
                    // `commit()` writes synchronously on this thread, unlike `apply()`.
                    editor.putString(key, builder.toString()).commit()
                }
            }
            25 -> {
                val timeout = scheduledRunnable as n0_2
                Log.w("FirebaseMessaging", "Service took too long to process intent: " + timeout.a.action + " finishing.")
                // `trySetResult` completes the task with null only if nothing has completed it
                // yet. A late normal completion is then ignored.
                timeout.b.trySetResult(null)
            }
            26 -> AdLoader.a(scheduledRunnable as AdLoader)
            27 -> AutoLoadBanner.a(scheduledRunnable as AutoLoadBanner)
            // Any `cal` outside 0 to 28, including negative values, reaches the final branch and
            // is cast to `BannerCache.CacheDelegate`.
            28 -> BannerCacheImplementation.b(scheduledRunnable as BannerCacheImplementation)
            else -> `BannerCacheImplementation$createRequestCompletionListener$1`.a(scheduledRunnable as BannerCache.CacheDelegate)
        }
    }
}
