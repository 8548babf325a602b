/*
 * Bundles many small callbacks into one Runnable, chosen by kind. Each branch casts receiver and
 * payload to the types it needs and calls one handler. A kind paired with the wrong values fails
 * with ClassCastException only when run is called. Kind 14 reacts to consent preference changes
 * for RtbConsentHelper. Kinds 22–26 report banner and interstitial results to their listeners.
 */
package app.dispatch3

import analytics.ListenerEvent
import android.app.ApplicationExitInfo
import android.content.Context
import android.os.Handler
import android.view.ViewGroup
import com.braze.ui.inappmessage.DefaultInAppMessageViewWrapper
import com.braze.ui.inappmessage.`DefaultInAppMessageViewWrapper$open$2`
import com.callara.displaysdk.ad.banner.SASBannerView
import com.callara.displaysdk.ad.interstitial.SASInterstitialManager
import com.callara.displaysdk.exception.SASException
import com.callara.displaysdk.model.SASAdInfo
import com.inmobi.media.C8
import com.inmobi.media.E0
import com.inmobi.media.Q5
import com.inmobi.media.Q7
import com.inmobi.media.Ya
import com.inmobi.media.b2_2
import com.inmobi.media.b6_2
import com.inmobi.media.d2_2
import com.inmobi.media.d9_2
import com.inmobi.media.f5_2
import com.inmobi.media.g6_2
import com.inmobi.media.h6_2
import com.inmobi.media.h7_2
import com.inmobi.media.i2_2
import com.inmobi.media.k_2
import com.inmobi.media.l6_2
import com.inmobi.media.pa_2
import com.inmobi.media.pb
import com.inmobi.media.q8_2
import com.inmobi.media.qa_2
import com.inmobi.media.qb_2
import com.inmobi.media.r1_2
import com.inmobi.media.t8_2
import com.inmobi.media.u2_2
import com.inmobi.sdk.InMobiSdk
import com.inmobi.sdk.SdkInitializationListener
import com.taltator.addapptr.AATKitReward
import com.taltator.addapptr.internal.ad.Ad
import com.taltator.addapptr.internal.module.PlacementHistoryInfo
import com.smaato.sdk.core.appbgdetection.AppBackgroundAwareHandler
import com.smaato.sdk.core.util.fi.Consumer
import com.smaato.sdk.rewarded.EventListener
import com.smaato.sdk.rewarded.RewardedRequestError
import com.smaato.sdk.rewarded.viewmodel.RewardedAdEventListenerNotifications
import com.vungle.ads.internal.session.UnclosedAdDetector
import app.consent.RtbConsentHelper
import app.browser.Dispatcher
import app.dispatch6.TaggedHolder
import logger.Logger
import logging.LogManager
import platform.RuntimeInfo
import player.ComponentListener
import app.ads3.Lock
import render.DispatchTask
import render.MediaRenderer
import render.OutputConfig
import source.PeriodId

/**
 * Runs one stored task: [kind] picks the task, [receiver] and [payload]
 * are the two values it works on.
 */
