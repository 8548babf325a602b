/*
 * Packs many small deferred jobs into one Runnable. The integer a picks a job, and b and c carry
 * its two inputs, which run casts to the types that job needs. The jobs include delivering bidding
 * results, publishing media source and video-size updates, swapping a video surface, completing
 * futures, serial and prioritized task execution, cancelling scheduled work by tag, expanding or
 * hiding an ad web view, and persisting a non-fatal exception. An instance holds only its three
 * fields, so the job runs on whatever thread or executor calls run. Codes 0 to 28 each have their
 * own branch, and every other code takes the last branch.
 */
package net.pubnative.lite.sdk.viewability

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.SurfaceTexture
import android.graphics.Typeface
import android.os.Process
import android.os.StrictMode
import android.util.Log
import android.view.Surface
import androidx.work.impl.WorkDatabase
import androidx.work.impl.WorkDatabase_Impl
import com.callara.displaysdk.bidding.SASBiddingAdResponse
import com.callara.displaysdk.exception.SASException
import com.ogury.ad.internal.e5_2
import com.ogury.ad.internal.v8_2
import com.smaato.sdk.core.network.Callback
import com.smaato.sdk.video.vast.widget.element.VastElementView
import com.zendelia.visx.sdk.adview.modal.VisxExpandAdModalActivity
import app.ads3.DecoderStats
import app.ads3.DecoderStatsEvent
import app.ads3.PlayerComponentListener
import app.ads3.VideoSizeEvent
import app.web.SdkLogger
import app.brand.VisxAdViewManager
import g8.AdListHolder
import h3.ResultFuture
import java.io.IOException
import java.util.Collections
import java.util.UUID
import java.util.concurrent.Callable
import k.TaskFutureHolder
import ki.LayoutUtils
import lh.LoadRequest
import mraid.MraidWebView
import n9.WorkSpecHolder
import n9.WorkToken
import net.pubnative.lite.sdk.views.endcard.HyBidEndCardView
import net.pubnative.lite.sdk.vpaid.CloseButtonListener
import visx.util.VisxUtils
import o9.WorkScheduler
import app.browser.PlayerController
import p6.DurationOverrideSeekInfo
import p6.MediaLoader
import p6.MediaPeriodKey
import bidding.BiddingLoader
import pr.LogLevel
import pr.LogTags
import ri.DeferredProvider
import ri.ResultCollector
import rj.InstanceSource
import image.loader.ImageRequest
import s5.LocationData
import s8.QueryStatement
import s8.SerialExecutor
import s9.AdListener
import si.DelegatingFuture
import si.PriorityTask
import app.video.ClickHandler
import app.ui.overlay.AdLogger
import consent.VisxHelper
import t3.TypefaceConsumer
import um.ImageTarget
import uo.CallTask
import app.core3.EventRelay
import vy.ScheduledWorker
import w5.VideoDimensions
import w6.SurfaceTextureHolder
import w9.WorkTagUpdater
import app.ui2.WebSocketMessage
import x6.SeekInfo
import x6.UnseekableInfo
import firebase.installations.CrashController
import firebase.installations.CrashReporter
import xr.AdState
import z5.DeviceInfo
import analytics2.EventMetadata

/**
 * Choosing a code whose branch expects other types for b and c makes run throw ClassCastException
 * at the first cast.
 */
class a_2(@JvmField val a: Int, @JvmField val b: Any?, @JvmField val c: Any?) : Runnable {

    // opcode 29: records a non-fatal exception through the crash reporter
    constructor(reporter: CrashReporter, throwable: Throwable) : this(29, reporter, throwable) {
        val parameters: Map<*, *> = Collections.EMPTY_MAP
    }

