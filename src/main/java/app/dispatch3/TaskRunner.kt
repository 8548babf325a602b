/*
 * Packs many small deferred actions into one Runnable: three untyped slots are cast to the types
 * the kind expects only when run executes, so a slot holding the wrong type throws
 * ClassCastException at run time, not at construction. Most kinds forward the slots to a single
 * call. The others finish a Completer unless a cancel flag is set, settle a finished cache job and
 * notify its listeners, post an event payload over HTTPS, deliver an HTTP callback result, or
 * start the emoji font metadata load. Any kind above 28 or below 0 reaches the emoji branch.
 */
package app.dispatch3

import android.content.Context
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.os.Handler
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import app.browser.Dispatcher
import app.concurrent.Completer
import app.concurrent.JobFuture
import app.emoji.ExecutorLoaderCallback
import app.emoji.FontMetadataLoader
import app.emoji.MetadataLoader
import app.events.EventSender
import app.http.Callback
import app.http.CallbackCall
import app.http.Response
import app.layout.LayoutUtils
import app.logging.Logger
import app.metrics.MetricTransport
import app.metrics.model.AppState
import app.task.TaskCallback
import app.task.TaskExecutor
import app.task.model.TaskArgs
import app.ui.overlay.AdHelpers
import app.web.WebLinkHelper
import app.work.CacheEntry
import app.work.CacheStore
import app.work.MediaEvent
import app.work.TaskResults
import app.work.extras.WorkExtras
import com.braze.ui.inappmessage.views.InAppMessageImmersiveBaseView
import com.zalnenor.android.min.F4
import com.zalnenor.android.min.J6
import com.zalnenor.android.min.M4
import com.zalnenor.android.min.O1
import com.zalnenor.android.min.O5
import com.zalnenor.android.min.P0
import com.zalnenor.android.min.a5_2
import com.zalnenor.android.min.v1_2
import com.zalnenor.android.min.w1_2
import com.google.android.gms.common.util.BiConsumer
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import com.google.firebase.perf.session.PerfSession
import com.google.firebase.perf.session.SessionManager
import com.google.firebase.perf.v1.GaugeMetric
import com.google.firebase.perf.v1.NetworkRequestMetric
import com.google.firebase.perf.v1.PerfMetric
import com.google.firebase.perf.v1.TraceMetric
import com.inmobi.media.Nd
import com.inmobi.media.Q0
import com.inmobi.media.Q5
import com.inmobi.media.Ya
import com.inmobi.media.d8_2
import com.inmobi.media.i2_2
import com.inmobi.media.ic_2
import com.inmobi.media.j8_2
import com.inmobi.media.mc
import com.inmobi.media.o2_2
import com.inmobi.media.x2_2
import com.smaato.sdk.rewarded.EventListener
import com.smaato.sdk.rewarded.viewmodel.RewardedAdEventListenerNotifications
import com.smaato.sdk.richmedia.mraid.presenter.MraidPresenterImpl
import fcm.dispatch.RemoteConfigValues
import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.IOException
import java.net.URL
import java.util.concurrent.ExecutionException
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.atomic.AtomicBoolean
import javax.net.ssl.HttpsURLConnection
import net.pubnative.lite.sdk.UserAgentProvider

