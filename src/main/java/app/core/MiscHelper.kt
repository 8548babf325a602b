/*
 * Bundles many unrelated helpers behind one class whose three untyped slots, first, second and
 * third, take their meaning from whichever constructor built the instance. Each method casts those
 * slots back to the types that constructor stored. The helpers include a mediation adapter picker,
 * a media track writer that stamps samples with adjusted timestamps, and a network observer.
 * Others are per-thread value storage, styled attribute readers, a vector document renderer with
 * id lookup, a line reader with a pushback queue, and a push-message notification builder. A
 * method only works on an instance built by the constructor that fills the slots it casts.
 */
package app.core

import android.app.ActivityManager
import android.app.KeyguardManager
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.content.res.Resources
import android.content.res.TypedArray
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Picture
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.media.RingtoneManager
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkRequest
import android.net.Uri
import android.os.Bundle
import android.os.SystemClock
import android.text.TextUtils
import android.util.AttributeSet
import android.util.Log
import android.util.TypedValue

import androidx.core.app.b0_2
import androidx.core.app.u_2
import androidx.core.app.v_2
import androidx.core.graphics.drawable.IconCompat

import b2.p_2
import b2.q_2
import b2.w_2

import c8.y_2

import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.common.util.PlatformVersion
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import com.google.firebase.messaging.FirebaseMessagingService
import com.tappx.ad.V4
import com.tappx.ad.f8_2
import com.tappx.ad.kd_2
import com.tappx.ad.l4
import com.zendelia.visx.sdk.adview.tracker.ActionTracker

import app.core.b_2
import app.core.c_2
import app.core.e_2
import app.core.f_2

import java.io.BufferedReader
import java.io.File
import java.io.IOException
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.net.MalformedURLException
import java.net.URL
import java.util.ArrayDeque
import java.util.Arrays
import java.util.Collections
import java.util.LinkedHashSet
import java.util.LinkedList
import java.util.Stack
import java.util.concurrent.ExecutionException
import java.util.concurrent.ExecutorService
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException
import java.util.concurrent.atomic.AtomicReference

import oa.k_2

import org.json.JSONException

import q.o0_2

import sy.r_2

import svg.a0_2
import svg.j0_2

import u2.h0_2

import w0.l2_2

import w5.m
import w5.x_2

import x6.d0_2
import x6.o_2

import yy.i1_2

import z5.s_2

/**
 * Implements several callback interfaces at once so one instance can be handed to whichever caller
 * expects one; only the overrides that match the constructor's slot layout can run without a
 * failing cast.
 */
class MiscHelper : b_2<Any, e_2>, y_2, kd_2, ja.f_2 {
    /**
     * First slot; depending on the constructor it holds, for example, a Context, a
     * ConnectivityManager, a BufferedReader, a media format, an ad request or the AtomicReference
     * to the per-thread map.
     */
    var first: Any? = null
    /**
     * Second slot; for example a TypedArray, a connectivity listener, the pending line queue, the
     * timestamp adjuster, the messaging service or the lock object for per-thread storage.
     */
    var second: Any? = null
    /**
     * Third slot, usually working state: the kept adapter list, the track output, the network
     * callback, the read-ahead line, the id cache or the value stored for thread id e1.n_2.a.
     */
    var third: Any? = null

    /**
     * Raw constructor for callers that supply all three slots directly, such as the ad callback
     * a(), which expects a request, a Context and an ad in that order.
     */
    constructor(first: Any?, second: Any?, third: Any?) {
        this.first = first
        this.second = second
        this.third = third
    }

    /**
     * Hands the request's f field, the ad's w() and y() values and the Context to l4.a first, and
     * only then completes the request with ad.b().
     */
    override fun a() {
        val request = this.first as f8_2
        val ad = this.third as V4
        l4.a(request.f, null, ad.w(), ad.y(), this.second as Context?)
        request.a(ad.b(), null)
    }

    /**
     * Picks a backfill mediation adapter. It calls manager.o(), keeps only the adapters whose
     * class can be instantiated, and tries the first kept one. It reports to the internal tracker;
     * with no usable adapter it reports code 303 and logs the same message.
     */
    constructor(
        response: hq.d_2,
        manager: fr.b_2,
        internalActionTracker: gf.a_2,
        actionTracker: ActionTracker?
    ) {
        this.first = manager
        this.second = internalActionTracker
        // Receives the adapters that pass the instantiation check, in input order;
        // filterAvailableAdapters appends to it, so the list must exist before that call.
        this.third = ArrayList<Any?>()
        manager.o()
        // A failure while filtering is only logged, so the kept list may be partial or empty, and
        // an empty list leads to the 303 no-ad report below.
        try {
            val adapters = response.b
            if (adapters != null) {
                filterAvailableAdapters(adapters)
            }
        } catch (e4: Exception) {
            e4.printStackTrace()
            Log.e("VISX_SDK --->", "BackfillingResponse parsing issue: ", e4)
        }
        val available = this.third as ArrayList<*>
        var rulesAdapter: qr.a_2? = null
        // Only the first surviving adapter is tried; with kept adapters [A, B], B is never used
        // here.
        if (available.size > 0) {
            rulesAdapter = available[0] as qr.a_2?
        }
        if (rulesAdapter != null) {
            try {
                o00.i_2.n(
                    4,
                    "BackfillingMediationHandler",
                    rulesAdapter.a,
                    pr.b_2.DEBUG,
                    "initMediation()",
                    this.first as fr.b_2?
                )
                Class.forName(buildClassName(rulesAdapter.b, rulesAdapter.a)).newInstance()
                reportClassNotFound()
                return
            } catch (e3: InstantiationException) {
                reportMediationError(" InstantiationException: $e3", "initMediation()")
                return
            } catch (e2: IllegalAccessException) {
                reportMediationError(" IllegalAccessException: $e2", "initMediation()")
                return
            } catch (e: ClassNotFoundException) {
                reportMediationError(" ClassNotFoundException: $e", "initMediation()")
                return
            }
        }
        (this.second as gf.a_2).onAdLoadingFailed(
            this.first as fr.b_2?,
            "VIS.X: Mediation was activated, but there is no ad to show.",
            303,
            true
        )
        o00.i_2.n(
            2,
            "BackfillingMediationHandler",
            "VIS.X: Mediation was activated, but there is no ad to show.",
            pr.b_2.DEBUG,
            "initMediation()",
            this.first as fr.b_2?
        )
    }