    /**
     * Dispatches on a. Each branch casts b and c itself, and no branch keeps state in this object
     * between calls.
     */
    override fun run() {
        when (a) {
            0 -> ViewabilityManager.a(b as ViewabilityManager, c as Application)

            1 -> HyBidEndCardView.b(b as HyBidEndCardView, c as CloseButtonListener)

            2 -> {
                val scheduler = b as WorkScheduler
                val token = c as WorkToken
                scheduler.launcher.stopWork(token, 3)
            }

            3 -> {
                val controller = b as PlayerController
                val source = c as String
                controller.jsBridge.call(source, "playVideo")
            }

            4 -> {
                val player = b as MediaLoader
                val manifest = c as SeekInfo
                // A source with metadata headers is never seekable here. Without headers, the
                // incoming seek info is used as is.
                player.seekInfo = if (player.metadataHeaders == null) manifest else UnseekableInfo(TIME_UNSET)
                // If the manifest has no duration but the player already knows one, the seek info
                // is wrapped so the player's known duration is reported instead.
                if (manifest.getDurationUs() == TIME_UNSET && player.durationUs != TIME_UNSET) {
                    player.seekInfo = DurationOverrideSeekInfo(player, player.seekInfo)
                }
                // The duration is taken from the seek info only after the override above, so the
                // listener below sees the final value.
                player.durationUs = player.seekInfo.getDurationUs()
                // The source is treated as live only when the stream length is unknown and the
                // manifest also has no duration. For example, a known length of 10 s never yields
                // live, even if the manifest duration is unset.
                player.live = !player.lengthKnown && manifest.getDurationUs() == TIME_UNSET
                player.dataType = if (player.live) 7 else 1
                player.listener.onSourceInfoRefreshed(player.durationUs, manifest.isSeekable(), player.live)
                // Preparation is finished only once. Later refreshes update the info without
                // preparing again.
                if (!player.prepared) {
                    player.maybeFinishPrepare()
                }
            }

            5 -> {
                val manager = b as BiddingLoader
                val response = c as SASBiddingAdResponse
                SdkLogger.shared.log(2, "SASBiddingManager did load ad successfully")
                // The listener is optional, so a missing listener drops the result after it has
                // been logged.
                manager.listener?.onBiddingManagerAdLoaded(response)
            }

            6 -> {
                val exception = b as SASException
                val manager = c as BiddingLoader
                SdkLogger.shared.log(4, "SASBiddingManager did fail to load ad: $exception")
                manager.listener?.onBiddingManagerAdFailedToLoad(exception)
            }

            7 -> e5_2.a(b as String, c as e5_2)

            8 -> v8_2.a(b as v8_2, c as Function1<Boolean, Unit>)

            9 -> {
                val consumer = b as DeferredProvider
                val instance = c as InstanceSource
                // A provider can be fulfilled only once, and a second call fails before any state
                // changes.
                check(consumer.delegate === DeferredProvider.EMPTY) { "provide() can be called only once." }
                // Swapping out the pending handler and installing the instance happen together
                // under the lock, so a concurrent reader sees either the old state or both
                // changes. The handler is then called outside the lock.
                val listener = synchronized(consumer) {
                    val pending = consumer.handler
                    consumer.handler = null
                    consumer.delegate = instance
                    pending
                }
                listener!!.handle(instance)
            }

            10 -> {
                val collector = b as ResultCollector
                val instance = c as InstanceSource
                synchronized(collector) {
                    // A null values list means results are not being collected yet, so the
                    // provider is queued for later. Otherwise its value is resolved now and
                    // appended.
                    if (collector.values == null) {
                        collector.pendingProviders.add(instance)
                    } else {
                        collector.values?.add(instance.get())
                    }
                }
            }

            11 -> {
                val request = b as ImageRequest
                val response = c as Bitmap?
                val loadRequest: LoadRequest? = request.pendingRequest
                // The pending request is cleared before it is used, so a second delivery for the
                // same request finds null and does nothing.
                request.pendingRequest = null
                if (loadRequest != null) {
                    val imageView = loadRequest.owner as ImageTarget
                    // Loading is marked finished even when no bitmap arrived. The view's image
                    // changes only for a non-null bitmap.
                    imageView.loading = false
                    if (response != null) {
                        val view = imageView.imageView!!
                        view.setImageBitmap(response)
                    }
                }
            }

            12 -> {
                val command = b as Runnable
                val executor = c as SerialExecutor
                try {
                    command.run()
                } finally {
                    // The next queued task is scheduled even when the command throws, so one
                    // failing task does not stall the queue.
                    executor.scheduleNext()
                }
            }

            13 -> {
                val item = b as PriorityTask
                val command = c as Runnable
                // The priority and the optional StrictMode policy are applied to the current
                // thread before the command runs and are not restored afterwards.
                Process.setThreadPriority(item.priority)
                val policy = item.threadPolicy
                if (policy != null) {
                    StrictMode.setThreadPolicy(policy)
                }
                command.run()
            }

            14 -> {
                val callable = b as Callable<*>
                val future: ResultFuture = (c as TaskFutureHolder).future as DelegatingFuture
                // The callable's result completes the future, and any Exception it throws becomes
                // the future's failure. Errors that are not Exceptions propagate out of run.
                try {
                    future.set(callable.call())
                } catch (exception: Exception) {
                    future.setException(exception)
                }
            }

            15 -> {
                val decorator = b as ClickHandler
                val runnable = c as Runnable
                // The busy flag is cleared before the runnable runs, so the runnable can set it
                // again.
                decorator.busy.set(false)
                runnable.run()
            }

            16 -> {
                val adViewManager = b as VisxAdViewManager
                val mraidWebView = c as MraidWebView?

                if (adViewManager.adContainer != null && mraidWebView != null) {
                    // -2 is ViewGroup.LayoutParams.WRAP_CONTENT, so the container shrinks to its
                    // content before it is brought to the front.
                    adViewManager.adContainer?.layoutParams?.width = -2
                    adViewManager.adContainer?.layoutParams?.height = -2
                    adViewManager.adContainer?.bringToFront()
                    mraidWebView.isClickable = true
                    mraidWebView.isLongClickable = true

                    adViewManager.expandListener?.notifyExpand()
                    adViewManager.expandListener?.isExpanded = true
                    VisxHelper.setExpanded(adViewManager, true)
                    mraidWebView.state = AdState.EXPANDED
                    adViewManager.state = AdState.EXPANDED

                    // The container is registered under its ad unit id before the activity starts,
                    // and the intent carries only that id.
                    VisxAdViewManager.expandedViews[adViewManager.adUnitId] = adViewManager.adContainer
                    VisxExpandAdModalActivity.l
                    val context = adViewManager.context
                    val adUnitId = adViewManager.adUnitId
                    val intent = Intent(context, VisxExpandAdModalActivity::class.java)
                    intent.putExtra("ad_unit_id_key", adUnitId)
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    // A context that is not an Activity makes the cast throw after startActivity
                    // has already been called. The catch only logs, and the left-application
                    // callbacks below still run.
                    try {
                        context.startActivity(intent)
                        (context as Activity).overridePendingTransition(0, 0)
                    } catch (e: Exception) {
                        Log.d("VISX_SDK --->", "VisxExpandAdModalActivity start failed. ", e)
                    }
                    adViewManager.adActionListener().onAdLeftApplication()
                    adViewManager.eventListener.onAdLeftApplication()
                    LogTags.registry
                    VisxUtils.log(
                        4,
                        "ExpandHandler",
                        "MraidExpandSuccess",
                        LogLevel.DEBUG,
                        "initExpand",
                        adViewManager
                    )
                } else {
                    // This branch is taken when either the container or the web view is missing,
                    // and no state changes.
                    AdLogger.reportError(
                        adViewManager,
                        "VisxAdContainer and/or VisxAdView are null"
                    )
                }
            }

            17 -> {
                val consumer = b as TypefaceConsumer
                val typeface = c as Typeface
                consumer.onTypefaceRetrieved(typeface)
            }

            18 -> {
                @Suppress("UNCHECKED_CAST")
                val listeners = b as List<AdListener>
                val holder = c as AdListHolder
                // Every listener receives the same result object, in list order.
                for (listener in listeners) {
                    listener.onResult(holder.result)
                }
            }

            19 -> {
                val call = b as CallTask
                val callback = c as Callback
                // On success the response is closed after the callback. If the callback throws,
                // the response is closed first, a failure while closing is attached as suppressed,
                // and the callback's exception is rethrown.
                try {
                    val response = call.call()
                    try {
                        callback.onResponse(call, response)
                    } catch (e: Throwable) {
                        try {
                            response.close()
                        } catch (e1: Throwable) {
                            e.addSuppressed(e1)
                        }
                        throw e
                    }
                    response.close()
                } catch (e: Exception) {
                    // report the first IOException found in the cause chain
                    var cause: Throwable? = e
                    // The outer catch handles Exceptions, including one rethrown from onResponse,
                    // so onFailure can follow a failed onResponse. For example, a RuntimeException
                    // wrapping an IOException reports the inner IOException. An
                    // IllegalStateException with no IOException in its chain is reported as a new
                    // IOException with an "Unknown Error" cause.
                    while (cause != null && cause !is IOException) {
                        cause = cause.cause
                    }
                    val error = cause as? IOException ?: IOException(Throwable("Unknown Error"))
                    callback.onFailure(call, error)
                }
            }

            20 -> {
                val visxAdViewManager = b as VisxAdViewManager
                val webViewContainer = c as VisxAdViewManager
                // The expanded flag is cleared even when there is no web view. The remaining hide
                // steps run only when a web view exists.
                VisxHelper.setExpanded(visxAdViewManager, false)
                val webView = webViewContainer.webView
                if (webView != null) {
                    // Both the container and the web view are marked hidden, and the placeholder
                    // is shrunk to 0 by 0. A reset follows only when closeOnHide is set.
                    webViewContainer.state = AdState.HIDDEN
                    webView.state = AdState.HIDDEN
                    LayoutUtils.resize(webViewContainer.placeholder, 0, 0)
                    if (webViewContainer.closeOnHide) {
                        webViewContainer.reset()
                    }
                }
            }

            21 -> {
                val registry = b as EventRelay
                val creativeInfo = c as VideoDimensions
                val componentListener = registry.listener as PlayerComponentListener
                DeviceInfo.sdkInt
                val player = componentListener.player
                // The new size is stored on the player before listeners are told about it, so a
                // listener that reads the player sees the new value.
                player.videoSize = creativeInfo
                player.listeners.sendEvent(25, VideoSizeEvent(creativeInfo))
            }

            22 -> {
                val registry = b as EventRelay
                val mediaInfo = c as DecoderStats
                // acquires the monitor so counter updates from the decoder thread are visible
                synchronized(mediaInfo) {}
                val componentListener = registry.listener as PlayerComponentListener
                DeviceInfo.sdkInt
                val analytics = componentListener.player.analytics
                // The event time is computed for the period currently being read, and the stats
                // object itself is passed along inside the event.
                val eventTime = analytics.eventTime(analytics.periodTracker.readingPeriod as MediaPeriodKey)
                analytics.sendEvent(eventTime, 1020, DecoderStatsEvent(eventTime, mediaInfo, 3))
            }

            23 -> VastElementView.g(b as VastElementView, c as String)

            24 -> {
                val holder = b as SurfaceTextureHolder
                val newElement = c as SurfaceTexture
                val oldElement = holder.surfaceTexture
                val surface = holder.surface
                // A Surface is built over the new texture, and every listener's player is switched
                // to it before the old texture and surface are released. No player is ever left
                // pointing at a released surface.
                val newSurface = Surface(newElement)
                holder.surfaceTexture = newElement
                holder.surface = newSurface
                for (usUtil in holder.listeners) {
                    usUtil.player.setVideoSurface(newSurface)
                }
                // On the first call there is no previous texture or surface, so nothing is
                // released.
                oldElement?.release()
                if (surface != null) {
                    surface.release()
                }
            }

            25 -> {
                val holder = b as WorkSpecHolder
                val uuid = (c as UUID).toString()
                WorkTagUpdater.cancel(holder, uuid)
            }

            26 -> {
                val database = b as WorkDatabase
                val measure = c as WorkSpecHolder
                // Finds the ids of work specs tagged with the fixed tag and not in the excluded
                // states, then cancels each one.
                val dao = database.u()
                val query = QueryStatement.acquire(
                    1,
                    "SELECT id FROM workspec WHERE state NOT IN (2, 3, 5) AND id IN (SELECT work_spec_id FROM worktag WHERE tag=?)"
                )
                // Binds the tag to the query's single placeholder at index 1.
                query.bindString(1, "offline_ping_sender_work")
                val db: WorkDatabase = dao.database as WorkDatabase_Impl
                db.b()
                val cursor = LocationData.query(db, query, false)
                val ids = try {
                    val list = ArrayList<String>(cursor.count)
                    while (cursor.moveToNext()) {
                        list.add(cursor.getString(0))
                    }
                    list
                } finally {
                    cursor.close()
                    query.release()
                }
                // No cancellation happens when no row matches.
                for (key in ids) {
                    WorkTagUpdater.cancel(measure, key)
                }
            }

            27 -> {
                val scheduler = b as ScheduledWorker
                val result = c as WebSocketMessage
                scheduler.handle(result)
            }

            28 -> {
                val manager = b as CrashController
                val threadInfo = c as String
                // Records state with the first argument false and the given string.
                manager.recordState(false, threadInfo)
            }

            else -> {
                // Persists a non-fatal exception for the current session. It takes the error from
                // c, the current thread and an empty parameter map.
                val consumer = b as CrashReporter
                val source = c as Throwable
                val parameters: Map<String, String> = Collections.emptyMap()
                val calibration = consumer.controller
                val timestamp = Thread.currentThread()
                val currentTime = System.currentTimeMillis()
                val handler = calibration.crashHandler
                // Nothing is written while the crash handler reports that it is already handling a
                // crash.
                if (handler != null && handler.handling.get()) {
                    return
                }
                // The event time is stored in whole seconds. For example, 12345678 ms becomes
                // 12345 s.
                val schedule = currentTime / 1000L
                val running = calibration.currentSessionId()
                // Without an open session there is nowhere to attach the event, so it is logged as
                // a warning and dropped.
                if (running == null) {
                    Log.w(
                        "FirebaseCrashlytics",
                        "Tried to write a non-fatal exception while no session was open.",
                        null
                    )
                    return
                }
                val dynState = EventMetadata(running, schedule, parameters)
                val buffer = calibration.eventWriter
                val format = "Persisting non-fatal event for session ".plus(running)
                if (Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE)) {
                    Log.v("FirebaseCrashlytics", format, null)
                }
                // The event is written under the "error" type together with the session id, the
                // time and the parameters.
                buffer.persistEvent(source, timestamp, "error", dynState, false)
            }
        }
    }

    companion object {
        /**
         * Sentinel one above Long.MIN_VALUE. The media branch compares durations against it to
         * tell an unknown duration from a real one.
         */
        private const val TIME_UNSET = -9223372036854775807L
    }
}