// The kind selects which deferred action runs with the three captured values.
class TaskRunner(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val kind: Int
) : Runnable {

    override fun run() {
        // Kinds 0 to 8, 12 to 18 and 24 to 26 only unpack the slots and pass them on; their effect
        // lies in the called methods.
        when (kind) {
            0 -> {
                val q0 = first as Q0
                val block = second as kotlin.jvm.functions.Function0<kotlin.Unit>
                val callback = third as kotlin.jvm.functions.Function1<Throwable, kotlin.Unit>
                Q0.a(q0, block, callback)
            }
            1 -> {
                val q5 = first as Q5
                val ya = second as Ya
                val context = third as Context
                Q5.a(q5, ya, context)
            }
            2 -> {
                val d8 = first as d8_2
                val j8 = second as j8_2
                val vg = third as ViewGroup
                d8_2.a(d8, j8, vg)
            }
            3 -> {
                val key = first as String
                val value = second as Map<String, String>
                val mc = third as mc
                ic_2.c(key, value, mc)
            }
            4 -> {
                val source = first as i2_2
                val owner = second as o2_2
                val handler = third as Handler
                o2_2.a(source, owner, handler)
            }
            5 -> {
                val owner = first as x2_2
                val container = second as ViewGroup
                val nd = third as Nd
                x2_2.a(owner, container, nd)
            }
            6 -> {
                val rewarded = first as RewardedAdEventListenerNotifications
                val listener = second as EventListener
                val error = third as Throwable
                RewardedAdEventListenerNotifications.m(listener, rewarded, error)
            }
            7 -> {
                val caller = first as SessionManager
                val context = second as Context
                val session = third as PerfSession
                SessionManager.b(caller, context, session)
            }
            8 -> {
                val a = first as View
                val b = second as InAppMessageImmersiveBaseView
                val c = third as ViewParent
                InAppMessageImmersiveBaseView.b(a, b, c)
            }
            9 -> {
                val caller = first as MetricTransport
                val gauge = second as GaugeMetric
                val state = third as AppState
                // Kinds 9, 10 and 11 differ only in which field of a fresh PerfMetric builder
                // receives the metric before it is logged with the app state.
                val builder = PerfMetric.newBuilder()
                builder.setGaugeMetric(gauge)
                caller.log(builder, state)
            }
            10 -> {
                val caller = first as MetricTransport
                val trace = second as TraceMetric
                val state = third as AppState
                val builder = PerfMetric.newBuilder()
                builder.setTraceMetric(trace)
                caller.log(builder, state)
            }
            11 -> {
                val caller = first as MetricTransport
                val metric = second as NetworkRequestMetric
                val state = third as AppState
                val builder = PerfMetric.newBuilder()
                builder.setNetworkRequestMetric(metric)
                caller.log(builder, state)
            }
            12 -> {
                val player = first as J6
                val input = second as M4
                val onStart = third as Runnable
                player.a(input, onStart)
            }
            13 -> {
                val loader = first as O1
                val bitmap = second as Bitmap
                val onComplete = third as Runnable
                loader.a(bitmap, onComplete)
            }
            14 -> {
                val interstitial = first as P0
                val input = second as F4
                val context = third as com.zalnenor.android.min.l0_2
                interstitial.a(input, context)
            }
            15 -> {
                val standalone = first as com.zalnenor.android.min.Q0
                val input = second as F4
                val context = third as com.zalnenor.android.min.l0_2
                standalone.a(input, context)
            }
            16 -> {
                val handler = first as a5_2
                val response = second as O5
                val context = third as com.zalnenor.android.min.l0_2
                handler.b(response, context)
            }
            17 -> {
                val renderer = first as w1_2
                val input = second as v1_2
                val onStart = third as Runnable
                renderer.a(input, onStart)
            }
            18 -> {
                val presenter = first as MraidPresenterImpl
                val webView = second as View
                val context = third as android.content.Context
                MraidPresenterImpl.k(presenter, webView, context)
            }
            19 -> {
                val cancelled = first as AtomicBoolean
                val completer = third as Completer
                val block = second as () -> Any?
                if (!cancelled.get()) {
                    try {
                        // The block's result, even null, completes the future; any Throwable,
                        // Errors included, completes it exceptionally instead.
                        completer.set(block.invoke())
                    } catch (e: Throwable) {
                        completer.setException(e)
                    }
                }
            }
            20 -> {
                val cancelled = first as AtomicBoolean
                val completer = second as Completer
                // Same as kind 19 with the completer and block slots swapped, matching how the
                // four-argument constructor orders them for strategy 20.
                val block = third as () -> Any?
                if (!cancelled.get()) {
                    try {
                        completer.set(block.invoke())
                    } catch (e: Throwable) {
                        completer.setException(e)
                    }
                }
            }
            21 -> {
                val executing = first as CacheStore
                val job = second as JobFuture
                val task = third as CacheEntry
                // Starts true so that an interrupted wait or a failed future still asks for a
                // reschedule.
                var shouldReschedule = true
                try {
                    // Blocks this thread until the job's future finishes.
                    shouldReschedule = job.future.get() as Boolean
                } catch (_: InterruptedException) {
                } catch (_: ExecutionException) {
                }
                val lock = executing.lock
                // Removal and listener calls happen under the store's lock, so they do not
                // interleave with other code that takes the same lock.
                synchronized(lock) {
                    val executedTask = task.spec
                    val workKey = AdHelpers.toConfig(executedTask)
                    val key = workKey.id
                    val active = executing.get(key)
                    // Identity check: the entry is removed only if it is still this very task, so
                    // a newer entry stored under the same key survives.
                    if (active === task) {
                        executing.remove(key)
                    }
                    Logger.get().log(CacheStore.TAG, "${CacheStore::class.java.simpleName} $key executed; reschedule = $shouldReschedule")
                    val callbacks = executing.listeners
                    for (callback in callbacks) {
                        // Every listener hears about the key with the reschedule flag, even when
                        // the entry was not removed.
                        callback.onExecuted(workKey, shouldReschedule)
                    }
                }
            }
            22 -> {
                val dispatcher = first as Dispatcher
                val request = second as MediaEvent
                // The dispatcher's target must be a CacheStore; the request and extras go straight
                // to its start.
                val callback = third as WorkExtras
                (dispatcher.target as CacheStore).start(request, callback)
            }
            23 -> {
                val url = first as String
                val contentType = second as String
                val payload = third as String
                var connection: HttpsURLConnection? = null
                var bufferedOutputStream: BufferedOutputStream? = null
                var bufferedInputStream: BufferedInputStream? = null
                try {
                    // A URL whose connection is not HTTPS fails this cast; like any I/O failure,
                    // it is caught below and only logged.
                    val conn = FirebasePerfUrlConnection.instrument(URL(url).openConnection()) as HttpsURLConnection
                    connection = conn
                    // If preparation reports false, nothing is written and only the cleanup runs.
                    if (EventSender.prepareConnection(conn, contentType)) {
                        bufferedOutputStream = BufferedOutputStream(conn.outputStream)
                        // Kotlin's toByteArray encodes the payload as UTF-8.
                        bufferedOutputStream.write(payload.toByteArray())
                        bufferedOutputStream.flush()
                        Log.d("f", "Sending the event data: $payload")
                        val responseCode = conn.responseCode
                        Log.d("f", "Response code received : $responseCode")
                        // The body is read only on status 200; other codes are just logged.
                        if (responseCode == 200) {
                            bufferedInputStream = BufferedInputStream(conn.inputStream)
                            val buffer = ByteArray(1024)
                            // A single read of at most 1024 bytes, so a longer body is only partly
                            // logged.
                            bufferedInputStream.read(buffer)
                            Log.d("f", "Response received: ${String(buffer)}")
                        }
                    }
                } catch (e: Exception) {
                    Log.e("f", "Error in sendData: ", e)
                } finally {
                    // Runs on success and failure alike; any of the three may still be null if the
                    // failure came early.
                    EventSender.closeQuietly(bufferedInputStream, bufferedOutputStream, connection)
                }
            }
            24 -> {
                val provider = first as UserAgentProvider
                val context = second as Context
                val prefs = third as SharedPreferences
                UserAgentProvider.a(provider, context, prefs)
            }
            25 -> {
                val consumer = first as BiConsumer<String, RemoteConfigValues>
                val key = second as String
                val values = third as RemoteConfigValues
                consumer.accept(key, values)
            }
            26 -> {
                val runner = first as TaskArgs
                val fragmentExecutor = second as TaskExecutor
                val callback = third as TaskCallback
                // The two values packed in TaskArgs become the first two arguments, with the
                // callback last.
                fragmentExecutor.execute(runner.first, runner.second, callback)
            }
            27 -> {
                val dispatcher = first as Dispatcher
                val callback = second as Callback
                val response = third as Response
                val call = dispatcher.payload as CallbackCall
                // A call cancelled before delivery reports failure with an IOException even though
                // a response arrived.
                val isCanceled = call.delegate.isCanceled()
                if (isCanceled) {
                    callback.onFailure(call, IOException("Canceled"))
                } else {
                    callback.onResponse(call, response)
                }
            }
            28 -> {
                val dispatcher = first as Dispatcher
                val callback = second as Callback
                val e = third as Throwable
                val call = dispatcher.payload as CallbackCall
                // The throwable reaches the callback unchanged, with the call taken from the
                // dispatcher.
                callback.onFailure(call, e)
            }
            else -> {
                val helper = first as WebLinkHelper
                val callback = second as TaskResults
                val executor = third as ThreadPoolExecutor
                try {
                    // No provider on the device raises an exception that the catch below turns
                    // into a failure callback.
                    val provider = LayoutUtils.findFontProvider(helper.context)
                        ?: throw RuntimeException("EmojiCompat font provider not available on this device.")
                    val lock = (provider.b as FontMetadataLoader).lock
                    // The loader's executor is replaced under the loader's own lock, before load
                    // is called.
                    synchronized(lock) {
                        (provider.b as FontMetadataLoader).executor = executor
                    }
                    (provider.b as MetadataLoader).load(ExecutorLoaderCallback(callback, executor))
                } catch (e: Throwable) {
                    // On any failure the callback hears it first, then the executor is shut down
                    // so it takes no further tasks.
                    callback.onFailed(e)
                    executor.shutdown()
                }
            }
        }
    }

    /**
     * Builds a kind 23 sender with the url, content type and payload in the three slots.
     */
    constructor(sender: EventSender, url: String, contentType: String, payload: String) : this(url, contentType, payload, 23)

    /**
     * Strategy 20 puts the completer second and the block third, matching the kind 20 branch;
     * otherwise the block is second and the completer third, as kind 19 reads them. Example:
     * (flag, c, b, 19) becomes slots (flag, b, c).
     */
    constructor(job: AtomicBoolean, deferred: Completer, block: () -> Any?, strategy: Int) : this(
        job,
        if (strategy == 20) deferred else block,
        if (strategy == 20) block else deferred,
        strategy
    )
}