    /**
     * Writes one sample from data to the track output. It derives the sample time from the
     * adjuster, rebuilds the format when the adjuster's offset differs from the format's q field,
     * then writes the bytes and the sample metadata. Nothing is written until both time and offset
     * are set, and b() must have run first to fill second and third.
     */
    override fun a(data: z5.n_2) {
        // z5.a_2.j is applied to the adjuster before any use; second stays null until b() stores
        // the adjuster.
        z5.a_2.j(this.second as s_2?)
        val adjuster = this.second as s_2
        // -9223372036854775807L marks an unset timestamp
        val timestamp = synchronized(adjuster) {
            val lastAdjusted = adjuster.c
            if (lastAdjusted != -9223372036854775807L) lastAdjusted + adjuster.b else adjuster.d()
        }
        val offsetAdjuster = this.second as s_2
        val offset = synchronized(offsetAdjuster) {
            offsetAdjuster.b
        }
        if (timestamp != -9223372036854775807L && offset != -9223372036854775807L) {
            val format = this.first as androidx.media3.common.b_2
            // The format is rebuilt only when the offset changes, so the track receives a new
            // format once per change rather than per sample; offset 500 against q 0 produces a
            // copy with p = 500 that replaces first.
            if (offset != format.q) {
                val builder = format.a()
                builder.p = offset
                val updated = androidx.media3.common.b_2(builder)
                this.first = updated
                (this.third as d0_2).b(updated)
            }
            // The payload length is read once and used for both the data write and the metadata
            // call, so both describe the same bytes.
            val size = data.a()
            (this.third as d0_2).c(data, size, 0)
            (this.third as d0_2).a(timestamp, 1, size, 0, null)
        }
    }

    /**
     * Chooses a layout by kind. With 12, one empty list fills both first and second. With 19, a
     * document holder and an id cache are set up. Any other value sets up per-thread storage with
     * an AtomicReference map and a separate lock object.
     */
    constructor(kind: Int) {
        if (kind != 12) {
            if (kind != 19) {
                // storeValue locks the plain object in second before replacing the map; third
                // holds the value for thread id e1.n_2.a.
                this.first = AtomicReference(e1.g_2.b)
                this.second = Any()
                return
            } else {
                // first stays null here; it must be set to the document root before findById runs,
                // while renderPicture only logs when it is missing.
                this.second = hq.d_2(2)
                this.third = HashMap<String, tm.i_2?>()
                return
            }
        }
        // Both slots share the same immutable empty list instance.
        this.second = Collections.EMPTY_LIST
        this.first = this.second
    }

    constructor(argumentRange: gw.g_2, methods: Array<Method>?, method: Method?) {
        this.first = argumentRange
        this.second = methods
        this.third = method
    }

    /**
     * Prepares a media format whose field l comes from x_2.n(mimeType); it stays in first until
     * b() announces it to the track, and a() may later swap in a copy with a new offset.
     */
    constructor(mimeType: String?) {
        val builder = m()
        builder.l = x_2.n(mimeType)
        this.first = androidx.media3.common.b_2(builder)
    }

    /**
     * Pairs a Context with a styled TypedArray for the resolve methods; recycleAttributes must
     * come last, since a recycled TypedArray can no longer be read.
     */
    constructor(context: Context, typedArray: TypedArray) {
        this.first = context
        this.second = typedArray
    }

    /**
     * Registers the network callback during construction, so observation starts at once; the
     * callback is kept in third so shutdown() can unregister the very same object. Only networks
     * with capability 12 are requested.
     */
    constructor(connectivityManager: ConnectivityManager, listener: k_2) {
        this.first = connectivityManager
        this.second = listener
        val callback = ja.g_2(this, 0)
        this.third = callback
        connectivityManager.registerNetworkCallback(NetworkRequest.Builder().addCapability(12).build(), callback)
    }

    /**
     * Snapshots state.value into third so hasPendingChildren can later compare the current value
     * with it by identity; parent links to an outer instance of the same kind or is null at the
     * root.
     */
    constructor(state: h0_2<*>, parent: MiscHelper?) {
        this.first = state
        this.second = parent
        this.third = state.value
    }

    /**
     * Line reader layout: first is the reader, second the queue of lines served before any new
     * read, third the line hasNextLine has read ahead.
     */
    constructor(pending: ArrayDeque<String>, reader: BufferedReader) {
        this.second = pending
        this.first = reader
    }

    /**
     * Leaves all three slots null for callers that assign them afterwards.
     */
    constructor()

    companion object {
        @JvmStatic
        fun obtainAttributes(context: Context, attributeSet: AttributeSet?, attrs: IntArray, defStyleAttr: Int): MiscHelper {
            val obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, attrs, defStyleAttr, 0)
            return MiscHelper(context, obtainStyledAttributes)
        }

        @JvmStatic
        fun findNodeByName(parent: tm.f_2, str: String): tm.i_2? {
            val element = parent as tm.i_2
            if (str == element.c) {
                return element
            }
            for (child in parent.b() as List<tm.l>) {
                if (child is tm.i_2) {
                    if (str == child.c) {
                        return child
                    }
                    if (child is tm.f_2) {
                        val found = findNodeByName(child, str)
                        if (found != null) {
                            return found
                        }
                    }
                }
            }
            return null
        }

        @JvmStatic
        fun onConnectivityChange(observer: MiscHelper, network: Network?, isAvailable: Boolean) {
            // Recomputes whether any network is online, taking isAvailable for the network the
            // event concerns instead of querying its capabilities. For example, an event for
            // network A with isAvailable false, while network B reports capability 12, still
            // yields online = true.
            val allNetworks = (observer.first as ConnectivityManager).allNetworks
            var online = false
            for (candidate in allNetworks) {
                val hasInternet = if (candidate == network) {
                    isAvailable
                } else {
                    val networkCapabilities = (observer.first as ConnectivityManager).getNetworkCapabilities(candidate)
                    networkCapabilities != null && networkCapabilities.hasCapability(12)
                }
                if (hasInternet) {
                    online = true
                    break
                }
            }
            val listener = observer.second as k_2
            // Under the listener's lock, a non-null reference in a means only the flag e is
            // updated; otherwise listener.b() is called and e is left alone.
            synchronized(listener) {
                if (listener.a.get() != null) {
                    listener.e = online
                } else {
                    listener.b()
                }
            }
        }

