/*
 * Implements one Runnable whose work is chosen by the integer kind, with target and payload cast
 * to whatever types that branch expects, so a mismatched kind and argument pair fails with
 * ClassCastException at run time. Most branches pass one value on to a callback, listener or
 * scheduler. A few carry real logic: a task-draining loop for a dispatcher-backed queue, a serial
 * executor drain loop, a two-pass image download, a WebView user-agent probe and a cached
 * work-item restore. Several branches write back into payload, so an instance's payload changes
 * while it runs, and toString reports extra detail only for kinds 0 and 21.
 */
package app.tasks2

import android.app.Activity
import android.app.Application
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.Typeface
import android.util.Log
import android.view.View
import android.webkit.WebView
import androidx.core.app.c_2
import androidx.core.app.d_2
import binding.BindingWrapper
import bridge.CoroutineBridge
import cache.CacheLoader
import callbacks.InstreamCallbackHolder
import callbacks.ResultConsumer
import com.google.android.material.behavior.SwipeDismissBehavior
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import com.iab.omid.library.smartadserver1.Omid
import com.iab.omid.library.smartadserver1.adsession.Partner
import com.tappx.ad.Y2
import com.tappx.ad.Z2
import com.tappx.ad.c0_2
import com.tappx.ad.r_2
import com.tappx.ad.tb_2
import com.tappx.sdk.android.AdRequest
import com.tappx.sdk.android.TappxInterstitial
import com.tappx.sdk.android.TappxRewardedVideo
import com.tappx.sdk.android.vastgenerator.InstreamAdUrlCallback
import com.unity3d.scar.adapter.common.h_2
import config.TrackerConfig
import dispatch.ExecutorQueue
import executor.ExecutorUtils
import guard.ExecutorGuard
import image.loader.ImageCache
import image.loader.ImageRequest
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLConnection
import java.util.HashMap
import java.util.concurrent.CountDownLatch
import java.util.concurrent.ExecutionException
import java.util.logging.Level
import jobs.CoroutineBuilders
import jobs.ScheduledTask
import jobs.ScheduledWorker
import logging.Logger
import ads.omid.OmidSessionManager
import net.pubnative.lite.sdk.viewability.a_2
import org.json.JSONObject
import app.ui.overlay.AdHelpers
import presenter.AdPresenter
import kotlin.coroutines.i_2
import q00.t_2
import app.core3.TaggedHolder
import records.ValueEntry
import records.WorkItem
import render.LoadRequest
import app.util.ViewUtils2
import scheduling.WorkScheduler
import serial.SerialExecutor
import signals.SignalsListener
import app.ads.CloseButtonBinding
import app.ads.LocationInitTask
import svg.SvgParser
import ad.tracking.InternalActionTracker
import typeface.TypefaceConsumer
import viewability.ViewabilityTracker2

