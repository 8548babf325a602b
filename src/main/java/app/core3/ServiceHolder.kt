/*
 * Gathers many unrelated behaviours in one class: the constructor that is called sets kind and
 * fills primary and secondary, and each method then casts those two fields to the types its own
 * behaviour needs. Media-source callbacks map a child window and period through
 * resolveWindowPeriod and post tasks to the source list's handler. HTTP callbacks resume a
 * suspended continuation. Other methods cache serializers, resolve transport backend classes from
 * service metadata, build rollout assignments, merge window insets across a pager's children,
 * parse constraint and ad-extension XML, and erase type-parameter bounds. Several methods fill
 * secondary on their first call and reuse it later, so calling a method on an instance built for
 * another behaviour fails in a cast or reads unrelated state. The companion takes a cross-process
 * file lock, which releaseLock frees, and walks a layout node tree.
 */
package app.core3

import ad.AdController
import analytics.EventReceiver
import android.content.ComponentName
import android.content.Context
import android.content.pm.PackageManager
import android.content.res.XmlResourceParser
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.util.Pair
import android.util.SparseArray
import android.util.Xml
import android.view.View
import android.view.ViewGroup
import androidx.work.impl.WorkDatabase_Impl
import async.Action
import attrs.TypeAttr
import builders.SetBuilder
import callback.VastListener
import callbacks.BoundCallback
import client.WrappedIOException
import collection.GrowableArray
import collections.Iterables
import collections.Lists
import com.google.android.datatransport.cct.CctBackendFactory
import com.google.android.datatransport.runtime.backends.TransportBackendDiscovery
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import com.tappx.ad.z9_2
import config.ConfigSnapshot
import config.ConfigStore
import configerrors.ConfigClientException
import constraint.ConstraintEntry
import constraint.ConstraintGroup
import constraint.CustomAttribute
import coroutine.CancelledState
import coroutine.ResumableContinuation
import datasource.SourceStream
import descriptors.ClassSymbol
import descriptors.TypeParameterSymbol
import erasure.ErasureOptions
import errors.VastError
import errortypes.ErrorType
import extractor.NoopTrackSink
import extractor.OutputSink
import extractor.TrackSink
import failures.BranchError
import files.ReportFileStore
import files.ReportPersistence
import hooks.Hook
import insets.InsetsDispatcher
import insets.InsetsListener
import insets.InsetsSnapshot
import java.io.File
import java.io.IOException
import java.io.RandomAccessFile
import java.lang.reflect.InvocationTargetException
import java.net.SocketTimeoutException
import java.nio.channels.FileChannel
import java.nio.channels.FileLock
import java.nio.channels.OverlappingFileLockException
import java.util.ArrayList
import java.util.Collections
import java.util.HashMap
import java.util.HashSet
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap
import javax.xml.xpath.XPathExpressionException
import job.Job
import jvm.ClassMapping
import lambdas.BoundFunction
import lambdas.BoundSupplier
import lazyvalue.LazyValue
import logging.AdLog
import manifest.CopyableManifest
import media.TrackIdSource
import media.VastRequest
import mediaformat.FormatDraft
import mediaformat.FrameSize
import mediaformat.MimeTypeUtil
import metrics.MetricKind
import modifier.ChainNode
import network.TimeoutErrors
import network.TimeoutSettings
import node.DelegatingNode
import node.LayoutState
import node.NodeUtils
import node.PositionAwareNode
import node.TreeNode
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import org.json.JSONArray
import org.json.JSONException
import org.w3c.dom.Node
import org.xmlpull.v1.XmlPullParserException
import parsing.Parser
import player.FormatEventTask
import player.LoadErrorTask
import player.LoadEventTask
import player.SourceHolder
import player.SourceList
import reports.ReportController
import requests.RequestData
import results.Failures
import rollouts.AssignmentBuilder
import rollouts.RolloutsSnapshot
import rules.RuleContext
import rules.RuleSet
import runner.TaskRunner
import serialcache.CacheEntry
import serialcache.SerializerCache
import serialization.ElementSerializer
import sets.SetBuilders
import source.LoadData
import source.LoadEventData
import source.PeriodId
import source.SampleBuffer
import source.SourceEventListener
import stats.StatsHub
import storage.CachedFunction
import storage.LockingStorage
import strings.Texts
import support.ClassRef
import support.KotlinSupport
import textutil.TextMatch
import timeouts.ConnectTimeoutException
import timing.TimeListener
import tracks.TrackFormats
import types.AbstractType
import types.ErasureKey
import types.PlainType
import types.Projection
import types.RangeType
import types.ResolvedType
import types.StarArgument
import types.Substitutor
import types.TypeFactory
import types.TypeOps
import util.Checks
import util.HandlerWrapper
import vastxml.SmartMetric
import vastxml.Verification
import vastxml.XPathHelper

/**
 * Holder shared by several unrelated behaviours; [kind] tells which one an instance serves,
 * [primary] and [secondary] hold that behaviour's state.
 */