        @JvmStatic
        fun buildClassName(str: String?, str2: String?): String {
            if (str == null || str.length == 0 || str2 == null || str2.length == 0) {
                o00.i_2.r("Class package and/or className null or empty | classPackage value: $str className value: $str2")
                return ""
            }
            return i2.h0_2.g(str, str2, '.')
        }
    }

    /**
     * getDir creates the private metrics directory if absent; listFiles is filtered by td.k_2, and
     * its null result, as on an I/O error, becomes an empty list.
     */
    fun listMetricsFiles(): List<File> {
        val context = this.first as Context
        val files = context.getDir("criteo_metrics", 0).listFiles(td.k_2())
        if (files == null) {
            return Collections.emptyList()
        }
        return Arrays.asList(*files)
    }

    @Throws(IOException::class)
    fun nextLine(): String {
        if (!hasNextLine()) {
            throw NoSuchElementException()
        }
        val str = this.third as String
        this.third = null
        return str
    }

    fun recycleAttributes() {
        (this.second as TypedArray).recycle()
    }

    /**
     * Stores value for the calling thread. Thread id e1.n_2.a uses the plain third slot without
     * locking, while other ids go into the map under the lock in second. An existing entry is
     * overwritten in place in array c. A new id gets a map built by b() and published through the
     * AtomicReference, which getCachedValue reads without locking.
     */
    fun storeValue(value: Any?) {
        val threadId = e1.g_2.c()
        if (threadId == e1.n_2.a) {
            this.third = value
            return
        }
        synchronized(this.second!!) {
            val map = (this.first as AtomicReference<e1.m>).get()
            val index = map.a(threadId)
            if (index >= 0) {
                map.c[index] = value
                return
            }
            (this.first as AtomicReference<e1.m>).set(map.b(threadId, value))
        }
    }

    /**
     * Sets up the track before any sample is written. It keeps the adjuster for a(), calls a()
     * then b() on the id generator, opens the track for the generator's d id and announces the
     * format held in first.
     */
    override fun b(timestampAdjuster: s_2, extractorOutput: o_2, idGenerator: c8.d0_2) {
        this.second = timestampAdjuster
        idGenerator.a()
        idGenerator.b()
        val output = extractorOutput.track(idGenerator.d, 5)
        this.third = output
        output.b(this.first as androidx.media3.common.b_2?)
    }

    /**
     * Builds a config from the plugin and scope, lets the plugin's c callback fill it, and copies
     * its d back into the plugin. It then runs each collected entry's handler with the scope, in
     * list order.
     */
    override fun c(plugin: e_2, scope: cu.e_2) {
        val config = c_2(plugin.a, scope, plugin.b)
        plugin.c.invoke(config)
        plugin.d = config.d
        for (entry in config.c as List<f_2>) {
            entry.a.a(scope, entry.b)
        }
    }

    /**
     * Returns true as soon as any known network reports capability 12, querying every network; a
     * network whose capabilities come back null counts as not matching, and no listener is
     * touched.
     */
    override fun d(): Boolean {
        val connectivityManager = this.first as ConnectivityManager
        val allNetworks = connectivityManager.allNetworks
        for (network in allNetworks) {
            val networkCapabilities = connectivityManager.getNetworkCapabilities(network)
            if (networkCapabilities != null && networkCapabilities.hasCapability(12)) {
                return true
            }
        }
        return false
    }

    /**
     * Each call creates a fresh config from the factory in first, applies function to it, and
     * wraps it with the key from third and the function from second.
     */
    override fun e(function: Function1<Any, Unit>): e_2 {
        val config = (this.first as Function0<Any>).invoke()
        function.invoke(config)
        return e_2(this.third as zu.a_2, config, this.second as Function1<*, *>)
    }

    @Throws(IllegalAccessException::class, InvocationTargetException::class)
    fun renderPicture(widthInPixels: Int, heightInPixels: Int): Picture {
        val picture = Picture()
        val canvas = picture.beginRecording(widthInPixels, heightInPixels)
        val viewPort = o1.a_2(0.0f, 0.0f, widthInPixels.toFloat(), heightInPixels.toFloat())
        val renderer = j0_2(canvas)
        renderer.b = this
        val document = this.first as tm.b_2?
        if (document == null) {
            zh.e_2.o("Nothing to render. Document is empty.")
        } else {
            val viewBox = document.p
            val preserveAspectRatio = document.o
            renderer.c = a0_2()
            renderer.d = Stack()
            renderer.y(renderer.c, st.c_2.I())
            // The initial state is pushed as a copy after d and f are cleared, so the bottom of
            // the state stack keeps these cleared values.
            renderer.c!!.d = null
            renderer.c!!.f = false
            renderer.d!!.push(a0_2(renderer.c))
            renderer.f = Stack()
            renderer.e = Stack()
            // document.d changes f on the live state only; the copy already pushed keeps false.
            if (document.d != null) {
                renderer.c!!.f = document.d!!
            }
            renderer.I(true)
            val documentViewPort = o1.a_2(viewPort)
            val width = document.s
            if (width != null) {
                // Each dimension resolves against the viewport value it replaces, so a 300 by 200
                // request with no document width keeps 300.
                documentViewPort.d = width.d(renderer, documentViewPort.d)
            }
            val height = document.t
            if (height != null) {
                documentViewPort.e = height.d(renderer, documentViewPort.e)
            }
            renderer.r(document, documentViewPort, viewBox, preserveAspectRatio)
            renderer.W()
        }
        picture.endRecording()
        return picture
    }

    /**
     * Resolves a "#id" reference. It strips one pair of matching double or single quotes together
     * with their escaped inner quotes, removes escaped newlines and turns \A into a newline. It
     * then needs a leading '#' and a non-empty rest. The root's own id short-circuits; other ids
     * are searched once and the result, null included, is cached. For example "\"#main\"" gives
     * key main.
     */
    fun findById(str: String?): tm.i_2? {
        val cache = this.third as HashMap<String, tm.i_2?>
        if (str != null) {
            var id: String = str
            if (r_2.J(id, "\"", false) && r_2.z(id, "\"", false)) {
                val substring = id.substring(1, id.length - 1)
                id = r_2.F(substring, "\\\"", "\"")
            } else if (r_2.J(id, "'", false) && r_2.z(id, "'", false)) {
                val substring2 = id.substring(1, id.length - 1)
                id = r_2.F(substring2, "\\'", "'")
            }
            val unescaped = r_2.F(r_2.F(id, "\\\n", ""), "\\A", "\n")
            // A bare "#" or an id without a leading '#' ends with null.
            if (unescaped.length > 1 && r_2.J(unescaped, "#", false)) {
                val key = unescaped.substring(1)
                if (key.length != 0) {
                    val root = this.first as tm.b_2
                    if (key == root.c) {
                        return root
                    }
                    // containsKey rather than a plain get lets a cached miss return null without
                    // another tree search.
                    if (cache.containsKey(key)) {
                        return cache[key]
                    }
                    val found = findNodeByName(root, key)
                    cache[key] = found
                    return found
                }
            }
        }
        return null
    }

    /**
     * Returns the same key that e() attaches to every config wrapper it creates.
     */
    override fun getKey(): zu.a_2 {
        return this.third as zu.a_2
    }

    /**
     * Reports failure code 302 to the tracker with a fixed user message, and logs the detail str
     * at warning level under the location str2; the manager may be null.
     */
    fun reportMediationError(str: String, str2: String) {
        val manager = this.first as fr.b_2?
        (this.second as gf.a_2).onAdLoadingFailed(
            manager,
            "VIS.X: Mediation object received, but the class is not found in your project. Please get in touch with YOC for additional support.",
            302,
            true
        )
        o00.i_2.n(
            2,
            "BackfillingMediationHandler",
            str,
            pr.b_2.WARNING,
            str2,
            manager
        )
    }

    /**
     * Keeps, in order, each adapter whose class can be built and instantiated by reflection,
     * appending it to third. Null entries and failing classes are logged and skipped. Each caught
     * failure also reports code 302, so one list can produce several 302 reports. list must be
     * non-null; the constructor checks that before calling.
     */
    fun filterAvailableAdapters(list: LinkedList<*>?) {
        val adapters = list!!
        val size = adapters.size
        for (index in 0 until size) {
            if (adapters[index] != null) {
                val className = buildClassName(
                    (adapters[index] as qr.a_2?)?.b,
                    (adapters[index] as qr.a_2?)?.a
                )
                try {
                    Class.forName(className).newInstance()
                    (this.third as ArrayList<Any?>).add(adapters[index])
                    // A kept adapter skips the not-found log below.
                    continue
                } catch (e3: InstantiationException) {
                    reportMediationError(" InstantiationException: $e3", "isClassFound()")
                } catch (e2: IllegalAccessException) {
                    reportMediationError(" IllegalAccessException: $e2", "isClassFound()")
                } catch (e: ClassNotFoundException) {
                    reportMediationError(" ClassNotFoundException: $e", "isClassFound()")
                }
                o00.i_2.r("Class for package: " + (adapters[index] as qr.a_2?)?.b + " with className " + (adapters[index] as qr.a_2?)?.a + " not found")
            } else {
                o00.i_2.r("Mediation Adapter in Mediation List on position $index is NULL")
            }
        }
    }

    /**
     * Sends the same 302 report as reportMediationError but logs the fixed message itself, with
     * initMediation() as the location.
     */
    fun reportClassNotFound() {
        val manager = this.first as fr.b_2?
        (this.second as gf.a_2).onAdLoadingFailed(
            manager,
            "VIS.X: Mediation object received, but the class is not found in your project. Please get in touch with YOC for additional support.",
            302,
            true
        )

        o00.i_2.n(
            2,
            "BackfillingMediationHandler",
            "VIS.X: Mediation object received, but the class is not found in your project. Please get in touch with YOC for additional support.",
            pr.b_2.WARNING,
            "initMediation()",
            manager
        )
    }

    @Synchronized
    fun triggerFlush() {
        if (!(this.first as LinkedHashSet<*>).isEmpty()) {
            (this.second as ok.j_2).e(0L)
        }
    }

    /**
     * Builds the file path for str in the directory listMetricsFiles scans, using the .csm suffix;
     * constructing the File does not create the file.
     */
    fun getMetricsFile(str: String?): File {
        val fileName = com.mbridge.msdk.video.signal.communication.b_2.e(str, ".csm")
        val dir = (this.first as Context).getDir("criteo_metrics", 0)
        return File(dir, fileName)
    }

    /**
     * Runs one pointer pass for nested scrolling. If any change reports b(), the event is
     * forwarded with a q_2 handler and flag true, only while dispatching. The state then drops to
     * NotDispatching. Otherwise the event goes out with the a0.a_2 handler; while still
     * Dispatching, every change is marked with a() and the consumer's flag becomes the inverse of
     * the node's c. first must hold coordinates, or IllegalStateException is thrown.
     */
    fun updateDispatchState(pointerEvent: b2.f_2) {
        val nestedScrollNode = this.third as b2.r_2
        val changes = pointerEvent.a as List<b2.k_2>
        val size = changes.size
        for (index in 0 until size) {
            if (changes[index].b()) {
                if (this.second === p_2.Dispatching) {
                    val coordinates = this.first as f2.m?
                        ?: throw IllegalStateException("layoutCoordinates not set")
                    w_2.f(pointerEvent, coordinates.z(0L), q_2(nestedScrollNode, 0), true)
                }
                // The first change reporting b() ends dispatch and stops the scan, so later
                // changes are not examined.
                this.second = p_2.NotDispatching
                return
            }
        }
        val coordinates = this.first as f2.m?
            ?: throw IllegalStateException("layoutCoordinates not set")
        w_2.f(pointerEvent, coordinates.z(0L), a0.a_2(5, this, nestedScrollNode), false)
        if (this.second === p_2.Dispatching) {
            val changeCount = changes.size
            for (index in 0 until changeCount) {
                changes[index].a()
            }
            val consumer = pointerEvent.b
            if (consumer != null) {
                consumer.a_5 = !nestedScrollNode.c
            }
        }
    }

    /**
     * Lock-free read that mirrors storeValue: thread id e1.n_2.a reads third, others look up the
     * current map snapshot, and an id never stored gives null, the same as a stored null.
     */
    fun getCachedValue(): Any? {
        val threadId = e1.g_2.c()
        if (threadId == e1.n_2.a) {
            return this.third
        }
        val map = (this.first as AtomicReference<e1.m>).get()
        val index = map.a(threadId)
        if (index >= 0) {
            return map.c[index]
        }
        return null
    }

    /**
     * Prefers loading the referenced resource through r3.b_2.c with the Context; with no value,
     * resource id 0 or a null result, it falls back to the TypedArray's own getColorStateList.
     */
    fun resolveColorStateList(index: Int): ColorStateList? {
        val typedArray = this.second as TypedArray
        if (typedArray.hasValue(index)) {
            val resourceId = typedArray.getResourceId(index, 0)
            if (resourceId != 0) {
                val colorStateList = r3.b_2.c(resourceId, this.first as Context?)
                if (colorStateList != null) {
                    return colorStateList
                }
            }
        }
        return typedArray.getColorStateList(index)
    }

    /**
     * A non-zero resource id goes through yd.c_2.w with the Context and its result, even null, is
     * returned as is; otherwise the TypedArray's own drawable is used.
     */
    fun resolveDrawable(index: Int): Drawable? {
        val typedArray = this.second as TypedArray
        if (typedArray.hasValue(index)) {
            val resourceId = typedArray.getResourceId(index, 0)
            if (resourceId != 0) {
                return yd.c_2.w(this.first as Context?, resourceId)
            }
        }
        return typedArray.getDrawable(index)
    }

    /**
     * Unregisters the callback from the connectivity constructor; it must be the same object kept
     * in third, and unregistering a callback that is no longer registered throws.
     */
    override fun shutdown() {
        (this.first as ConnectivityManager).unregisterNetworkCallback(this.third as ja.g_2)
    }

    /**
     * Unlike resolveDrawable, this never falls back to the TypedArray: with no value or resource
     * id 0 it returns null. The lookup goes through the shared q.t_2.a() manager under that
     * manager's lock.
     */
    fun resolveCachedDrawable(index: Int): Drawable? {
        if ((this.second as TypedArray).hasValue(index)) {
            val resourceId = (this.second as TypedArray).getResourceId(index, 0)
            if (resourceId != 0) {
                val drawableManager = q.t_2.a()
                val context = this.first as Context?
                synchronized(drawableManager) {
                    return drawableManager.a.d(context, resourceId, true)
                }
            }
        }
        return null
    }

    /**
     * Fetches the locale list from the source in first and drops every entry equal to "en-US",
     * keeping nulls. It orders the rest through lv.p_2.T0 with comparator a_2(13) and wraps the
     * result with 4. For example ["fr-FR", "en-US", "de-DE"] loses only "en-US".
     */
    suspend fun loadAlternativeLocales(): at.h_2 {
        val result = (this.first as rs.a_2).c() as xs.c_2
        val locales = ArrayList<Any?>()
        for (item in result.a as Iterable<*>) {
            if (item as String? != "en-US") {
                locales.add(item)
            }
        }
        val sorted = lv.p_2.T0(locales, androidx.viewpager.widget.a_2(13))
        return at.h_2(sorted, 4)
    }

    /**
     * Loads a font only for a non-zero resource id and an unrestricted context, otherwise
     * returning null. The TypedValue in third is created on first use and reused on every later
     * call. style and fontCallback pass straight to t3.k_2.a.
     */
    fun resolveTypeface(index: Int, style: Int, fontCallback: o0_2?): Typeface? {
        val resourceId = (this.second as TypedArray).getResourceId(index, 0)
        if (resourceId != 0) {
            if (this.third == null) {
                this.third = TypedValue()
            }
            val context = this.first as Context
            val typedValue = this.third as TypedValue
            if (!context.isRestricted) {
                return t3.k_2.a(context, resourceId, typedValue, style, fontCallback, true, false)
            }
        }
        return null
    }

    /**
     * Wraps at.f_2(7, source, this) with i1_2.j, where source is field b of the object in second.
     */
    fun createDataFlow(): yy.i_2 {
        val source = (this.second as ss.c_2).b
        return i1_2.j(at.f_2(7, source, this))
    }

    /**
     * Turns the push message in third into a system notification. It returns true without showing
     * anything when gcm.n.noui is set, and false when this process is in the foreground on an
     * unlocked device. Otherwise it starts any image download and reads the manifest metadata. It
     * then picks a channel, fills title, body, icon, sound, intents, color and flags, waits up to
     * 5 seconds for the image, posts the notification and returns true.
     */
    fun buildAndShowNotification(): Boolean {
        if ((this.third as mk.c_2).x("gcm.n.noui")) {
            return true
        }
        val firebaseMessagingService = this.second as FirebaseMessagingService
        // The foreground check is skipped while the keyguard restricts input, so a locked device
        // proceeds to build the notification.
        if (!(firebaseMessagingService.getSystemService("keyguard") as KeyguardManager).inKeyguardRestrictedInputMode()) {
            if (!PlatformVersion.isAtLeastLollipop()) {
                SystemClock.sleep(10L)
            }
            val myPid = android.os.Process.myPid()
            val runningAppProcesses = (firebaseMessagingService.getSystemService("activity") as ActivityManager).runningAppProcesses
            if (runningAppProcesses != null) {
                for (info in runningAppProcesses) {
                    if (info.pid == myPid) {
                        // The app is in the foreground, so no notification is shown
                        if (info.importance == 100) {
                            return false
                        }
                        // Only this process's entry matters; any importance other than foreground
                        // ends the scan and the notification is built.
                        break
                    }
                }
            }
        }
        val imageUrl = (this.third as mk.c_2).D("gcm.n.image")
        // A malformed URL only drops the image; the notification is still built.
        val imageDownload: com.google.firebase.messaging.t_2? = if (!TextUtils.isEmpty(imageUrl)) {
            try {
                com.google.firebase.messaging.t_2(URL(imageUrl))
            } catch (e: MalformedURLException) {
                Log.w("FirebaseMessaging", "Not downloading image, bad URL: $imageUrl")
                null
            }
        } else {
            null
        }
        if (imageDownload != null) {
            val executorService = this.first as ExecutorService
            val taskCompletionSource = TaskCompletionSource<Bitmap>()
            // The download starts now on the executor so it overlaps the remaining building; its
            // task, kept in c, is awaited just before posting.
            imageDownload.b = executorService.submit(com.criteo.publisher.j_2(2, imageDownload, taskCompletionSource))
            imageDownload.c = taskCompletionSource.task
        }
        val service = this.second as FirebaseMessagingService
        val fcmNotification = this.third as mk.c_2
        val packageManager = service.packageManager
        val packageName = service.packageName
        // Manifest metadata supplies the default channel, icon and color; missing application info
        // or metadata becomes an empty Bundle, whose lookups simply return their defaults.
        val metaData: Bundle = try {
            packageManager.getApplicationInfo(packageName, 128)?.metaData ?: Bundle.EMPTY
        } catch (e: PackageManager.NameNotFoundException) {
            Log.w("FirebaseMessaging", "Couldn't get own application info: $e")
            Bundle.EMPTY
        }

        // The channel is null for apps targeting below 26. Otherwise it is the requested channel
        // if the app created it, else the manifest default if created, else a fallback channel
        // created on first use. For example, a requested channel that was never created, with no
        // manifest default, gives the fallback id.
        val channelId: String? = run {
            val requestedChannelId = fcmNotification.D("gcm.n.android_channel_id")
            try {
                if (service.packageManager.getApplicationInfo(service.packageName, 0).targetSdkVersion < 26) {
                    return@run null
                }
            } catch (e: PackageManager.NameNotFoundException) {
                return@run null
            }
            val notificationManager = service.getSystemService(NotificationManager::class.java)
            if (!TextUtils.isEmpty(requestedChannelId)) {
                if (notificationManager.getNotificationChannel(requestedChannelId) != null) {
                    return@run requestedChannelId
                }
                Log.w(
                    "FirebaseMessaging",
                    "Notification Channel requested ($requestedChannelId) has not been created by the app. Manifest configuration, or default, value will be used."
                )
            }
            val defaultChannelId = metaData.getString("com.google.firebase.messaging.default_notification_channel_id")
            if (!TextUtils.isEmpty(defaultChannelId)) {
                if (notificationManager.getNotificationChannel(defaultChannelId) != null) {
                    return@run defaultChannelId
                }
                Log.w(
                    "FirebaseMessaging",
                    "Notification Channel set in AndroidManifest.xml has not been created by the app. Default value will be used."
                )
            } else {
                Log.w(
                    "FirebaseMessaging",
                    "Missing Default Notification Channel metadata in AndroidManifest. Default value will be used."
                )
            }
            // The fallback channel is created only once; its label comes from the app's string
            // resource, or "Misc" when that resource is absent.
            if (notificationManager.getNotificationChannel("fcm_fallback_notification_channel") == null) {
                val identifier = service.resources.getIdentifier(
                    "fcm_fallback_notification_channel_label",
                    "string",
                    service.packageName
                )
                val channelName = if (identifier == 0) {
                    Log.e(
                        "FirebaseMessaging",
                        "String resource \"fcm_fallback_notification_channel_label\" is not found. Using default string channel name."
                    )
                    "Misc"
                } else {
                    service.getString(identifier)
                }
                notificationManager.createNotificationChannel(
                    NotificationChannel("fcm_fallback_notification_channel", channelName, 3)
                )
            }
            "fcm_fallback_notification_channel"
        }

        // The shared counter gives each PendingIntent its own request code, so intents from
        // different notifications do not match and replace one another.
        val requestCodes = com.google.firebase.messaging.e_2.a
        val packageName2 = service.packageName
        val resources = service.resources
        val packageManager2 = service.packageManager
        val builder = b0_2(service, channelId)
        val title = fcmNotification.C(packageName2, resources, "gcm.n.title")
        if (!TextUtils.isEmpty(title)) {
            builder.e = b0_2.b(title)
        }
        // A body also sets a big-text style carrying the same text.
        val body = fcmNotification.C(packageName2, resources, "gcm.n.body")
        if (!TextUtils.isEmpty(body)) {
            builder.f = b0_2.b(body)
            val bigTextStyle = v_2()
            bigTextStyle.a = b0_2.b(body)
            builder.e(bigTextStyle)
        }
        val iconName = fcmNotification.D("gcm.n.icon")
        // The icon is the message's drawable, then its mipmap, then the manifest default, then the
        // app icon, then the system default icon; each candidate must pass the e_2.a check before
        // it is used.
        val iconId: Int = run {
            if (!TextUtils.isEmpty(iconName)) {
                var identifier = resources.getIdentifier(iconName, "drawable", packageName2)
                if (identifier != 0 && com.google.firebase.messaging.e_2.a(resources, identifier)) {
                    return@run identifier
                }
                identifier = resources.getIdentifier(iconName, "mipmap", packageName2)
                if (identifier != 0 && com.google.firebase.messaging.e_2.a(resources, identifier)) {
                    return@run identifier
                }
                Log.w("FirebaseMessaging", "Icon resource $iconName not found. Notification will use default icon.")
            }
            var identifier = metaData.getInt("com.google.firebase.messaging.default_notification_icon", 0)
            if (identifier == 0 || !com.google.firebase.messaging.e_2.a(resources, identifier)) {
                try {
                    identifier = packageManager2.getApplicationInfo(packageName2, 0).icon
                } catch (e: PackageManager.NameNotFoundException) {
                    Log.w("FirebaseMessaging", "Couldn't get own application info: $e")
                }
            }
            if (identifier == 0 || !com.google.firebase.messaging.e_2.a(resources, identifier)) {
                identifier = android.R.drawable.sym_def_app_icon
            }
            identifier
        }
        builder.y.icon = iconId
        // sound2 takes precedence over sound.
        var soundName = fcmNotification.D("gcm.n.sound2")
        if (TextUtils.isEmpty(soundName)) {
            soundName = fcmNotification.D("gcm.n.sound")
        }
        // A named raw resource becomes an android.resource URI; "default" or a name with no raw
        // resource uses RingtoneManager's default URI for type 2.
        val soundUri: Uri? = if (TextUtils.isEmpty(soundName)) {
            null
        } else if ("default" != soundName && resources.getIdentifier(soundName, "raw", packageName2) != 0) {
            Uri.parse("android.resource://$packageName2/raw/$soundName")
        } else {
            RingtoneManager.getDefaultUri(2)
        }
        if (soundUri != null) {
            val notification = builder.y
            notification.sound = soundUri
            notification.audioStreamType = -1
            notification.audioAttributes = androidx.core.app.a0_2.a(
                androidx.core.app.a0_2.d(androidx.core.app.a0_2.c(androidx.core.app.a0_2.b(), 4), 5)
            )
        }
        // The tap target is the explicit click action, then link_android, then link, then the
        // app's launch intent; with none of them the notification has no content intent.
        val clickAction = fcmNotification.D("gcm.n.click_action")
        val intent: Intent?
        if (!TextUtils.isEmpty(clickAction)) {
            intent = Intent(clickAction)
            intent.setPackage(packageName2)
            intent.setFlags(268435456)
        } else {
            var link = fcmNotification.D("gcm.n.link_android")
            if (TextUtils.isEmpty(link)) {
                link = fcmNotification.D("gcm.n.link")
            }
            val linkUri: Uri? = if (!TextUtils.isEmpty(link)) {
                Uri.parse(link)
            } else {
                null
            }
            if (linkUri != null) {
                intent = Intent("android.intent.action.VIEW")
                intent.setPackage(packageName2)
                intent.setData(linkUri)
            } else {
                intent = packageManager2.getLaunchIntentForPackage(packageName2)
                if (intent == null) {
                    Log.w("FirebaseMessaging", "No activity found to launch app")
                }
            }
        }
        val contentIntent: PendingIntent?
        if (intent == null) {
            contentIntent = null
        } else {
            intent.addFlags(67108864)
            val data = fcmNotification.b as Bundle
            val extras = Bundle(data)
            // Copies the message data into the intent but removes keys with the google.c., gcm.n.
            // and gcm.notification. prefixes; gcm.n.title is dropped while a key such as orderId
            // is kept.
            for (key in data.keySet()) {
                if (!key.startsWith("google.c.") && !key.startsWith("gcm.n.") && !key.startsWith("gcm.notification.")) {
                    continue
                }
                extras.remove(key)
            }
            intent.putExtras(extras)
            if (fcmNotification.x("google.c.a.e")) {
                intent.putExtra("gcm.n.analytics_data", fcmNotification.O())
            }
            contentIntent = PendingIntent.getActivity(service, requestCodes.incrementAndGet(), intent, 1140850688)
        }
        builder.g = contentIntent
        // A dismiss intent exists only when google.c.a.e is set; it wraps the dismiss action
        // inside a RECEIVE broadcast addressed to this package.
        val deleteIntent: PendingIntent? = if (!fcmNotification.x("google.c.a.e")) {
            null
        } else {
            val dismissIntent = Intent("com.google.firebase.messaging.NOTIFICATION_DISMISS").putExtras(fcmNotification.O())
            PendingIntent.getBroadcast(
                service,
                requestCodes.incrementAndGet(),
                Intent("com.google.android.c2dm.intent.RECEIVE").setPackage(service.packageName)
                    .putExtra("wrapped_intent", dismissIntent),
                1140850688
            )
        }
        if (deleteIntent != null) {
            builder.y.deleteIntent = deleteIntent
        }
        val colorString = fcmNotification.D("gcm.n.color")
        // A valid color string wins; an unparsable one falls through to the manifest color
        // resource, and a missing resource leaves the color unset.
        val color: Int? = run {
            if (!TextUtils.isEmpty(colorString)) {
                try {
                    return@run Color.parseColor(colorString)
                } catch (e: IllegalArgumentException) {
                    Log.w("FirebaseMessaging", "Color is invalid: $colorString. Notification will use default color.")
                }
            }
            val colorResource = metaData.getInt("com.google.firebase.messaging.default_notification_color", 0)
            if (colorResource != 0) {
                try {
                    service.getColor(colorResource)
                } catch (e: Resources.NotFoundException) {
                    Log.w("FirebaseMessaging", "Cannot find the color resource referenced in AndroidManifest.")
                    null
                }
            } else {
                null
            }
        }
        if (color != null) {
            builder.q = color
        }
        // Flag 16 is turned on exactly when gcm.n.sticky is not set.
        builder.c(16, !fcmNotification.x("gcm.n.sticky"))
        builder.n = fcmNotification.x("gcm.n.local_only")
        val ticker = fcmNotification.D("gcm.n.ticker")
        if (ticker != null) {
            builder.y.tickerText = b0_2.b(ticker)
        }
        // Out-of-range values are dropped, not clamped: priority must lie in -2..2, visibility in
        // -1..1 and count must be non-negative, so priority 3 leaves the builder's default.
        var priority = fcmNotification.A("gcm.n.notification_priority")
        if (priority != null && (priority < -2 || priority > 2)) {
            Log.w(
                "FirebaseMessaging",
                "notificationPriority is invalid $priority. Skipping setting notificationPriority."
            )
            priority = null
        }
        if (priority != null) {
            builder.j = priority
        }
        var visibility = fcmNotification.A("gcm.n.visibility")
        if (visibility != null && (visibility < -1 || visibility > 1)) {
            Log.w("NotificationParams", "visibility is invalid: $visibility. Skipping setting visibility.")
            visibility = null
        }
        if (visibility != null) {
            builder.r = visibility
        }
        var notificationCount = fcmNotification.A("gcm.n.notification_count")
        if (notificationCount != null && notificationCount < 0) {
            Log.w(
                "FirebaseMessaging",
                "notificationCount is invalid: $notificationCount. Skipping setting notificationCount."
            )
            notificationCount = null
        }
        if (notificationCount != null) {
            builder.i = notificationCount
        }
        val eventTime = fcmNotification.D("gcm.n.event_time")
        // An event time that is not a valid long is logged and ignored; a valid one sets both k
        // and when.
        val eventTimeMillis: Long? = if (!TextUtils.isEmpty(eventTime)) {
            try {
                java.lang.Long.parseLong(eventTime)
            } catch (e: NumberFormatException) {
                Log.w(
                    "NotificationParams",
                    "Couldn't parse value of " + mk.c_2.Q("gcm.n.event_time") + "(" + eventTime + ") into a long"
                )
                null
            }
        } else {
            null
        }
        if (eventTimeMillis != null) {
            builder.k = true
            builder.y.`when` = eventTimeMillis
        }
        val vibrateArray = fcmNotification.B("gcm.n.vibrate_timings")
        var vibrateTimings: LongArray? = null
        if (vibrateArray != null) {
            try {
                // Vibration needs at least two entries, and optLong turns unparsable entries into
                // 0 instead of failing.
                if (vibrateArray.length() <= 1) {
                    throw JSONException("vibrateTimings have invalid length")
                }
                val length = vibrateArray.length()
                val timings = LongArray(length)
                for (index in 0 until length) {
                    timings[index] = vibrateArray.optLong(index)
                }
                vibrateTimings = timings
            } catch (e: JSONException) {
                Log.w(
                    "NotificationParams",
                    "User defined vibrateTimings is invalid: $vibrateArray. Skipping setting vibrateTimings."
                )
                vibrateTimings = null
            } catch (e: NumberFormatException) {
                Log.w(
                    "NotificationParams",
                    "User defined vibrateTimings is invalid: $vibrateArray. Skipping setting vibrateTimings."
                )
                vibrateTimings = null
            }
        }
        if (vibrateTimings != null) {
            builder.y.vibrate = vibrateTimings
        }
        val lightArray = fcmNotification.B("gcm.n.light_settings")
        var lightSettings: IntArray? = null
        if (lightArray != null) {
            val settings = IntArray(3)
            try {
                // Light settings must be exactly [color, onMs, offMs]. A color parsing to
                // -16777216 is rejected, and an unparsable color string makes Color.parseColor
                // throw IllegalArgumentException.
                if (lightArray.length() != 3) {
                    throw JSONException("lightSettings don't have all three fields")
                }
                val parseColor = Color.parseColor(lightArray.optString(0))
                if (parseColor == -16777216) {
                    throw IllegalArgumentException("Transparent color is invalid")
                }
                settings[0] = parseColor
                settings[1] = lightArray.optInt(1)
                settings[2] = lightArray.optInt(2)
                lightSettings = settings
            } catch (e: JSONException) {
                Log.w("NotificationParams", "LightSettings is invalid: $lightArray. Skipping setting LightSettings")
                lightSettings = null
            } catch (e: IllegalArgumentException) {
                Log.w(
                    "NotificationParams",
                    "LightSettings is invalid: $lightArray. ${e.message}. Skipping setting LightSettings"
                )
                lightSettings = null
            }
        }
        if (lightSettings != null) {
            val argb = lightSettings[0]
            val onMs = lightSettings[1]
            val offMs = lightSettings[2]
            val notification = builder.y
            notification.ledARGB = argb
            notification.ledOnMS = onMs
            notification.ledOffMS = offMs
            // Bit 1 of flags is set only when both durations are non-zero and cleared otherwise,
            // keeping other bits; on 500 and off 0 clears it.
            notification.flags = (if (onMs != 0 && offMs != 0) 1 else 0) or (1.inv() and notification.flags)
        }
        // Default sound, vibration and lights map to bits 1, 2 and 4, and bit 4 also forces flag
        // bit 1 on.
        var defaults = if (fcmNotification.x("gcm.n.default_sound")) 1 else 0
        if (fcmNotification.x("gcm.n.default_vibrate_timings")) {
            defaults = defaults or 2
        }
        if (fcmNotification.x("gcm.n.default_light_settings")) {
            defaults = defaults or 4
        }
        val notification = builder.y
        notification.defaults = defaults
        if ((defaults and 4) != 0) {
            notification.flags = notification.flags or 1
        }
        val tagParam = fcmNotification.D("gcm.n.tag")
        // Without a tag, uptime makes each tag distinct so no notification replaces another; with
        // a tag, a later message with the same tag and id 0 replaces the earlier one.
        val tag = if (TextUtils.isEmpty(tagParam)) "FCM-Notification:" + SystemClock.uptimeMillis() else tagParam
        if (imageDownload != null) {
            try {
                // Waits at most 5 seconds for the image. After a failure, an interruption or a
                // timeout the notification is posted without it; the last two also close the
                // download, and an interruption restores the thread's interrupt flag.
                val bitmap = Tasks.await(Preconditions.checkNotNull(imageDownload.c), 5L, TimeUnit.SECONDS) as Bitmap?
                builder.d(bitmap)
                val pictureStyle = u_2()
                val icon: IconCompat?
                if (bitmap == null) {
                    icon = null
                } else {
                    icon = IconCompat(1)
                    icon.b = bitmap
                }
                pictureStyle.a = icon
                pictureStyle.b = null
                pictureStyle.c = true
                builder.e(pictureStyle)
            } catch (e: ExecutionException) {
                Log.w("FirebaseMessaging", "Failed to download image: ${e.cause}")
            } catch (e: InterruptedException) {
                Log.w("FirebaseMessaging", "Interrupted while downloading image, showing notification without it")
                imageDownload.close()
                Thread.currentThread().interrupt()
            } catch (e: TimeoutException) {
                Log.w("FirebaseMessaging", "Failed to download image in time, showing notification without it")
                imageDownload.close()
            }
        }
        if (Log.isLoggable("FirebaseMessaging", 3)) {
            Log.d("FirebaseMessaging", "Showing notification")
        }
        ((this.second as FirebaseMessagingService).getSystemService("notification") as NotificationManager)
            .notify(tag, 0, builder.a())
        return true
    }

    // Takes a queued line first, otherwise reads the next non-blank trimmed line
    @Throws(IOException::class)
    fun hasNextLine(): Boolean {
        val pending = this.second as ArrayDeque<String>
        // A line already buffered in third is kept, so repeated calls consume nothing. For
        // example, reader lines "" and "  x " give x; at end of input third is left null and false
        // is returned.
        if (this.third == null) {
            if (!pending.isEmpty()) {
                this.third = pending.poll()!!
                return true
            }
            var line: String
            do {
                val rawLine = (this.first as BufferedReader).readLine()
                this.third = rawLine
                if (rawLine == null) {
                    return false
                }
                // Trimming drops every character up to and including space, control characters
                // included, so a line of only tabs counts as blank.
                line = rawLine.trim { it <= ' ' }
                this.third = line
            } while (line.isEmpty())
        }
        return true
    }

    /**
     * Returns true when first's current value differs by identity from the snapshot in third. When
     * it matches, the answer comes from the parent chain, and an unchanged root gives false; for
     * example, an unchanged child under a changed parent returns true.
     */
    fun hasPendingChildren(): Boolean {
        if ((this.first as l2_2<*>).value === this.third) {
            val parent = this.second as MiscHelper?
            if (parent == null || !parent.hasPendingChildren()) {
                return false
            }
        }
        return true
    }
}