/** Runs one of several small tasks; [kind] selects which one. */
class DispatchRunnable(
    val kind: Int,
    var payload: Any?,
    val target: Any?,
) : Runnable {

    /**
     * Secondary constructors take their arguments in a different order from the primary one; here
     * payload starts as null.
     */
    constructor(target: Any?, kind: Int) : this(kind, null, target)
    /**
     * The flag argument is accepted but not stored anywhere.
     */
    constructor(target: Any?, payload: Any?, flag: Boolean, kind: Int) : this(kind, payload, target)
    /**
     * Fixes kind to 16, the swipe-dismiss settle step, with the view as payload; the flag is not
     * stored.
     */
    constructor(target: SwipeDismissBehavior<*>, payload: View, flag: Boolean) : this(16, payload, target)

    override fun run() {
        when (kind) {
            0 -> {
                val item = target as BannerItem
                val cta = payload as CtaClickListener
                // An ExecutionException is unwrapped to its cause before it is reported, while
                // runtime exceptions and Errors are reported as they are; onSuccess is reached
                // only when getResult returns normally.
                val result = try {
                    TaskResults.getResult(cta)
                } catch (e: ExecutionException) {
                    item.onFailure(e.cause)
                    return
                } catch (e: RuntimeException) {
                    item.onFailure(e)
                    return
                } catch (e: Error) {
                    item.onFailure(e)
                    return
                }
                item.onSuccess(result)
            }
            1 -> {
                val binding = payload as BindingWrapper
                // The callback is optional, so a null callback makes this branch do nothing.
                val typeface = target as Typeface
                (binding.callback as TypefaceConsumer?)?.onTypefaceReady(typeface)
            }
            2 -> {
                val consumer = payload as ResultConsumer
                consumer.accept(target)
            }
            3 -> {
                Thread(LocationInitTask(this)).start()
            }
            4 -> {
                val callbackWrapper = payload as c_2
                callbackWrapper.a = this.target
            }
            5 -> {
                val callback = payload as Application
                val wrapper = target as c_2
                callback.unregisterActivityLifecycleCallbacks(wrapper)
            }
            6 -> {
                val activity = target
                val key = payload
                try {
                    // Prefers the four-argument reflective call when its Method is present and
                    // otherwise falls back to the three-argument one; both pass false as the
                    // second argument.
                    val method = d_2.d
                    if (method != null) {
                        method.invoke(key, activity, false, "AppCompat recreation")
                    } else {
                        d_2.e.invoke(key, activity, false)
                    }
                } catch (re: RuntimeException) {
                    if (re.javaClass == RuntimeException::class.java && re.message?.startsWith("Unable to stop") == true) {
                        throw re
                    }
                } catch (t: Throwable) {
                    Log.e("ActivityRecreator", "Exception while invoking performStopActivity", t)
                }
            }
            7 -> {
                val worker = this.target as ExecutorQueue
                try {
                    // Runs the current payload, then keeps pulling tasks from the worker until
                    // nextTask returns null; a failing task is handed to
                    // CoroutineBuilders.handleException so the loop goes on.
                    var runs = 0
                    while (true) {
                        try {
                            (payload as Runnable).run()
                        } catch (t: Throwable) {
                            CoroutineBuilders.handleException(i_2.a, t)
                        }
                        val runnable = worker.nextTask() ?: return
                        // payload is reused to hold the next task, so a re-dispatched instance
                        // starts from that task.
                        payload = runnable
                        runs++
                        // After 16 tasks, hand the worker back to the dispatcher if it asks for it
                        if (runs >= 16 && ExecutorUtils.isDispatchNeeded(worker.dispatcher, worker)) {
                            // Re-dispatching this same runnable gives up the thread once 16 tasks
                            // have been pulled; for example, the 16th pulled task sits in payload
                            // unrun and is executed by the next dispatch rather than here.
                            ExecutorUtils.dispatch(worker.dispatcher, worker, this)
                            return
                        }
                    }
                } catch (t: Throwable) {
                    // Any Throwable escaping the loop ends this worker, so the worker count is
                    // decremented under the worker lock before the Throwable is rethrown.
                    synchronized(worker.lock) {
                        ExecutorQueue.workerCount.decrementAndGet(worker)
                    }
                    throw t
                }
            }
            8 -> {
                val holder = target as InstreamCallbackHolder
                val callback = holder.callback as InstreamAdUrlCallback
                callback.onInstreamAdUrlLoaded(payload as String)
            }
            9 -> {
                val registry = target as tb_2
                val key = payload as Z2
                // The follow-up call happens only when the key was present and actually removed,
                // so a duplicate or unknown key does nothing.
                if (registry.a.remove(key) != null) {
                    registry.c.b(key)
                }
            }
            10 -> {
                try {
                    c0_2.a(target as c0_2).put(payload as Y2)
                } catch (e: InterruptedException) {
                    // Restores the interrupt flag instead of swallowing it, so code further up
                    // still sees the interruption; the item is not queued in that case.
                    Thread.currentThread().interrupt()
                }
            }
            11 -> {
                val dispatcher = target as Dispatcher
                // ua stays null if creating or reading the WebView throws, and that null is still
                // published.
                var ua: String? = null
                try {
                    val webView = WebView(dispatcher.payload as Context)
                    val userAgent = webView.settings.userAgentString
                    webView.destroy()
                    ua = userAgent
                } catch (ignored: Exception) {
                }
                // The latch is counted down only after target is set, so a thread waiting on it
                // reads the user agent, or null, written here.
                dispatcher.target = ua
                (payload as CountDownLatch).countDown()
            }
            12 -> {
                r_2.a(target as r_2, payload as String)
            }
            13 -> {
                TappxInterstitial.a(target as TappxInterstitial).a(payload as AdRequest)
            }
            14 -> {
                TappxRewardedVideo.a(target as TappxRewardedVideo).a(payload as AdRequest)
            }
            15 -> {
                val adapter = target as h_2
                val presenter = adapter.c as AdPresenter
                presenter.show(payload as Activity)
            }
            16 -> {
                val behavior = target as SwipeDismissBehavior<*>
                val helper = behavior.a
                // While the settling step reports more movement, the runnable reposts itself for
                // the next animation frame; once it returns false the loop stops.
                if (helper != null && helper.continueSettling(true)) {
                    val view = payload as View
                    view.postOnAnimation(this)
                }
            }
            17 -> {
                // Logs the work item id before handing the item to the scheduler's delegate.
                Logger.get().debug(WorkScheduler.TAG, "Scheduling work " + (payload as WorkItem).id)
                val scheduler = target as WorkScheduler
                scheduler.delegate.schedule(payload as WorkItem)
            }
            18 -> {
                CoroutineBridge.unwrap(payload as t_2<Any?>)
                    .resumeWith(ViewUtils2.wrapThrowable(target as Throwable))
            }
            19 -> {
                val listener = payload as SignalsListener
                val holder = this.target as TaggedHolder
                val map = holder.first as HashMap<*, *>
                // A non-empty map is sent as a JSON string; an empty map with no error text yields
                // an empty-string success, and an empty map with error text yields a failure.
                if (map.size > 0) {
                    listener.onSignalsCollected(JSONObject(map).toString())
                } else {
                    val error = holder.second as String?
                    if (error == null) {
                        listener.onSignalsCollected("")
                    } else {
                        listener.onSignalsCollectionFailed(error)
                    }
                }
            }
            20 -> {
                val request = target as ImageRequest
                try {
                    val url = URL(request.url)
                    // This first connection is kept in payload only to read its content type and
                    // to be disconnected in finally; the image bytes come from two more
                    // connections opened on the same URL.
                    val connection = FirebasePerfUrlConnection.instrument(url.openConnection()) as URLConnection
                    payload = connection as HttpURLConnection
                    // First pass reads the bounds, second pass decodes (or renders an SVG)
                    var input = (FirebasePerfUrlConnection.instrument(url.openConnection()) as URLConnection).inputStream
                    // The first decode, with decodeOptions(true), has its result discarded, and
                    // the stream is then reopened for the real decode.
                    val options = request.decodeOptions(true)
                    BitmapFactory.decodeStream(input, Rect(), options)
                    input.close()
                    input = (FirebasePerfUrlConnection.instrument(url.openConnection()) as URLConnection).inputStream
                    val contentType = connection.contentType
                    var bitmap: Bitmap
                    // Only an exact "image/svg+xml" content type is parsed and rendered into an
                    // ARGB_8888 bitmap sized to the picture; any other type, a null one included,
                    // goes to BitmapFactory.
                    if ("image/svg+xml".equals(contentType)) {
                        val document = SvgParser().parse(input)
                        val picture = LoadRequest(document, 16).renderToPicture()
                        bitmap = Bitmap.createBitmap(picture.width, picture.height, Bitmap.Config.ARGB_8888)
                        val canvas = Canvas(bitmap)
                        canvas.drawPicture(picture)
                    } else {
                        bitmap = BitmapFactory.decodeStream(input, null, request.decodeOptions(false))
                    }
                    input.close()
                    // The bitmap is cached under the request URL before the result is posted to
                    // the request's handler.
                    ImageCache.put(request.url, bitmap)
                    request.handler!!.post(a_2(11, request, bitmap))
                } catch (re: RuntimeException) {
                    request.postError(re)
                } catch (err: Error) {
                    // Errors are wrapped in an Exception that carries only their text, so
                    // postError always receives an Exception.
                    request.postError(Exception(err.toString()))
                } catch (ex: Exception) {
                    request.postError(ex)
                } finally {
                    (payload as HttpURLConnection?)?.disconnect()
                }
            }
            21 -> {
                try {
                    drainQueue()
                } catch (error: Error) {
                    // An Error escaping the drain loop resets the executor state to 1, shown as
                    // IDLE in toString, under the queue lock, so a later drain is not blocked by a
                    // leftover RUNNING state; the Error is then rethrown.
                    synchronized((target as SerialExecutor).queue) {
                        (target as SerialExecutor).state = 1
                    }
                    throw error
                }
            }
            22 -> {
                val manager = target as OmidSessionManager
                // An IllegalArgumentException during activation is logged and leaves enabled and
                // partner unchanged.
                try {
                    Omid.activate(payload as Context)
                    manager.enabled = Omid.isActive()
                    Omid.updateLastActivity()
                    manager.partner = Partner.createPartner("Callara", "8.4.0")
                } catch (e: IllegalArgumentException) {
                    InternalActionTracker.getInstance()
                        .logTagged("h", "Can not activate Open Measurement SDK : ${e.message}")
                }
            }
            23 -> {
                restoreFromCache()
            }
            24 -> {
                (target as ScheduledWorker).execute(payload as ScheduledTask)
            }
            else -> {
                // The guard schedules its next task in finally, so it moves on even when the
                // target throws.
                try {
                    (target as Runnable).run()
                } finally {
                    val guard = payload as ExecutorGuard
                    synchronized(guard.lock) { guard.scheduleNext() }
                }
            }
        }
    }

    override fun toString(): String = when (kind) {
        // Builds a descriptive string from the class's simple name, with the banner item linked in
        // as a value entry.
        0 -> {
            val helper = CloseButtonBinding(DispatchRunnable::class.java.simpleName)
            val entry = ValueEntry(7, false)
            (helper.tail as ValueEntry).next = entry
            helper.tail = entry
            entry.value = target as BannerItem
            helper.toString()
        }
        21 -> {
            // While a task is running, payload holds it and it is shown; otherwise the executor
            // state is mapped to a name.
            val running = payload as Runnable?
            if (running != null) "SequentialExecutorWorker{running=$running}"
            else {
                val state = when ((target as SerialExecutor).state) {
                    1 -> "IDLE"
                    2 -> "QUEUING"
                    3 -> "QUEUED"
                    4 -> "RUNNING"
                    else -> "null"
                }
                "SequentialExecutorWorker{state=$state}"
            }
        }
        else -> super.toString()
    }

    /**
     * Reads the work item for payload's key under the store lock. Only an item with constraints is
     * then registered, under the loader lock, together with the tracker returned by
     * ViewabilityTracker2.track, both keyed by AdHelpers.toConfig(item). A missing key or an item
     * without constraints changes nothing.
     */
    private fun restoreFromCache() {
        val loader = target as CacheLoader
        val store = loader.manager.store
        val key = payload as String
        val item: WorkItem? = synchronized(store.lock) { store.find(key)?.item }
        if (item != null && item.hasConstraints()) {
            synchronized(loader.lock) {
                loader.items[AdHelpers.toConfig(item)] = item
                val trackerConfig = loader.config as TrackerConfig
                val tracker = ViewabilityTracker2.track(loader.trackerSource, item, trackerConfig.dispatcher, loader)
                loader.trackers[AdHelpers.toConfig(item)] = tracker
            }
        }
    }

    /**
     * Drains the serial executor's queue on the calling thread. On the first pass it returns at
     * once if the state is already 4, so only one drain runs at a time; otherwise it increments
     * runCount and sets the state to 4. Each pass polls one task under the queue lock and runs it
     * outside the lock, and an empty poll sets the state to 1 and returns.
     */
    fun drainQueue() {
        var ran = false
        var interrupted = false
        try {
            while (true) {
                synchronized((target as SerialExecutor).queue) {
                    if (!ran) {
                        if ((target as SerialExecutor).state == 4) return
                        (target as SerialExecutor).runCount++
                        (target as SerialExecutor).state = 4
                        ran = true
                    }
                    payload = (target as SerialExecutor).queue.poll() as Runnable?
                    if (payload == null) {
                        (target as SerialExecutor).state = 1
                        return
                    }
                }
                // Clears and remembers the interrupt flag before each task, so one task's
                // interrupt does not carry into the next; the flag is restored in the outer
                // finally.
                interrupted = interrupted or Thread.interrupted()
                try {
                    (payload as Runnable).run()
                } catch (e: RuntimeException) {
                    // A RuntimeException from a task is logged and the loop goes on, while any
                    // other Throwable leaves the loop.
                    SerialExecutor.logger.log(Level.SEVERE, "Exception while executing runnable $payload", e)
                } finally {
                    // Clearing payload between tasks makes toString report the state instead of a
                    // running task.
                    payload = null
                }
            }
        } finally {
            if (interrupted) Thread.currentThread().interrupt()
        }
    }
}