open class ServiceHolder : InsetsListener, z9_2, SourceEventListener, TimeListener, Callback, Hook, Parser,
    SerializerCache, SuccessContinuation<Any?, Any?>, Action {
    /**
     * Set once by the constructor; only run branches on it, where 11 means do nothing, and the
     * other methods rely on the caller having built the right kind.
     */
    @JvmField
    val kind: Int
    /**
     * Its type depends on the constructor: for example a Rect for the pager constructor, a Context
     * for the backend registry, a HashMap or a GrowableArray for the single-Int constructor.
     */
    @JvmField
    var primary: Any? = null
    /**
     * getBackendFactory and snapshot treat null here as "not computed yet" and store their result,
     * so a value once set is reused by every later call.
     */
    @JvmField
    var secondary: Any? = null

    /**
     * The first argument goes into secondary and the second into primary, the reverse of the
     * parameter order; run, for instance, expects the TaskRunner first and the Job second.
     */
    constructor(type: Int, first: Any?, second: Any?) {
        kind = type
        secondary = first
        primary = second
    }

    /**
     * For every kind except 11, runs the Job and then cancels and clears the runner's pending item
     * and marks the runner as not running. Pending is read only after the job returns, so an item
     * set while the job ran is also cancelled. If the Job throws, none of this cleanup happens.
     */
    override fun run() {
        when (kind) {
            11 -> {
            }
            else -> {
                val runner = secondary as TaskRunner
                (primary as Job).run()
                val pending = runner.pending
                if (pending != null) {
                    pending.cancel()
                    runner.pending = null
                }
                runner.running = false
            }
        }
    }

    /**
     * Sets only kind; primary and secondary stay null.
     */
    constructor(limit: Int, enabled: Boolean) {
        kind = limit
    }

    /**
     * acquireFileLock calls this with marker 19, placing the FileChannel in primary and the
     * FileLock in secondary, which is the layout releaseLock casts to.
     */
    constructor(current: Any?, total: Any?, enforced: Boolean, marker: Int) {
        kind = marker
        primary = current
        secondary = total
    }

    /**
     * Kind 10 serves type erasure: primary becomes a lazy value that getDefaultType falls back to,
     * and secondary becomes a cached function, created from a locking storage, that
     * getErasedUpperBound calls with an ErasureKey.
     */
    constructor(options: ErasureOptions) {
        kind = 10
        val storage = LockingStorage("Type parameter upper bound erasure results")
        primary = KotlinSupport.lazyOf(BoundSupplier(this, 24))
        secondary = storage.createCachedFunction(BoundFunction(this, 28))
    }

    /**
     * Passes the raw response text and the listener to the VastRequest; this needs primary to hold
     * the request and secondary the listener.
     */
    override fun a(value: String?) {
        (primary as VastRequest).handleResponse(value, secondary as VastListener)
    }

    /**
     * Records a stat and logs when the log level allows it, then reports a VastError whose message
     * is the fixed prefix with the error text appended by Texts.appendError. A null error throws
     * NullPointerException before the listener is told anything.
     */
    override fun a(error: Throwable?) {
        StatsHub.DEFAULT.record(11)
        val controller = (primary as VastRequest).controller as AdController
        if (AdLog.isLoggable(6)) {
            AdLog.log(6, AdLog.format(controller, "Parse VAST failed: " + error))
        }
        val builder = StringBuilder("Parse VAST response failed ")
        val message = Texts.appendError(error!!, builder)
        val vastError = VastError(message)
        (secondary as VastListener).onError(vastError)
    }

    /**
     * Kind 0 keeps the database in primary and a StatementAdapter built on the same database in
     * secondary.
     */
    constructor(database: WorkDatabase_Impl) {
        kind = 0
        primary = database
        secondary = StatementAdapter(database, false, 3)
    }

    /**
     * Kind 8 backs onFailure and onResponse: the request data is used only to word timeout errors,
     * and the continuation receives the outcome.
     */
    constructor(requestData: RequestData, continuation: ResumableContinuation) {
        kind = 8
        primary = requestData
        secondary = continuation
    }

    /**
     * Kind 3: secondary gets one empty slot per format, and setupCaptionTracks later fills slot i
     * from format i, so the two stay index-aligned.
     */
    constructor(formats: List<*>) {
        kind = 3
        primary = formats
        secondary = arrayOfNulls<TrackSink>(formats.size)
    }

    /**
     * Kind 9 gets a growable array of tree nodes with an initial capacity of 16; any other kind
     * gets an empty HashMap, which snapshot later copies.
     */
    constructor(type: Int) {
        kind = type
        when (type) {
            9 -> primary = GrowableArray(arrayOfNulls<TreeNode>(16))
            else -> primary = HashMap<Any?, Any?>()
        }
    }

    override fun onTime(timeMs: Long) {}

    /**
     * Like the other source-event callbacks, maps the child's window and period into the parent's
     * numbering and silently drops the event when resolveWindowPeriod returns null. The trailing 0
     * tells this event apart from onDownstreamFormatChanged, which posts the same task type with
     * 1.
     */
    override fun onUpstreamDiscarded(windowIndex: Int, periodId: PeriodId?, loadData: LoadData?) {
        val pair = resolveWindowPeriod(windowIndex, periodId)
        if (pair != null) {
            ((secondary as SourceList).eventHandler as HandlerWrapper).post(FormatEventTask(this, pair, loadData, 0))
        }
    }

    /**
     * Kind 21 backs getBackendFactory; secondary starts null so that the first lookup reads the
     * service metadata.
     */
    constructor(context: Context) {
        kind = 21
        secondary = null
        primary = context
    }

    /**
     * Kind 23 backs get: primary is the factory that is called on a cache miss, and secondary is
     * the concurrent cache that get fills.
     */
    constructor(factory: Function1<*, *>) {
        kind = 23
        primary = factory
        secondary = ConcurrentHashMap<Any, Any>()
    }

    constructor(ruleSet: RuleSet, ruleContext: RuleContext) {
        kind = 6
        primary = ruleSet
        secondary = ruleContext
    }

    /**
     * Kind 1 backs onApplyWindowInsets; the Rect in primary is scratch space that every call
     * overwrites, rather than a fresh allocation per call.
     */
    constructor(pager: androidx.viewpager.widget.m) {
        kind = 1
        secondary = pager
        primary = Rect()
    }

    private fun reset() {}

    /**
     * Posts a LoadEventTask with code 0; onLoadCompleted and onLoadCanceled post the same task
     * type with codes 1 and 2.
     */
    override fun onLoadStarted(windowIndex: Int, periodId: PeriodId?, loadEvent: LoadEventData?, loadData: LoadData?) {
        val pair = resolveWindowPeriod(windowIndex, periodId)
        if (pair != null) {
            ((secondary as SourceList).eventHandler as HandlerWrapper).post(
                LoadEventTask(this, pair, loadEvent, loadData, 0)
            )
        }
    }

    override fun onLoadCompleted(windowIndex: Int, periodId: PeriodId?, loadEvent: LoadEventData?, loadData: LoadData?) {
        val pair = resolveWindowPeriod(windowIndex, periodId)
        if (pair != null) {
            ((secondary as SourceList).eventHandler as HandlerWrapper).post(
                LoadEventTask(this, pair, loadEvent, loadData, 1)
            )
        }
    }

    override fun onDownstreamFormatChanged(windowIndex: Int, periodId: PeriodId?, loadData: LoadData?) {
        val pair = resolveWindowPeriod(windowIndex, periodId)
        if (pair != null) {
            ((secondary as SourceList).eventHandler as HandlerWrapper).post(FormatEventTask(this, pair, loadData, 1))
        }
    }

    /**
     * Posts a LoadErrorTask carrying the IOException and the wasCanceled flag; as with the other
     * callbacks, nothing is posted for a period that is not active in the holder.
     */
    override fun onLoadError(
        windowIndex: Int,
        periodId: PeriodId?,
        loadEvent: LoadEventData?,
        loadData: LoadData?,
        error: IOException?,
        wasCanceled: Boolean
    ) {
        val pair = resolveWindowPeriod(windowIndex, periodId)
        if (pair != null) {
            ((secondary as SourceList).eventHandler as HandlerWrapper).post(
                LoadErrorTask(this, pair, loadEvent, loadData, error, wasCanceled, 0)
            )
        }
    }

    /**
     * Returns the serializer cached for the class's Java class, building it with the factory in
     * primary on a miss.
     */
    override fun get(classRef: ClassRef): ElementSerializer {
        @Suppress("UNCHECKED_CAST")
        val cache = secondary as ConcurrentHashMap<Any, Any>
        val key = ClassMapping.javaClassOf(classRef)
        var entry = cache.get(key)
        if (entry == null) {
            @Suppress("UNCHECKED_CAST")
            entry = CacheEntry((primary as (ClassRef) -> Any?).invoke(classRef) as ElementSerializer)
            // When two threads miss at the same moment, both may run the factory, but putIfAbsent
            // keeps only the first entry and both callers return that one.
            val existing = cache.putIfAbsent(key, entry)
            if (existing != null) {
                entry = existing
            }
        }
        return (entry as CacheEntry).serializer
    }

    override fun onLoadCanceled(windowIndex: Int, periodId: PeriodId?, loadEvent: LoadEventData?, loadData: LoadData?) {
        val pair = resolveWindowPeriod(windowIndex, periodId)
        if (pair != null) {
            ((secondary as SourceList).eventHandler as HandlerWrapper).post(
                LoadEventTask(this, pair, loadEvent, loadData, 2)
            )
        }
    }

    /**
     * Parses with the wrapped parser in primary, then narrows the manifest with copy(keys) when
     * secondary holds a non-empty key list; a null or empty list returns the manifest exactly as
     * parsed.
     */
    @Throws(IOException::class)
    override fun parse(uri: Uri, input: SourceStream): Any {
        val manifest = (primary as Parser).parse(uri, input) as CopyableManifest
        val keys = secondary as List<*>?
        return if (keys != null && !keys.isEmpty()) manifest.copy(keys) as CopyableManifest else manifest
    }

    /**
     * Creates one output of track type 3 per format, in format order, and records each output in
     * the matching slot of secondary. Each format must carry the CEA-608 or CEA-708 caption MIME
     * type, or checkArgument throws partway through, leaving earlier slots filled and later ones
     * null.
     */
    fun setupCaptionTracks(extractorOutput: OutputSink, idGenerator: TrackIdSource) {
        @Suppress("UNCHECKED_CAST")
        val outputs = secondary as Array<TrackSink?>
        for (i in outputs.indices) {
            // The generator is advanced before every track so that each caption track receives its
            // own track id.
            idGenerator.generateNextId()
            idGenerator.checkInitialized()
            val output = extractorOutput.track(idGenerator.trackId, 3)
            val format = (primary as List<*>)[i] as androidx.media3.common.b_2
            val mimeType = format.m
            Checks.checkArgument(
                "application/cea-608" == mimeType || "application/cea-708" == mimeType,
                "Invalid closed caption MIME type provided: " + mimeType
            )
            // When format.a is null, the generator's current format id is used in its place.
            var id = format.a
            if (id == null) {
                idGenerator.checkInitialized()
                id = idGenerator.formatId
            }
            val builder = FormatDraft()
            builder.id = id
            builder.sampleMimeType = MimeTypeUtil.normalize(mimeType)
            builder.selectionFlags = format.e
            builder.language = format.d
            builder.accessibilityChannel = format.E
            builder.initializationData = format.o
            TrackFormats.publish(builder, output)
            outputs[i] = output
        }
    }

    /**
     * Applies the insets to the pager itself first and returns them unchanged if that consumes
     * them. Otherwise each child receives the same applied insets, and the result keeps, per side,
     * the smallest value among the pager and all children. Example: the pager reports left 24 and
     * two children report 24 and 0, so the returned left inset is 0.
     */
    override fun onApplyWindowInsets(view: View, insets: InsetsSnapshot): InsetsSnapshot {
        val pager: ViewGroup = secondary as androidx.viewpager.widget.m
        val applied = InsetsDispatcher.applyInsets(view, insets)
        if (applied.impl.isConsumed()) {
            return applied
        }
        val rect = primary as Rect
        // Seeds the rect with the pager's own insets so that the per-child minimum can only lower
        // them.
        rect.left = applied.leftInset()
        rect.top = applied.topInset()
        rect.right = applied.rightInset()
        rect.bottom = applied.bottomInset()
        val childCount = pager.childCount
        for (i in 0 until childCount) {
            // Every child is given applied, not the previous child's result, so one child's
            // consumption does not affect what its siblings see.
            val childInsets = InsetsDispatcher.dispatchInsets(pager.getChildAt(i), applied)
            rect.left = Math.min(childInsets.leftInset(), rect.left)
            rect.top = Math.min(childInsets.topInset(), rect.top)
            rect.right = Math.min(childInsets.rightInset(), rect.right)
            rect.bottom = Math.min(childInsets.bottomInset(), rect.bottom)
        }
        return applied.replaceSystemInsets(rect.left, rect.top, rect.right, rect.bottom)
    }

    /**
     * On the first call, reads the metadata of the TransportBackendDiscovery service component and
     * builds a map from backend name to class name; later calls reuse that map from secondary.
     * Returns a new instance of the mapped class through its no-argument constructor, or null when
     * the name is unknown or loading or construction fails.
     */
    fun getBackendFactory(backendName: String): CctBackendFactory? {
        var metadata: Bundle?
        if (secondary == null) {
            val context = primary as Context
            try {
                // 128 is PackageManager.GET_META_DATA, without which the service info carries no
                // metaData bundle.
                val pm = context.packageManager
                if (pm == null) {
                    Log.w("BackendRegistry", "Context has no PackageManager.")
                    metadata = null
                } else {
                    val info =
                        pm.getServiceInfo(ComponentName(context, TransportBackendDiscovery::class.java), 128)
                    if (info != null) {
                        metadata = info.metaData
                    } else {
                        Log.w("BackendRegistry", "TransportBackendDiscovery has no service info.")
                        metadata = null
                    }
                }
            } catch (e: PackageManager.NameNotFoundException) {
                Log.w("BackendRegistry", "Application info not found.")
                metadata = null
            }
            if (metadata == null) {
                Log.w("BackendRegistry", "Could not retrieve metadata, returning empty list of transport backends.")
                // The empty map is cached as well, so a failed metadata read is not retried on
                // later calls.
                secondary = Collections.emptyMap<String, String>()
            } else {
                val map = HashMap<String, String>()
                for (key in metadata.keySet()) {
                    val value = metadata[key]
                    // Only String values under keys starting with "backend:" count. Example: key
                    // "backend:pkg.Factory" with value "a, b" maps both "a" and "b" to
                    // "pkg.Factory".
                    if (value is String && key.startsWith("backend:")) {
                        val names = value.split(",")
                        for (name in names) {
                            // Trims spaces and control characters and skips blank names, so "a,,b"
                            // yields two names. A name listed under two keys ends up with
                            // whichever key the Bundle iteration visits last.
                            val trimmed = name.trim { it <= ' ' }
                            if (!trimmed.isEmpty()) {
                                map[trimmed] = key.substring("backend:".length)
                            }
                        }
                    }
                }
                secondary = map
            }
        }
        @Suppress("UNCHECKED_CAST")
        val map2 = secondary as Map<String, String>
        // An unknown name returns null before any class loading is attempted.
        val name = map2.get(backendName) ?: return null
        try {
            // asSubclass throws ClassCastException for a class that is not a CctBackendFactory,
            // and none of the catch blocks below handle that exception.
            return Class.forName(name).asSubclass(CctBackendFactory::class.java).getDeclaredConstructor()
                .newInstance()
        } catch (e: ClassNotFoundException) {
            Log.w("BackendRegistry", "Class $name is not found.", e)
        } catch (e: IllegalAccessException) {
            Log.w("BackendRegistry", "Could not instantiate $name.", e)
        } catch (e: InstantiationException) {
            Log.w("BackendRegistry", "Could not instantiate $name.", e)
        } catch (e: NoSuchMethodException) {
            Log.w("BackendRegistry", "Could not instantiate $name", e)
        } catch (e: InvocationTargetException) {
            Log.w("BackendRegistry", "Could not instantiate $name", e)
        }
        return null
    }

    @Throws(ConfigClientException::class)
    fun parseRolloutsState(experimentDescriptions: ConfigSnapshot): RolloutsSnapshot {
        val experiments: JSONArray = experimentDescriptions.rolloutsMetadata
        val templateVersion = experimentDescriptions.templateVersion
        // A set, so assignments that compare equal collapse into one entry.
        val rolloutList = HashSet<Any?>()
        var i = 0
        while (i < experiments.length()) {
            try {
                val experiment = experiments.getJSONObject(i)
                val rolloutId = experiment.getString("rolloutId")
                val affectedKeys = experiment.getJSONArray("affectedParameterKeys")
                // Only the first affected key is used; having more than one only logs a warning.
                if (affectedKeys.length() > 1) {
                    Log.w(
                        "FirebaseRemoteConfig",
                        String.format(
                            "Rollout has multiple affected parameter keys." +
                                    "Only the first key will be included in RolloutsState. rolloutId: %s, affectedParameterKeys: %s",
                            rolloutId,
                            affectedKeys
                        )
                    )
                }
                // An empty affected-key array gives the empty string as the key instead of
                // failing.
                val affectedKey = affectedKeys.optString(0, "")
                val activeConfig = (primary as ConfigStore).cached()
                var defaultValue: String? = null
                var value: String?
                if (activeConfig != null) {
                    // A key missing from the active config makes getString throw; that is handled
                    // the same as having no active config, so the lookup falls through to the
                    // defaults.
                    value = try {
                        activeConfig.configs.getString(affectedKey)
                    } catch (e: JSONException) {
                        null
                    }
                } else {
                    value = null
                }
                if (value == null) {
                    val defaultConfig = (secondary as ConfigStore).cached()
                    if (defaultConfig != null) {
                        try {
                            defaultValue = defaultConfig.configs.getString(affectedKey)
                        } catch (e: JSONException) {
                        }
                    }
                    // Example: a key absent from both configs yields the assignment value "".
                    value = if (defaultValue != null) defaultValue else ""
                }
                val builder = AssignmentBuilder()
                if (rolloutId == null) {
                    throw NullPointerException("Null rolloutId")
                }
                builder.rolloutId = rolloutId
                val variantId = experiment.getString("variantId")
                if (variantId == null) {
                    throw NullPointerException("Null variantId")
                }
                builder.variantId = variantId
                if (affectedKey == null) {
                    throw NullPointerException("Null parameterKey")
                }
                builder.parameterKey = affectedKey
                builder.parameterValue = value
                builder.templateVersion = templateVersion
                builder.setFlags = builder.setFlags or 1
                rolloutList.add(builder.build())
                i++
            } catch (e: JSONException) {
                // Missing rolloutId or variantId fields, or entries that are not objects, all
                // surface here as the same ConfigClientException.
                throw ConfigClientException(
                    "Exception parsing rollouts metadata to create RolloutsState.", e
                )
            }
        }
        return RolloutsSnapshot(rolloutList)
    }

    /**
     * Does nothing if the continuation has already been cancelled. Otherwise resumes it with a
     * failure: a WrappedIOException is replaced by its cause when it has one; a socket timeout
     * whose message contains "connect" in any case becomes a ConnectTimeoutException naming the
     * URL and the connect timeout; any other socket timeout is wrapped by TimeoutErrors; all other
     * exceptions pass through unchanged.
     */
    override fun onFailure(
        call: Call,
        exception: IOException
    ) {
        val continuation = secondary as ResumableContinuation
        if (ResumableContinuation.STATE.get(continuation) is CancelledState) return

        var error: Throwable = exception
        val request = primary as RequestData

        if (exception is WrappedIOException) {
            exception.cause?.let { error = it }
        } else if (exception is SocketTimeoutException) {
            val msg = exception.message

            if (msg != null && TextMatch.contains(msg, "connect", true)) {
                // Prints "unknown" for the timeout when the request carries no timeout settings.
                val timeout = (request.timeoutSettings() as TimeoutSettings?)?.let { it.connectTimeoutMillis } ?: "unknown"
                error = ConnectTimeoutException(
                    "Connect timeout has expired [url=${request.url}, connect_timeout=$timeout ms]",
                    exception
                )
            } else {
                error = TimeoutErrors.wrap(request, exception)
            }
        }

        continuation.resumeWith(Failures.wrap(error))
    }

    /**
     * Returns without resuming when the call was cancelled; otherwise the continuation receives
     * the Response itself, and no status check is made here.
     */
    override fun onResponse(
        call: Call,
        response: Response
    ) {
        if (call.isCanceled()) return

        val continuation = secondary as ResumableContinuation
        continuation.resumeWith(response)
    }

    /**
     * Uses the attribute's default type when it resolves; otherwise returns the error type held
     * lazily in primary, so this only works on a kind 10 instance.
     */
    fun getDefaultType(attr: TypeAttr): ResolvedType {
        val defaultType = attr.defaultType
        if (defaultType != null) {
            val resolved = KotlinSupport.toResolvedType(defaultType)
            if (resolved != null) {
                return resolved
            }
        }
        return (primary as LazyValue).value as ErrorType
    }

    /**
     * Goes through the cached function from the kind 10 constructor, so results are computed once
     * per ErasureKey and then reused.
     */
    fun getErasedUpperBound(typeParameter: TypeParameterSymbol, typeAttr: TypeAttr): AbstractType {
        return (secondary as CachedFunction).invoke(ErasureKey(typeParameter, typeAttr)) as AbstractType
    }

    /**
     * Maps a child source's window index and period into the parent's numbering: the index is
     * offset by the holder's firstWindowIndex, and the period uid becomes the pair (holder uid,
     * original uid). With a null periodId only the index moves; for example window 2 with
     * firstWindowIndex 3 gives (5, null). A period that matches no active period yields null, and
     * every caller drops the event in that case.
     */
    fun resolveWindowPeriod(windowIndex: Int, periodId: PeriodId?): Pair<Int, PeriodId?>? {
        val holder = primary as SourceHolder
        var childPeriodId: PeriodId? = null
        if (periodId != null) {
            var i = 0
            while (true) {
                if (i < holder.activePeriodIds.size) {
                    // Periods are matched only by window sequence number, and the first active
                    // period that matches ends the search.
                    if ((holder.activePeriodIds.get(i) as PeriodId).windowSequenceNumber != periodId.windowSequenceNumber) {
                        i++
                        continue
                    }
                    val periodUid = periodId.periodUid
                    val holderUid = holder.uid
                    childPeriodId = periodId.copyWithPeriodUid(Pair.create(holderUid, periodUid))
                } else {
                    childPeriodId = null
                }
                if (childPeriodId == null) {
                    return null
                }
                break
            }
        }
        return Pair.create(windowIndex + holder.firstWindowIndex, childPeriodId)
    }

    /**
     * Synchronized so that concurrent first calls build a single copy. The unmodifiable copy is
     * made once, so entries added to primary afterwards never appear in later snapshots.
     */
    @Synchronized
    fun snapshot(): Map<Any?, Any?> {
        @Suppress("UNCHECKED_CAST")
        if (secondary == null) secondary = Collections.unmodifiableMap(HashMap<Any?, Any?>(primary as HashMap<Any?, Any?>))
        @Suppress("UNCHECKED_CAST")
        return secondary as Map<Any?, Any?>
    }

    /**
     * Logs the message when verbose logging is enabled, then forwards only events that carry a
     * name. Events whose params have origin "_o" equal to "clx" go to the receiver in primary, and
     * all others go to secondary. Missing params become an empty Bundle, which has no origin, so
     * such events go to secondary. A null receiver drops the event.
     */
    fun onAnalyticsEvent(id: Int, bundle: Bundle) {
        val logMsg = "Analytics listener received message. ID: $id, Extras: $bundle"
        if (android.util.Log.isLoggable("FirebaseCrashlytics", 2)) {
            Log.v(
                "FirebaseCrashlytics",
                logMsg,
                null
            )
        }

        val name = bundle.getString("name")
        if (name != null) {
            var params = bundle.getBundle("params")
                ?: Bundle()
            val origin = params.getString("_o")
            val callback: EventReceiver? = if ("clx" == origin) {
                primary as com.smaato.sdk.core.remoteconfig.publisher.b_2?
            } else {
                secondary as BoundCallback?
            }
            callback?.onEvent(name, params)
        }
    }

    /**
     * Continues a Boolean task result. For false, deletes the cached report files (the marker
     * files in the common directory, then everything in the reports, priority and native report
     * directories), completes unsentReportsHandled and returns an already finished task. For true,
     * approves the collection gate and chains a further task on primary, run with the background
     * worker's executor.
     */
    override fun then(result: Any?): Task<Any?> {
        val shouldSend = result as Boolean
        val controller = secondary as ReportController
        if (!shouldSend) {
            if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                Log.v("FirebaseCrashlytics", "Deleting cached crash reports...", null)
            }
            val fileStore = controller.fileStore
            val filter = ReportController.MARKER_FILTER
            @Suppress("UNCHECKED_CAST")
            for (file in ReportFileStore.toList((fileStore.commonDir as File).listFiles(filter)) as List<File>) {
                file.delete()
            }
            val persistedStore = (controller.reportingCoordinator.persistence as ReportPersistence).fileStore
            ReportPersistence.deleteAll(ReportFileStore.toList((persistedStore.reportsDir as File).listFiles()))
            ReportPersistence.deleteAll(ReportFileStore.toList((persistedStore.priorityReportsDir as File).listFiles()))
            ReportPersistence.deleteAll(ReportFileStore.toList((persistedStore.nativeReportsDir as File).listFiles()))
            // trySetResult leaves an already completed source untouched, so running this path
            // twice does not throw.
            controller.unsentReportsHandled.trySetResult(null)
            return Tasks.forResult<Any?>(null)
        }
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Sending cached crash reports...", null)
        }
        val booleanValue = shouldSend
        val gate = controller.collectionGate
        if (!booleanValue) {
            throw IllegalStateException("An invalid data collection token was used.")
        }
        @Suppress("UNCHECKED_CAST")
        (gate.approvalSource as TaskCompletionSource<Any?>).trySetResult(null)
        @Suppress("UNCHECKED_CAST")
        return (primary as Task<Any?>).onSuccessTask(controller.backgroundWorker.executor, BoundCallback(this, 26))
    }

    /**
     * Reads the id attribute of the current element, then pulls parser events until the closing
     * ConstraintSet tag or the end of the document. Each Constraint, ConstraintOverride, Guideline
     * or Barrier element gets an entry, and the collected group is stored in secondary under that
     * id. Only the first id attribute starts a parse and the method returns right after it; an
     * element without an id stores nothing.
     */
    fun loadConstraintSet(context: Context, parser: XmlResourceParser) {
        val set = ConstraintGroup()
        val count = parser.attributeCount
        for (i in 0 until count) {
            val name = parser.getAttributeName(i)
            val value = parser.getAttributeValue(i)
            if (name != null && value != null && "id" == name) {
                var identifier: Int
                // A reference value is resolved by its name after the slash; for example
                // "@+id/start" looks up the id named "start" in the app's resources.
                if (value.contains("/")) {
                    val idName = value.substring(value.indexOf('/') + 1)
                    identifier = context.resources.getIdentifier(idName, "id", context.packageName)
                } else {
                    identifier = -1
                }
                // A value without a slash is read as a number after its first character, so "x12"
                // gives 12; a non-numeric rest throws NumberFormatException, which is not caught,
                // and a one-character value logs an error and keeps -1.
                if (identifier == -1) {
                    if (value.length > 1) {
                        identifier = Integer.parseInt(value.substring(1))
                    } else {
                        Log.e("ConstraintLayoutStates", "error in parsing id")
                    }
                }
                try {
                    // Event types follow XmlPullParser: 0 start document, 1 end document, 2 start
                    // tag, 3 end tag.
                    var eventType = parser.eventType
                    var entry: ConstraintEntry? = null
                    while (eventType != 1) {
                        if (eventType != 0) {
                            if (eventType != 2) {
                                if (eventType == 3) {
                                    // End tags are compared in lower case, while start tags below
                                    // are matched with their exact case.
                                    val tag = parser.name.lowercase(Locale.ROOT)
                                    val endKind = when (tag) {
                                        "guideline" -> 3
                                        "constraint" -> 1
                                        "constraintoverride" -> 2
                                        "constraintset" -> 0
                                        else -> -1
                                    }
                                    // the closing ConstraintSet tag ends the parse
                                    if (endKind == 0) {
                                        break
                                    }
                                    if (endKind == 1 || endKind == 2 || endKind == 3) {
                                        // A closing Constraint, ConstraintOverride or Guideline
                                        // stores the open entry under its view id, and clears it
                                        // so that nested elements cannot attach to it afterwards.
                                        set.constraints.put(entry!!.viewId, entry)
                                        entry = null
                                    }
                                }
                            } else {
                                val tagKind = when (parser.name) {
                                    "Layout" -> 6
                                    "Motion" -> 7
                                    "ConstraintOverride" -> 1
                                    "PropertySet" -> 4
                                    "Transform" -> 5
                                    "Guideline" -> 2
                                    "CustomMethod" -> 9
                                    "Barrier" -> 3
                                    "CustomAttribute" -> 8
                                    "Constraint" -> 0
                                    else -> -1
                                }
                                // Layout, Motion, PropertySet, Transform and custom elements add
                                // to the open entry and must appear inside one; otherwise a
                                // RuntimeException with the line number escapes the method,
                                // because only parser and I/O errors are caught.
                                when (tagKind) {
                                    0 -> entry = ConstraintGroup.fromAttributes(context, Xml.asAttributeSet(parser), false)
                                    1 -> entry = ConstraintGroup.fromAttributes(context, Xml.asAttributeSet(parser), true)
                                    // A Guideline is parsed like a Constraint and then flagged as
                                    // a guideline in its layout.
                                    2 -> {
                                        entry = ConstraintGroup.fromAttributes(context, Xml.asAttributeSet(parser), false)
                                        entry.layout.isGuideline = true
                                    }
                                    // A Barrier is parsed like a Constraint, with helperType set
                                    // to 1 in its layout.
                                    3 -> {
                                        entry = ConstraintGroup.fromAttributes(context, Xml.asAttributeSet(parser), false)
                                        entry.layout.helperType = 1
                                    }
                                    4 -> {
                                        if (entry == null) {
                                            throw RuntimeException(
                                                "XML parser error must be within a Constraint " + parser.lineNumber
                                            )
                                        }
                                        entry.propertySet.fill(context, Xml.asAttributeSet(parser))
                                    }
                                    5 -> {
                                        if (entry == null) {
                                            throw RuntimeException(
                                                "XML parser error must be within a Constraint " + parser.lineNumber
                                            )
                                        }
                                        entry.transform.fill(context, Xml.asAttributeSet(parser))
                                    }
                                    6 -> {
                                        if (entry == null) {
                                            throw RuntimeException(
                                                "XML parser error must be within a Constraint " + parser.lineNumber
                                            )
                                        }
                                        entry.layout.fill(context, Xml.asAttributeSet(parser))
                                    }
                                    7 -> {
                                        if (entry == null) {
                                            throw RuntimeException(
                                                "XML parser error must be within a Constraint " + parser.lineNumber
                                            )
                                        }
                                        entry.motion.fill(context, Xml.asAttributeSet(parser))
                                    }
                                    8, 9 -> {
                                        if (entry == null) {
                                            throw RuntimeException(
                                                "XML parser error must be within a Constraint " + parser.lineNumber
                                            )
                                        }
                                        CustomAttribute.parse(context, parser, entry.customAttributes)
                                    }
                                    else -> {
                                    }
                                }
                            }
                        } else {
                            parser.name
                        }
                        eventType = parser.next()
                    }
                } catch (e: XmlPullParserException) {
                    // Parse errors are printed and swallowed; the group built so far is still
                    // stored below.
                    e.printStackTrace()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
                @Suppress("UNCHECKED_CAST")
                (secondary as SparseArray<Any?>).put(identifier, set)
                return
            }
        }
    }

    @Throws(XPathExpressionException::class)
    fun parseSmartMetrics(root: Node) {
        val metricsList = XPathHelper.select(root, "./Extension")
        val extensionCount = metricsList.length
        for (j in 0 until extensionCount) {
            val extensionChildNodes = metricsList.item(j).childNodes
            val childCount = extensionChildNodes.length
            for (k in 0 until childCount) {
                val node = extensionChildNodes.item(k)
                when (node.nodeName) {
                    "offset" -> {
                        val isForced = node.attributes.getNamedItem("isForced")
                        if (isForced != null) {
                            isForced.nodeValue.equals("1")
                        }
                        val skipOffset = node.attributes.getNamedItem("skipoffset")
                        if (skipOffset != null) {
                            skipOffset.nodeValue
                        }
                    }
                    "sort" -> {
                        val rank = node.attributes.getNamedItem("rank")
                        if (rank != null) {
                            rank.nodeValue
                        }
                    }
                    "customisedScript" -> {
                        node.textContent
                    }
                    "instanceCount" -> {
                        try {
                            Integer.parseInt(node.textContent.trim { it <= ' ' })
                        } catch (nfe: NumberFormatException) {
                        }
                    }
                    "SmartMetrics" -> {
                        val metrics = node.childNodes
                        // The metric list is created only while primary is null, so only the first
                        // non-empty SmartMetrics element on the first call contributes; later ones
                        // are skipped.
                        if (metrics != null && metrics.length > 0 && primary == null) {
                            primary = ArrayList<Any?>()
                            val metricCount = metrics.length
                            for (m in 0 until metricCount) {
                                if (metrics.item(m).nodeName == "SmartMetric") {
                                    val metricNode = metrics.item(m)
                                    val nameAttribute = metricNode.attributes.getNamedItem("name")
                                    val metric: SmartMetric?
                                    if (nameAttribute != null) {
                                        val metricName = nameAttribute.nodeValue
                                        // The value is trimmed of surrounding whitespace and
                                        // control characters before it is stored.
                                        val metricValue = metricNode.textContent.trim { it <= ' ' }
                                        val metricKind = MetricKind.fromName(metricName)
                                        // A metric without a name attribute, or whose name maps to
                                        // a kind outside MetricKind.SUPPORTED, is dropped.
                                        if (MetricKind.SUPPORTED.contains(metricKind)) {
                                            metric = SmartMetric()
                                            metric.name = metricName
                                            metric.value = metricValue
                                            metric.type = SmartMetric.typeOf(metricName)
                                        } else {
                                            metric = null
                                        }
                                    } else {
                                        metric = null
                                    }
                                    if (metric != null) {
                                        @Suppress("UNCHECKED_CAST")
                                        val list = primary as ArrayList<Any?>?
                                        if (list != null) {
                                            list.add(metric)
                                        }
                                    }
                                }
                            }
                        }
                    }
                    "SmartMacros" -> {
                        val macros = node.childNodes
                        val macroCount = macros.length
                        for (m in 0 until macroCount) {
                            val macro = macros.item(m)
                            when (macro.nodeName) {
                                "statDomainID" -> try {
                                    java.lang.Long.parseLong(macro.textContent.trim { it <= ' ' })
                                } catch (nfe: NumberFormatException) {
                                }
                                "networkID" -> try {
                                    java.lang.Long.parseLong(macro.textContent.trim { it <= ' ' })
                                } catch (nfe: NumberFormatException) {
                                }
                                "templateID" -> try {
                                    java.lang.Long.parseLong(macro.textContent.trim { it <= ' ' })
                                } catch (nfe: NumberFormatException) {
                                }
                                "advertiserID" -> try {
                                    java.lang.Long.parseLong(macro.textContent.trim { it <= ' ' })
                                } catch (nfe: NumberFormatException) {
                                }
                                "campaignID" -> try {
                                    java.lang.Long.parseLong(macro.textContent.trim { it <= ' ' })
                                } catch (nfe: NumberFormatException) {
                                }
                                "insertionID" -> try {
                                    java.lang.Long.parseLong(macro.textContent.trim { it <= ' ' })
                                } catch (nfe: NumberFormatException) {
                                }
                                "siteID" -> try {
                                    java.lang.Long.parseLong(macro.textContent.trim { it <= ' ' })
                                } catch (nfe: NumberFormatException) {
                                }
                                "pageID" -> macro.textContent
                                "formatID" -> try {
                                    java.lang.Long.parseLong(macro.textContent.trim { it <= ' ' })
                                } catch (nfe: NumberFormatException) {
                                }
                                "adBreakType" -> try {
                                    Integer.parseInt(macro.textContent.trim { it <= ' ' })
                                } catch (nfe: NumberFormatException) {
                                }
                                "target" -> macro.textContent
                                "sessionID" -> try {
                                    java.lang.Long.parseLong(macro.textContent.trim { it <= ' ' })
                                } catch (nfe: NumberFormatException) {
                                }
                                "baseUrl" -> macro.textContent
                                "instances" -> try {
                                    Integer.parseInt(macro.textContent.trim { it <= ' ' })
                                } catch (nfe: NumberFormatException) {
                                }
                                "videoPlayerWidth" -> try {
                                    Integer.parseInt(macro.textContent.trim { it <= ' ' })
                                } catch (nfe: NumberFormatException) {
                                }
                                "videoPlayerHeight" -> try {
                                    Integer.parseInt(macro.textContent.trim { it <= ' ' })
                                } catch (nfe: NumberFormatException) {
                                }
                                "referrer" -> macro.textContent
                                "ip" -> macro.textContent
                                "contentID" -> macro.textContent
                                "contentProviderID" -> macro.textContent
                            }
                        }
                    }
                    "RtbMacros" -> {
                        val macros = node.childNodes
                        val macroCount = macros.length
                        for (m in 0 until macroCount) {
                            val macro = macros.item(m)
                            when (macro.nodeName) {
                                "AdvertiserId" -> macro.textContent
                                "DspId" -> macro.textContent
                                "BuyerId" -> macro.textContent
                                "DealId" -> macro.textContent
                                "AuctionId" -> macro.textContent
                                "PublisherId" -> macro.textContent
                                "BidLogTimeTicks" -> macro.textContent
                                "EnvironmentType" -> macro.textContent
                                "ImpressionHash" -> macro.textContent
                            }
                        }
                    }
                }
            }
        }
        val nodeVerifications: MutableList<Any?> = ArrayList()
        val verifications = XPathHelper.select(root, ".//AdVerifications")
        for (i in 0 until verifications.length) {
            val nodeList = XPathHelper.select(verifications.item(i), "./Verification")
            for (j in 0 until nodeList.length) {
                // Verification.parse may return null for a node it cannot read; such nodes are
                // left out of the list.
                val verificationNode = Verification.parse(nodeList.item(j))
                if (verificationNode != null) {
                    nodeVerifications.add(verificationNode)
                }
            }
        }
        secondary = nodeVerifications
    }

    /**
     * Releases the lock before closing its channel. An I/O failure in either step is logged and
     * ignored, and if release fails the channel is not closed.
     */
    fun releaseLock() {
        try {
            (secondary as FileLock).release()
            (primary as FileChannel).close()
        } catch (e: IOException) {
            Log.e("CrossProcessLock", "encountered error while releasing, ignoring", e)
        }
    }

    /**
     * Only the first bound in the list is examined. For a class bound, each type argument is kept
     * only when it exists, its parameter has not been visited, and the substitution has an entry
     * for its projected type; every other argument becomes a star projection. The result is then
     * substituted and added. For a type-parameter bound, a visited parameter gives the default
     * type and an unvisited one recurses into its own upper bounds. Any other classifier gives an
     * empty set.
     */
    fun collectBoundedTypes(substitutor: Substitutor, bounds: List<*>, attr: TypeAttr): SetBuilder {
        val result = SetBuilder()
        val iterator = bounds.iterator()
        if (iterator.hasNext()) {
            val bound = iterator.next() as AbstractType
            val classifier = bound.typeConstructor().declaration()
            if (classifier is ClassSymbol) {
                val visited = attr.visitedParameters
                val unwrapped = bound.unwrap()
                val erased: ResolvedType
                if (unwrapped is RangeType) {
                    var lower = unwrapped.lowerBound
                    // Types whose constructor has no parameters or no declaration keep their
                    // arguments as they are.
                    if (!lower.typeConstructor().parameters.isEmpty() && lower.typeConstructor().declaration() != null) {
                        val parameters = lower.typeConstructor().parameters
                        val arguments = ArrayList<Any?>(Iterables.sizeOrDefault(parameters, 10))
                        for (parameter in parameters) {
                            val typeArguments = bound.arguments()
                            // Arguments are paired with parameters by the parameter's index; a
                            // null argument is replaced by a star below.
                            var argument = Lists.getOrNull(parameter.index, typeArguments) as Projection?
                            val isVisited = visited != null && visited.contains(parameter)
                            // keep an argument only when the substitution knows its type
                            if (argument == null || isVisited ||
                                substitutor.substitution().get(argument.projectedType()) == null
                            ) {
                                argument = StarArgument(parameter)
                            }
                            arguments.add(argument)
                        }
                        // For a range type, the lower and upper bounds are rewritten separately
                        // with the same rule and then joined again by TypeFactory.rangeOf.
                        lower = TypeOps.replaceArguments(lower, arguments, null, 2)
                    }
                    var upper = unwrapped.upperBound
                    if (!upper.typeConstructor().parameters.isEmpty() && upper.typeConstructor().declaration() != null) {
                        val parameters = upper.typeConstructor().parameters
                        val arguments = ArrayList<Any?>(Iterables.sizeOrDefault(parameters, 10))
                        for (parameter in parameters) {
                            val typeArguments = bound.arguments()
                            var argument = Lists.getOrNull(parameter.index, typeArguments) as Projection?
                            val isVisited = visited != null && visited.contains(parameter)
                            if (argument == null || isVisited ||
                                substitutor.substitution().get(argument.projectedType()) == null
                            ) {
                                argument = StarArgument(parameter)
                            }
                            arguments.add(argument)
                        }
                        upper = TypeOps.replaceArguments(upper, arguments, null, 2)
                    }
                    erased = TypeFactory.rangeOf(lower, upper)
                } else {
                    if (unwrapped !is PlainType) {
                        // An unwrapped type that is neither a range type nor a plain type throws
                        // BranchError.
                        throw BranchError(0)
                    }
                    if (!unwrapped.typeConstructor().parameters.isEmpty() && unwrapped.typeConstructor().declaration() != null) {
                        val parameters = unwrapped.typeConstructor().parameters
                        val arguments = ArrayList<Any?>(Iterables.sizeOrDefault(parameters, 10))
                        for (parameter in parameters) {
                            val typeArguments = bound.arguments()
                            var argument = Lists.getOrNull(parameter.index, typeArguments) as Projection?
                            val isVisited = visited != null && visited.contains(parameter)
                            if (argument == null || isVisited ||
                                substitutor.substitution().get(argument.projectedType()) == null
                            ) {
                                argument = StarArgument(parameter)
                            }
                            arguments.add(argument)
                        }
                        erased = TypeOps.replaceArguments(unwrapped, arguments, null, 2)
                    } else {
                        erased = unwrapped
                    }
                }
                result.add(substitutor.safeSubstitute(3, TypeOps.inherit(erased, unwrapped)))
            } else if (classifier is TypeParameterSymbol) {
                val visited = attr.visitedParameters
                // A parameter already in the attribute's visited set is not expanded again; its
                // place is taken by the default type.
                if (visited != null && visited.contains(classifier)) {
                    result.add(getDefaultType(attr))
                } else {
                    val upperBounds = classifier.upperBounds
                    // The same substitutor and attribute are passed down, so the recursion applies
                    // the same visited set at every level.
                    result.addAll(collectBoundedTypes(substitutor, upperBounds, attr))
                }
            }
        }
        return SetBuilders.build(result)
    }

    /**
     * Searches the track types in primary in order and returns the sample buffer at the same index
     * in secondary for the first match, so the two arrays must stay aligned. An unmatched type
     * logs a warning and returns a new NoopTrackSink.
     */
    fun getOutputForType(trackType: Int): TrackSink {
        var i = 0
        while (true) {
            val trackTypes = primary as IntArray
            if (i >= trackTypes.size) {
                break
            }
            if (trackType == trackTypes[i]) {
                @Suppress("UNCHECKED_CAST")
                return (secondary as Array<SampleBuffer>)[i]
            }
            i++
        }
        Checks.warn(
            "BaseMediaChunkOutput",
            "Unmatched track of type: $trackType"
        )
        return NoopTrackSink()
    }

    /**
     * Posts a task built from this holder and the frame size to the handler in primary; nothing is
     * posted when primary is null.
     */
    fun postToHandler(frameSize: FrameSize) {
        val sessionHandler = primary as Handler?
        sessionHandler?.post(net.pubnative.lite.sdk.viewability.a_2(21, this, frameSize))
    }

    companion object {
        @JvmStatic
        fun acquireFileLock(context: Context): ServiceHolder? {
            var fileChannel: FileChannel? = null
            var fileLock: FileLock? = null
            try {
                val lockFile = File(context.filesDir, "generatefid.lock")
                fileChannel = RandomAccessFile(lockFile, "rw").channel
                fileLock = fileChannel.lock()
                // The channel becomes primary and the lock secondary, matching the casts in
                // releaseLock.
                return ServiceHolder(fileChannel, fileLock, false, 19)
            } catch (e: Throwable) {
                // only I/O failures, errors and overlapping locks are swallowed
                if (e !is IOException && e !is Error && e !is OverlappingFileLockException) {
                    throw e
                }
                Log.e("CrossProcessLock", "encountered error while creating and acquiring the lock, ignoring", e)
                // Release comes before close, as in releaseLock; either may still be null when the
                // failure came before it was set.
                if (fileLock != null) {
                    try {
                        fileLock.release()
                    } catch (ignored: IOException) {
                    }
                }
                if (fileChannel != null) {
                    try {
                        fileChannel.close()
                    } catch (ignored: IOException) {
                    }
                }
                return null
            }
        }

        /** Notifies position-aware nodes (kind bit 0x100) of an idle, attached node, then recurses into children. */
        @JvmStatic
        fun invalidateNodeTree(node: TreeNode) {
            val state = node.layoutDelegate.layoutState
            val idle = LayoutState.Idle
            // Only an idle node with no pending measure or layout that is not deactivated and is
            // attached sends notifications; the flag reset and the recursion below run for every
            // node regardless.
            if (state == idle && !node.measurePending() && !node.layoutPending() && !node.deactivated && node.isAttached()) {
                val head = node.nodes.head as ChainNode
                // The head's aggregateKinds covers the whole chain, so a chain without the 0x100
                // bit is skipped without walking it.
                if ((head.aggregateKinds and 0x100) != 0) {
                    var entry: ChainNode? = head
                    while (entry != null) {
                        if ((entry.kinds and 0x100) != 0) {
                            var current: ChainNode? = entry
                            var stack: GrowableArray? = null
                            // Depth-first walk over the entry and its delegates: position-aware
                            // nodes are notified with their coordinator for kind 256, which equals
                            // 0x100, and delegating nodes are expanded into their matching
                            // delegates.
                            while (current != null) {
                                if (current is PositionAwareNode) {
                                    current.onPositioned(NodeUtils.requireCoordinator(current, 256))
                                } else if ((current.kinds and 0x100) != 0 && current is DelegatingNode) {
                                    var delegate = current.delegate
                                    var count = 0
                                    while (delegate != null) {
                                        if ((delegate.kinds and 0x100) != 0) {
                                            // With exactly one matching delegate, the walk moves
                                            // straight into it without the stack. From the second
                                            // match on, the delegate taken first and every further
                                            // match are pushed and popped later.
                                            if (++count == 1) {
                                                current = delegate
                                            } else {
                                                if (stack == null) {
                                                    stack = GrowableArray(arrayOfNulls<ChainNode>(16))
                                                }
                                                if (current != null) {
                                                    stack.add(current)
                                                    current = null
                                                }
                                                stack.add(delegate)
                                            }
                                        }
                                        delegate = delegate.child
                                    }
                                    if (count == 1) {
                                        // Restarts the loop on the single delegate, treating it as
                                        // the node being visited.
                                        continue
                                    }
                                }
                                // Takes the next pushed node, which ends this walk when nothing is
                                // left.
                                current = NodeUtils.pop(stack)
                            }
                        }
                        // Stops as soon as no later node in the chain carries the bit.
                        if ((entry.aggregateKinds and 0x100) == 0) {
                            break
                        }
                        entry = entry.child
                    }
                }
            }

            // Cleared for every node, including ones that were not eligible to notify above.
            node.positionDispatchPending = false

            val children = node.childrenVector()
            val content = children.content
            val size = children.size
            // Recurses into each child in order, so the recursion goes as deep as the tree.
            for (i in 0 until size) {
                invalidateNodeTree(content[i] as TreeNode)
            }
        }
    }
}