class TaskRunnable(
    /**
     * Selects the task to run.
     */
    val kind: Int,
    /**
     * First captured value.
     */
    val receiver: Any?,
    /**
     * Second captured value.
     */
    val payload: Any?
) : Runnable {
    override fun run() {
        // Each branch casts the captured values and runs one task.
        when (kind) {
            // For kinds 0–13, a branch's casts must match what its handler expects. For example,
            // kind 2 needs a Ya receiver and a String payload.
            0 -> Q5.a(receiver as Q5, payload as E0)
            1 -> Q7.a(receiver, payload as Q7)
            2 -> Ya.a(receiver as Ya, payload as String)
            3 -> com.inmobi.media.a1_2.a(receiver as com.inmobi.media.a1_2, payload as ApplicationExitInfo)
            4 -> b6_2.a(receiver as b6_2, payload as C8)
            5 -> d9_2.a(receiver as q8_2, payload as t8_2)
            6 -> g6_2.a(receiver as g6_2, payload as d2_2)
            7 -> com.inmobi.media.h1_2.a(receiver as Context, payload as com.inmobi.media.h1_2)
            8 -> h7_2.a(receiver as b2_2, payload as h7_2)
            9 -> l6_2.a(receiver as LinkedHashMap<*, *>, payload as h6_2)
            10 -> pb.a(receiver as pb, payload as qb_2)
            11 -> qa_2.a(receiver as Function1<*, *>, payload as pa_2)
            12 -> r1_2.b(receiver as k_2, payload as String)
            13 -> u2_2.a(receiver as i2_2, payload as f5_2)
            14 -> {
                // The helper is used only as the log tag. The reload reads the changed preferences
                // through the passed Context.
                val helper = receiver as RtbConsentHelper
                val context = payload as Context
                if (Logger.isLoggable(2)) {
                    Logger.log(2, Logger.format(helper, "SharedPreferences value for IAB consent string changed."))
                }
                RtbConsentHelper.gdprConsentHolder.loadConsent(context)
            }
            15 -> UnclosedAdDetector.a(receiver as UnclosedAdDetector, payload as String)
            16 -> {
                val manager = receiver as Dispatcher
                val update = payload as Lock
                // The lock is only taken and released here.
                synchronized(update) {}
                // This cast throws if the dispatcher's listener is not a ComponentListener.
                val bundle = manager.listener as ComponentListener
                val level = RuntimeInfo.level
                val layout = bundle.owner.eventCollector
                // Event 1013 is stamped with the time of the currently playing period, and that
                // period must be a PeriodId or the cast fails.
                layout.sendEvent(layout.eventTimeFor(layout.periodTracker.playingPeriod as PeriodId), 1013, ListenerEvent(3))
            }
            17 -> {
                val selector = receiver as TaggedHolder
                val ref = payload as OutputConfig
                val dispatcher = (selector.target as MediaRenderer).eventDispatcher
                // When the dispatcher has no handler, the DispatchTask is not posted and the
                // update is dropped without notice.
                val handler = dispatcher.handler as Handler?
                handler?.post(DispatchTask(dispatcher, ref, 2))
            }
            18 -> `DefaultInAppMessageViewWrapper$open$2`.b(receiver as DefaultInAppMessageViewWrapper, payload as ViewGroup)
            19 -> InMobiSdk.c(receiver as SdkInitializationListener, payload as String)
            20 -> RewardedAdEventListenerNotifications.e(receiver as EventListener, payload as RewardedRequestError)
            21 -> RewardedAdEventListenerNotifications.g(receiver as RewardedAdEventListenerNotifications, payload as Consumer<*>)
            22 -> {
                val banner = receiver as SASBannerView
                val ad = payload as SASAdInfo
                LogManager.instance.log(2, "SASBannerView did load ad successfully")
                val listener = banner.bannerListener
                // A null bannerListener means the load is only logged.
                listener?.onBannerAdLoaded(ad)
            }
            23 -> {
                // Unlike kind 22, the exception comes in receiver and the banner in payload, so
                // callers must build this pair in that order.
                val e = receiver as SASException
                val banner = payload as SASBannerView
                LogManager.instance.log(4, "SASBannerView did fail to load ad: $e")
                val listener = banner.bannerListener
                listener?.onBannerAdFailedToLoad(e)
            }
            24 -> AppBackgroundAwareHandler.b(receiver as AppBackgroundAwareHandler, payload as Runnable)
            25 -> {
                val error = receiver as Exception
                val manager = payload as SASInterstitialManager
                LogManager.instance.log(4, "SASInterstitialManager did fail to show ad: $error")
                // Other exceptions are wrapped as SASException with code 9 and the original
                // message, so the listener always receives a SASException.
                val sasException = if (error is SASException) {
                    error as SASException
                } else {
                    SASException(9, error.message)
                }
                // When the interstitial listener is null, the show failure is only logged.
                val listener = manager.i
                listener?.onInterstitialAdFailedToShow(sasException)
            }
            26 -> {
                val e = receiver as SASException
                val manager = payload as SASInterstitialManager
                LogManager.instance.log(4, "SASInterstitialManager did fail to load ad: $e")
                val listener = manager.i
                // Same null handling as kind 25, but the load exception is passed on without
                // wrapping.
                listener?.onInterstitialAdFailedToLoad(e)
            }
            // Kinds 27, 28 and the default all take an Ad receiver, and only the payload type
            // differs: String, AATKitReward and PlacementHistoryInfo.
            27 -> Ad.b(receiver as Ad, payload as String)
            28 -> Ad.c(receiver as Ad, payload as AATKitReward)
            else -> Ad.m(receiver as Ad, payload as PlacementHistoryInfo)
        }
    }
}
