/*
 * Holds five untyped slots, a to e, whose meaning depends on which constructor or factory filled
 * them, and uses them for many unrelated jobs. These include a separator-joined operation queue
 * loaded from shared preferences, a default-filled generic config, a view visibility tracker, and
 * a timed-text timeline that produces cues. Others are an annotation argument visitor, cursor
 * placement with bidirectional text, a consent bit-string reader, video callback forwarding, a
 * key-value store that pushes to flows, and event scheduling. Each method casts the slots to the
 * types its own job expects, so an instance only works with the methods matching the way it was
 * built.
 */
package com.google.firebase.messaging

import android.content.Context
import android.content.SharedPreferences
import android.graphics.BitmapFactory
import android.graphics.Rect
import android.text.Layout
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.util.Base64
import android.util.Log
import android.util.Pair
import android.view.View
import android.widget.FrameLayout
import annotations.ArgumentCollector
import arrays.ArraySearch
import bidi.BidiRun
import binaryclass.ArgumentVisitor
import binaryclass.ArrayArgumentVisitor
import builders.EventBuilder
import com.smaato.sdk.core.BuildConfig
import com.smaato.sdk.core.remoteconfig.global.BuildConfigProvider
import com.smaato.sdk.core.remoteconfig.global.ConfigButtonDelays
import com.smaato.sdk.core.remoteconfig.global.ConfigButtonSizes
import com.smaato.sdk.core.remoteconfig.global.ConfigFeatures
import com.smaato.sdk.core.remoteconfig.global.ConfigProperties
import com.smaato.sdk.core.remoteconfig.global.ConfigUrls
import com.smaato.sdk.core.remoteconfig.global.GenericConfig
import com.smaato.sdk.core.remoteconfig.global.b_2
import com.smaato.sdk.core.remoteconfig.global.e_2
import common.ListSearch
import common.SizesBuilder
import constants.AnnotationValue
import constants.ClassLiteralValue
import cues.TextCue
import cues.TextCueBuilder
import descriptors.AnnotationDescriptor
import events.VisibilityEmitter
import filters.Filter
import flow.MutableValueFlow
import flow.ValueFlowImpl
import handling.Handler
import java.text.Bidi
import java.util.ArrayDeque
import java.util.ArrayList
import java.util.Collections
import java.util.HashMap
import java.util.LinkedHashMap
import java.util.TreeMap
import java.util.TreeSet
import java.util.concurrent.ScheduledThreadPoolExecutor
import kotlin.Lazy
import kotlin.math.abs
import logging.Logger
import names.ClassId
import names.Name
import paragraph.IntrinsicsInfo
import paragraph.TextIntrinsics
import player.VideoCallback
import resolution.ResolverComponents
import resolution.TypeParameterResolver
import runtime.EncodedPayload
import runtime.TransportContext
import runtime.TransportRuntime
import saved.StateProvider
import scheduling.DefaultScheduler
import strings.StringBuilders
import subtitle.CueTimeline
import tags.Tagged
import tasks.ScheduleTask
import events.Encoding
import events.Event
import transport.ScheduleCallback
import events.Transformer
import ttml.RemovableSpan
import ttml.TextRegion
import ttml.TimedTextNode
import typing.TypeResolver
import urls.UrlsBuilder
import video.VideoEventListener
import visibility.VisibilityState

/**
 * The video listener methods read d, the argument visitor methods forward to a or combine b to e,
 * the intrinsics methods read d and e, and the cue timeline reads a to e as the timed-text tree,
 * event times, styles, regions and images.
 */
class a0_2 : VideoEventListener, ArgumentVisitor, TextIntrinsics, Tagged, CueTimeline {
    /**
     * Examples by role: the preferences in the queue, the observed view in visibility tracking,
     * the timed-text tree in the cue timeline, the layout in cursor placement, the state map in
     * the key-value store.
     */
    @JvmField
    var a: Any? = null

    /**
     * Examples by role: the preference key in the queue, the sorted event times in the cue
     * timeline, the paragraph end offsets in cursor placement, the handler list for h().
     */
    @JvmField
    var b: Any? = null

    @JvmField
    var c: Any? = null

    @JvmField
    var d: Any? = null

    @JvmField
    var e: Any? = null

    /**
     * Leaves every slot null; i() fills the slots itself, and f() uses such an instance as the
     * feature defaults holder, whose null slots it then replaces with fallback values.
     */
    constructor()

    /**
     * Stores the five values in slot order a to e without checks or conversion.
     */
    constructor(
        sessionNumber: Any?,
        failureCount: Any?,
        failureLimit: Any?,
        successCount: Any?,
        successLimit: Any?
    ) {
        a = sessionNumber
        b = failureCount
        c = failureLimit
        d = successCount
        e = successLimit
    }

    constructor(initialState: Map<String, Any?>) {
        // toMutableMap makes a new map, so writes made later by s() do not reach the caller's map.
        a = initialState.toMutableMap()
        // b starts empty, while c and d are the per-key flow maps that s() looks up.
        b = LinkedHashMap<Any?, Any?>()
        c = LinkedHashMap<Any?, Any?>()
        d = LinkedHashMap<Any?, Any?>()
        // The provider receives this instance, so it is built only after a to d are set.
        e = StateProvider(this, 2)
    }

    /**
     * getCues reads d as the region map and e as the image map, whatever the parameter names say.
     */
    constructor(
        settings: TimedTextNode,
        reader: HashMap<*, *>,
        checksBefore: HashMap<*, *>,
        checksAfter: HashMap<*, *>
    ) {
        a = settings
        d = checksBefore
        e = checksAfter
        // c is a read-only view of the style map, so getCues cannot change it.
        c = Collections.unmodifiableMap(reader)
        // A TreeSet sorts and removes duplicates. For example, times 500, 0, 500 and 1000 become
        // the array [0, 500, 1000], the sorted order that getNextEventTimeIndex searches.
        val timestamps = TreeSet<Long>()
        settings.collectEventTimes(timestamps, false)
        val timesUs = LongArray(timestamps.size)
        var i = 0
        val iterator = timestamps.iterator()
        while (iterator.hasNext()) {
            timesUs[i++] = iterator.next()
        }
        b = timesUs
    }

    constructor(
        buffer: ResolverComponents,
        typeParameterResolver: TypeParameterResolver,
        formatter: Lazy<*>
    ) {
        a = buffer
        b = typeParameterResolver
        c = formatter
        // c and d hold the same lazy; b() reads it from d.
        d = formatter
        // The resolver receives this instance after a to d are set.
        e = TypeResolver(this, typeParameterResolver)
    }

    companion object {
        /**
         * Builds a queue whose slots are fixed: a is the preferences, b the key, c the separator,
         * d the deque and e the executor. The stored string is then loaded into the deque.
         */
        @JvmStatic
        fun i(
            sharedPreference: SharedPreferences,
            executor: ScheduledThreadPoolExecutor
        ): a0_2 {
            val queueManager = a0_2()
            queueManager.d = ArrayDeque<String>()
            queueManager.a = sharedPreference
            queueManager.b = "topic_operation_queue"
            queueManager.c = ","
            queueManager.e = executor
            // Loading holds the deque's lock, so it does not interleave with any other code that
            // synchronizes on the same deque.
            synchronized(queueManager.d as ArrayDeque<String>) {
                (queueManager.d as ArrayDeque<String>).clear()
                // A missing key yields "", so a missing key and a stored empty string both return
                // an empty queue at the next check.
                val topicOperationsString = (queueManager.a as SharedPreferences).getString(
                    queueManager.b as String,
                    ""
                )
                if (TextUtils.isEmpty(topicOperationsString)) {
                    return queueManager
                }
                if (topicOperationsString!!.contains(queueManager.c as String)) {
                    val topicOperations = topicOperationsString.split(queueManager.c as String).toTypedArray()
                    if (topicOperations.isEmpty()) {
                        Log.e(
                            "FirebaseMessaging",
                            "Corrupted queue. Please check the queue contents and item separator provided"
                        )
                    }
                    // Empty pieces from doubled or trailing separators are dropped. For example,
                    // "x,,y," splits into x, "", y, "" and loads as [x, y].
                    for (topicOperation in topicOperations) {
                        if (!TextUtils.isEmpty(topicOperation)) {
                            (queueManager.d as ArrayDeque<String>).add(topicOperation)
                        }
                    }
                    return queueManager
                }
                return queueManager
            }
        }

        @JvmStatic
        fun f(holder: a0_2): GenericConfig {
            with(holder) {
                val urls = a as UrlsBuilder? ?: UrlsBuilder()
                a = urls

                val features = b as a0_2? ?: a0_2()
                b = features

                val featureMap = c as e_2? ?: e_2(0, false)
                c = featureMap

                val sizes = d as SizesBuilder? ?: SizesBuilder(4)
                d = sizes

                val delays = e as b_2? ?: b_2()
                e = delays

                // Each null URL falls back to a build-time constant and is stored back, so the
                // non-null casts in the ConfigUrls call below succeed.
                val somaApiUrl = urls.somaApiUrl as String? ?: BuildConfig.SOMA_API_URL
                urls.somaApiUrl = somaApiUrl
                val somaViolationUrl = urls.violationsAggregatorUrl as String? ?: BuildConfig.SOMA_VIOLATIONS_AGGREGATOR_URL
                urls.violationsAggregatorUrl = somaViolationUrl
                val somaUbUrl = urls.ubUrl as String? ?: BuildConfigProvider.getSOMA_UB_URL()
                urls.ubUrl = somaUbUrl
                val publisherConfigUrl = urls.publisherConfigUrl as String? ?: BuildConfigProvider.getPublisherConfigUrl()
                urls.publisherConfigUrl = publisherConfigUrl
                val publisherLogUrl = urls.publisherLogUrl as String? ?: BuildConfigProvider.getPublisherLogUrl()
                urls.publisherLogUrl = publisherLogUrl
                val eventLogUrl = urls.eventLogUrl as String? ?: BuildConfigProvider.getEVENT_LOG_URL()
                urls.eventLogUrl = eventLogUrl
                val configUrls = ConfigUrls(
                    urls.somaApiUrl as String,
                    urls.violationsAggregatorUrl as String,
                    urls.ubUrl as String,
                    urls.publisherConfigUrl as String,
                    urls.publisherLogUrl as String,
                    urls.eventLogUrl as String, null
                )
                // The features holder is this class used as five slots with fallbacks: a 24*60 =
                // 1440, b 1200000, c 0.01, d 0 and e 5. Each value is written back before being
                // cast.
                val properties = features.run {
                    val refreshTimeDuration = a as Int? ?: (24 * 60)
                    a = refreshTimeDuration
                    val refreshTimeOut = b as Long? ?: 1200000L
                    b = refreshTimeOut
                    val addPreloadSize = c as Double? ?: 0.01
                    c = addPreloadSize
                    val adPreloadTimeout = d as Long? ?: 0L
                    d = adPreloadTimeout
                    val bidderTimeoutSec = e as Int? ?: 5
                    e = bidderTimeoutSec
                    ConfigProperties(
                        a as Int,
                        b as Long,
                        c as Double,
                        d as Long,
                        e as Int, null
                    )
                }
                // A null map yields an empty HashMap, so no feature is marked.
                val features1 = ConfigFeatures(featureMap.b as HashMap<String, Boolean>? ?: HashMap(), null)

                // Only null or negative sizes are replaced. For example, firstSize -1 becomes 20,
                // and secondSize 0 is kept because 0 is not below 0.
                val buttonSizes = sizes.run {
                    val first = firstSize as Int?
                    if (first == null || first < 0) firstSize = 20
                    val second = secondSize as Int?
                    if (second == null || second < 0) secondSize = 30
                    ConfigButtonSizes(firstSize as Int, secondSize as Int, null)
                }

                // Only null delay slots get defaults: DelayOptions(8, 5) for a and DelayOptions(5,
                // 3) for b.
                val buttonDelays = delays.run {
                    if (a == null) a = ConfigButtonDelays.DelayOptions(8, 5)
                    if (b == null) b = ConfigButtonDelays.DelayOptions(5, 3)
                    ConfigButtonDelays(a, b, null)
                }

                return GenericConfig(configUrls, properties, features1, buttonSizes, buttonDelays, null)
            }
        }

        @JvmStatic
        fun e(holder: a0_2) {
            with(holder) {
                val visibleRect = Rect()
                val source1 = a as View
                val isVisible = source1.getLocalVisibleRect(visibleRect)

                // Only the size of adjustedVisibleRect enters the ratio: the view's width times
                // its height minus its top padding. The container offsets move that rectangle but
                // do not change its area. For example, a 100x200 view with paddingTop 20 and a
                // visible local rect of 100x90 gives 9000 / 18000 = 0.5.
                val percentVisible = if (isVisible) {
                    val adjustedVisibleRect = Rect()
                    val paddingTop = source1.paddingTop
                    val location = IntArray(2)
                    source1.getLocationOnScreen(location)
                    val containerRect = Rect()
                    val container = b as FrameLayout
                    container.getGlobalVisibleRect(containerRect)
                    containerRect.right = containerRect.left + container.width
                    containerRect.bottom = containerRect.top + container.height
                    containerRect.top += container.paddingTop
                    containerRect.bottom -= container.paddingBottom
                    containerRect.left += container.paddingLeft
                    containerRect.right -= container.paddingRight
                    val left = location[0] - containerRect.left
                    val top = location[1] - containerRect.top + paddingTop
                    adjustedVisibleRect.set(left, top, left + source1.width, top + source1.height - paddingTop)
                    val totalArea = abs(adjustedVisibleRect.width().toDouble() * adjustedVisibleRect.height())
                    val visibleArea = abs(visibleRect.width().toDouble() * visibleRect.height())
                    visibleArea / totalArea
                } else {
                    0.0
                }

                // The view counts as visible only if it and all of its ancestors are shown
                var parent = source1
                var visible = true
                while (true) {
                    // Zero alpha counts as hidden, just like a visibility other than VISIBLE on
                    // the view or any ancestor.
                    if (parent.visibility == View.VISIBLE && parent.alpha > 0f) {
                        val parentView = parent.parent
                        if (parentView is View) {
                            parent = parentView
                        } else {
                            // When the walk reaches a parent that is not a View, the window
                            // visibility of the original view is the last condition checked.
                            if (source1.windowVisibility != View.VISIBLE) {
                                visible = false
                            }
                            break
                        }
                    } else {
                        visible = false
                        break
                    }
                }
                val currentVisibility = VisibilityState(visible, percentVisible, visibleRect)
                val lastVisibility = e as VisibilityState?
                if (lastVisibility == null || currentVisibility != lastVisibility) {
                    val callback = c as VisibilityEmitter
                    callback.emit(currentVisibility)
                }
                e = currentVisibility
            }
        }
    }

    /**
     * Counts distinct event times, because the constructor removed duplicates.
     */
    override fun getEventTimeCount(): Int = (b as LongArray).size

    override fun getEventTime(index: Int): Long = (b as LongArray)[index]

    override fun getNextEventTimeIndex(timeUs: Long): Int {
        val timesUs = b as LongArray
        val index = ArraySearch.ceilIndex(timesUs, timeUs, false)
        // An index equal to the array size means the search ran past the last time, and it is
        // reported as -1 for no next event.
        return if (index < timesUs.size) index else -1
    }

    /**
     * Image cues are built first, then text cues. The TreeMap keys the text cues by region id, so
     * they come out in sorted id order.
     */
    override fun getCues(timeUs: Long): List<TextCue> {
        val tree = a as TimedTextNode
        val idToStyle = c as Map<*, *>
        val regions = d as HashMap<*, *>
        val imageMap = e as HashMap<*, *>

        val imageCues = ArrayList<Pair<String, String>>()
        tree.collectImageCues(timeUs, tree.regionId, imageCues)

        val textCues = TreeMap<String, TextCueBuilder>()
        tree.collectTextCues(timeUs, false, tree.regionId, textCues)
        // Styles are applied to the collected builders before their text is cleaned below.
        tree.applyStyles(timeUs, idToStyle, regions, tree.regionId, textCues)

        val cues = ArrayList<TextCue>()
        for (pair in imageCues) {
            // Ensure the imageId is not null before proceeding
            val imageId = imageMap[pair.second] as String? ?: continue

            // Decode the Base64 image to a Bitmap
            val imageBytes = Base64.decode(imageId, Base64.DEFAULT)
            val bitmap = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.size)

            // Retrieve the Region object from the pair.first key
            val region = regions[pair.first] as TextRegion

            // A bitmap cue takes its text fields as null and its placement from the region: line,
            // line anchor, position, width, height and vertical type.
            val cuesWithTiming = TextCue(
                null,
                null,
                null,
                bitmap,
                region.line,
                0,
                region.lineAnchor,
                region.position,
                0,
                Int.MIN_VALUE,
                -3.4028235E38f,
                region.width,
                region.height,
                false,
                -16777216,
                region.verticalType,
                0f
            )
            cues.add(cuesWithTiming)
        }

        for (entry in textCues.entries) {
            val region = regions[entry.key] as TextRegion
            val cue = entry.value

            val cleanedText = cue.text

            val spannable = cleanedText as SpannableStringBuilder
            // Each removable span is deleted along with the text it covers.
            spannable.getSpans(0, spannable.length, RemovableSpan::class.java).forEach {
                val start = spannable.getSpanStart(it)
                val end = spannable.getSpanEnd(it)
                spannable.replace(start, end, "")
            }

            // Trim multiple spaces which immediately follow another space.
            var i = 0
            while (i < spannable.length) {
                if (spannable[i] == ' ') {
                    val start = i + 1
                    var end = i + 1
                    while (end < spannable.length && spannable[end] == ' ') {
                        end++
                    }
                    val count = end - start
                    if (count > 0) {
                        // The deletion keeps one space of each run. For example, "a   b" has a run
                        // at index 1 with count 2, and delete(1, 3) leaves "a b".
                        spannable.delete(i, i + count)
                    }
                }
                i++
            }

            // Trim a space at the start of the cue.
            if (spannable.isNotEmpty() && spannable[0] == ' ') {
                spannable.delete(0, 1)
            }

            // Trim a space at the start of each new line.
            i = 0
            while (i < spannable.length - 1) {
                if (spannable[i] == '\n' && spannable[i + 1] == ' ') {
                    // Only one space is removed per newline, which is enough because the earlier
                    // pass already collapsed runs of spaces. For example, "x\n y" becomes "x\ny".
                    spannable.delete(i + 1, i + 2)
                }
                i++
            }

            // Trim a space at the end of the cue.
            if (spannable.isNotEmpty() && spannable[spannable.length - 1] == ' ') {
                spannable.delete(spannable.length - 1, spannable.length)
            }

            // Trim a space before a new line.
            i = 0
            while (i < spannable.length - 1) {
                if (spannable[i] == ' ' && spannable[i + 1] == '\n') {
                    spannable.delete(i, i + 1)
                }
                i++
            }

            // Remove a new line at the end of the cue.
            if (spannable.isNotEmpty() && spannable[spannable.length - 1] == '\n') {
                spannable.delete(spannable.length - 1, spannable.length)
            }

            // Region placement overwrites any matching values that styling set on the builder.
            cue.line = region.line
            cue.lineType = region.lineType
            cue.lineAnchor = region.lineAnchor
            cue.position = region.position
            cue.size = region.width
            cue.textSize = region.textSize
            cue.textSizeType = region.textSizeType
            cue.verticalType = region.verticalType

            cues.add(cue.build())
        }

        return cues
    }

    /**
     * Lets the collector in b finish, then stores the one collected annotation into c's arguments
     * under the name in d. single() throws if e holds zero elements or more than one.
     */
    override fun l() {
        (b as ArgumentCollector).l()
        val target = c as ArgumentCollector
        val name = d as Name
        val value = AnnotationValue((e as ArrayList<*>).single() as AnnotationDescriptor)
        (target.arguments as HashMap<Any?, Any?>)[name] = value
    }

    /**
     * This callback and the four that follow pass their arguments unchanged to the collector in a.
     */
    override fun n(name: Name, value: ClassLiteralValue) {
        (a as ArgumentCollector).n(name, value)
    }

    override fun o(name: Name, enumClassId: ClassId, enumEntryName: Name) {
        (a as ArgumentCollector).o(name, enumClassId, enumEntryName)
    }

    override fun p(classId: ClassId, name: Name): ArgumentVisitor {
        return (a as ArgumentCollector).p(classId, name)
    }

    override fun q(name: Name): ArrayArgumentVisitor {
        return (a as ArgumentCollector).q(name)
    }

    override fun w(name: Name, value: Any?) {
        (a as ArgumentCollector).w(name, value)
    }

    /**
     * Returns true if any element's intrinsics reports a() as true; an empty list gives false.
     */
    override fun a(): Boolean {
        val holderList = e as ArrayList<IntrinsicsInfo>
        return holderList.any { it.intrinsics.a() }
    }

    /**
     * Reading value forces the lazy on the first call; its result must be a Number.
     */
    override fun b(): Float = ((d as Lazy<*>).value as Number).toFloat()

    override fun getTag(): String = "RTBTCF2ConsentReader"

    /**
     * Reads from the preferences file named after the package plus "_preferences", opened with
     * mode 0. For example, package p.q reads p.q_preferences. A missing key returns null, logged
     * at level 6 if enabled.
     */
    fun c(context: Context, key: String?): String? {
        val binaryString = context.getSharedPreferences(context.packageName + "_preferences", 0).getString(key, null)
        if (binaryString == null) {
            if (Logger.isLoggable(6)) {
                Logger.log(6, Logger.format(this, "Value for $key not found in shared preferences"))
                return binaryString
            }
        } else if (Logger.isLoggable(2)) {
            Logger.log(2, Logger.format(this, "Found binary string for key $key:\n$binaryString"))
        }
        return binaryString
    }

    // The id is a 1-based index into the binary string; '1' means enabled
    fun d(id: Int, binaryString: String?, name: String?): Boolean {
        if (Logger.isLoggable(2)) {
            Logger.log(2, Logger.format(this, "Checking consent for $name id: $id"))
        }
        var enabled = false
        if (binaryString == null) {
            if (Logger.isLoggable(6)) {
                Logger.log(6, Logger.format(this, "Required binary string is null"))
                return false
            }
        } else {
            // For example, with "0110", id 2 reads '1' and gives true, and id 4 reads '0' and
            // gives false. Id 0 or id 5 fails the range check and returns false after a level 6
            // log.
            if (id >= 1 && id <= binaryString.length) {
                if (binaryString[id - 1] == '1') {
                    enabled = true
                }
                if (Logger.isLoggable(2)) {
                    Logger.log(2, Logger.format(this, "$name id: $id is " + (if (enabled) "enabled" else "disabled")))
                }
                return enabled
            }
            if (Logger.isLoggable(6)) {
                Logger.log(
                    6,
                    Logger.format(
                        this,
                        StringBuilders.startWith(id, "Index:", " not within bounds of the binary string of length:")
                            .append(binaryString.length)
                            .toString()
                    )
                )
            }
        }
        return false
    }

    /**
     * Each video event is forwarded to the callback in d; when d is null, the event is ignored.
     */
    override fun onVideoStarted() {
        (d as VideoCallback?)?.onVideoStarted()
    }

    override fun onVideoSkipped() {
        (d as VideoCallback?)?.onVideoSkipped()
    }

    override fun onVideoDismissed(position: Int) {
        (d as VideoCallback?)?.onVideoDismissed(position)
    }

    override fun onVideoFinished() {
        (d as VideoCallback?)?.onVideoFinished()
    }

    /**
     * Filters go to the list in d and handlers to the list in b, each paired with its type in
     * insertion order.
     */
    fun g(filter: Filter, type: Class<*>) {
        (d as ArrayList<Any?>).add(kotlin.Pair(filter, type))
    }

    fun h(handler: Handler, type: Class<*>) {
        (b as ArrayList<Any?>).add(kotlin.Pair(handler, type))
    }

    /**
     * The value is stored before any flow emits, so code reading a during an emission sees the new
     * value. A key with no flow in c or d is only stored.
     */
    fun s(value: Any?, key: String) {
        (a as LinkedHashMap<String, Any?>)[key] = value
        with(c as LinkedHashMap<String, MutableValueFlow>) {
            (get(key) as ValueFlowImpl?)?.emitValue(value)
        }
        with(d as LinkedHashMap<String, MutableValueFlow>) {
            (get(key) as ValueFlowImpl?)?.emitValue(value)
        }
    }

    /**
     * Clamps the offset to the end of its line before asking the layout. For example, with text
     * length 10, offset 15 maps to the last line, whose end of 10 becomes the offset used.
     */
    fun j(offset: Int, primary: Boolean): Float {
        val layout = a as Layout
        var cursorOffset = offset
        val currentLine = layout.getLineForOffset(cursorOffset)
        val lastValidOffset = layout.getLineEnd(currentLine)
        if (cursorOffset > lastValidOffset) cursorOffset = lastValidOffset
        return if (primary) layout.getPrimaryHorizontal(cursorOffset)
        else layout.getSecondaryHorizontal(cursorOffset)
    }

    /**
     * Needs a as the layout, b as the sorted paragraph end offsets, c as a per-paragraph Bidi
     * cache, d as its computed flags and e as a scratch char buffer. Only upstream offsets at an
     * inner line boundary go past the early returns to the bidi handling.
     */
    fun k(offset: Int, primary: Boolean, upstream: Boolean): Float {
        var cursorOffset = offset
        val lineBreaks = b as ArrayList<*>
        val layout = a as Layout
        if (!upstream) {
            return j(cursorOffset, primary)
        }
        var lineNumber: Int

        // first find the correct line number given the offset
        if (cursorOffset <= 0) {
            lineNumber = 0
        } else if (cursorOffset >= layout.text.length) {
            lineNumber = layout.lineCount - 1
        } else {
            lineNumber = layout.getLineForOffset(cursorOffset)
            val currentLineStart = layout.getLineStart(lineNumber)
            val currentLineEnd = layout.getLineEnd(lineNumber)
            if (currentLineStart == cursorOffset || currentLineEnd == cursorOffset) {
                if (currentLineStart != cursorOffset) {
                    if (!upstream) lineNumber++
                } else if (upstream) {
                    lineNumber--
                }
            }
        }
        val lineStart = layout.getLineStart(lineNumber)
        val lineEnd = layout.getLineEnd(lineNumber)
        if (cursorOffset != lineStart && cursorOffset != lineEnd) {
            return j(cursorOffset, primary)
        }
        if (cursorOffset == 0 || cursorOffset == layout.text.length) {
            return j(cursorOffset, primary)
        }

        // find the paragraph containing the offset
        val searchResult = ListSearch.binarySearch(lineBreaks, cursorOffset)
        // The search result follows the negative insertion point convention. For example, with
        // ends [5, 12, 20], offset 8 gives -2 and paragraph 1, while offset 12 is found at 1 and
        // gives paragraph 2.
        var paragraphIndex = if (searchResult < 0) -(searchResult + 1) else searchResult + 1
        if (upstream && paragraphIndex > 0) {
            val previousIndex = paragraphIndex - 1
            if (cursorOffset == (lineBreaks[previousIndex] as Number).toInt()) {
                // An upstream offset lying exactly on a paragraph end stays in that earlier
                // paragraph, so offset 12 moves back to paragraph 1.
                paragraphIndex = previousIndex
            }
        }
        // Direction -1 is right-to-left in Layout, judged on the paragraph's first line.
        var isRtl = layout.getParagraphDirection(
            layout.getLineForOffset(if (paragraphIndex == 0) 0 else (lineBreaks[paragraphIndex - 1] as Number).toInt())
        ) == -1
        // Trailing whitespace is excluded from the line range, and both bidi bounds are made
        // relative to the paragraph start, as createLineBidi expects.
        val trimmedLineEnd = m(lineEnd, lineStart)
        val paragraphStart = if (paragraphIndex == 0) 0 else (lineBreaks[paragraphIndex - 1] as Number).toInt()
        val bidiStart = lineStart - paragraphStart
        val bidiEnd = trimmedLineEnd - paragraphStart
        val paragraphBidis = c as ArrayList<Bidi?>
        val computed = d as BooleanArray

        // the paragraph's Bidi is computed once and cached
        val paragraphBidi: Bidi?
        if (computed[paragraphIndex]) {
            paragraphBidi = paragraphBidis[paragraphIndex]
        } else {
            val start = if (paragraphIndex == 0) 0 else (lineBreaks[paragraphIndex - 1] as Number).toInt()
            val end = (lineBreaks[paragraphIndex] as Number).toInt()
            val length = end - start
            var chars = e as CharArray?
            if (chars == null || chars.size < length) {
                chars = CharArray(length)
            }
            TextUtils.getChars(layout.text, start, end, chars, 0)
            var bidi: Bidi?
            if (Bidi.requiresBidi(chars, 0, length)) {
                val flags = if (layout.getParagraphDirection(
                        layout.getLineForOffset(
                            if (paragraphIndex == 0) 0 else (lineBreaks[paragraphIndex - 1] as Number).toInt()
                        )
                    ) == -1
                ) 1 else 0
                bidi = Bidi(chars, 0, null, 0, length, flags)
                // A Bidi with a single run is cached as null, which later means the paragraph has
                // one direction.
                if (bidi.runCount == 1) {
                    bidi = null
                }
            } else {
                bidi = null
            }
            paragraphBidis[paragraphIndex] = bidi
            computed[paragraphIndex] = true
            if (bidi != null) {
                val cached = e as CharArray?
                chars = if (chars === cached) null else cached
            }
            e = chars
            paragraphBidi = bidi
        }

        val lineBidi = paragraphBidi?.createLineBidi(bidiStart, bidiEnd)
        if (lineBidi != null && lineBidi.runCount != 1) {
            val runCount = lineBidi.runCount
            // Run offsets are shifted back to text positions, and an odd embedding level marks a
            // run as right-to-left.
            val runs = Array(runCount) { index ->
                BidiRun(
                    lineBidi.getRunStart(index) + lineStart,
                    lineBidi.getRunLimit(index) + lineStart,
                    lineBidi.getRunLevel(index) % 2 == 1
                )
            }
            val levelCount = lineBidi.runCount
            val levels = ByteArray(levelCount)
            for (index in 0 until levelCount) {
                levels[index] = lineBidi.getRunLevel(index).toByte()
            }
            // Reorders the runs into display order using their levels.
            Bidi.reorderVisually(levels, 0, runs, 0, runCount)

            if (cursorOffset == lineStart) {
                var runIndex = 0
                while (true) {
                    if (runIndex >= runCount) {
                        runIndex = -1
                        break
                    }
                    if (runs[runIndex].start == cursorOffset) {
                        break
                    }
                    runIndex++
                }
                val matchingRun = runs[runIndex]
                // The run at the line start decides whether the direction flips. The result is
                // then either a line edge or the start of the visually neighboring run.
                if (primary || isRtl == matchingRun.isRtl) {
                    isRtl = !isRtl
                }
                if (runIndex == 0 && isRtl) {
                    return layout.getLineLeft(lineNumber)
                }
                if (runIndex == runCount - 1 && !isRtl) {
                    return layout.getLineRight(lineNumber)
                }
                return if (isRtl) layout.getPrimaryHorizontal(runs[runIndex - 1].start)
                else layout.getPrimaryHorizontal(runs[runIndex + 1].start)
            }

            if (cursorOffset > trimmedLineEnd) {
                // Runs end at the trimmed line end, so an offset within trailing whitespace is
                // moved back onto it before the search.
                cursorOffset = m(cursorOffset, lineStart)
            }
            var runIndex = 0
            while (true) {
                if (runIndex >= runCount) {
                    runIndex = -1
                    break
                }
                if (runs[runIndex].end == cursorOffset) {
                    break
                }
                runIndex++
            }
            val matchingRun = runs[runIndex]
            if (!primary && isRtl != matchingRun.isRtl) {
                isRtl = !isRtl
            }
            if (runIndex == 0 && isRtl) {
                return layout.getLineLeft(lineNumber)
            }
            if (runIndex == runCount - 1 && !isRtl) {
                return layout.getLineRight(lineNumber)
            }
            return if (isRtl) layout.getPrimaryHorizontal(runs[runIndex - 1].end)
            else layout.getPrimaryHorizontal(runs[runIndex + 1].end)
        }

        // single direction line
        val startIsRtl = layout.isRtlCharAt(lineStart)
        // For example, in a left-to-right paragraph with a left-to-right first character and
        // primary set, isRtl becomes true; an offset at the line start then returns getLineLeft.
        if (primary || isRtl == startIsRtl) {
            isRtl = !isRtl
        }
        var useLineLeft = true
        if (cursorOffset == lineStart) {
            useLineLeft = isRtl
        } else if (isRtl) {
            useLineLeft = false
        }
        return if (useLineLeft) layout.getLineLeft(lineNumber) else layout.getLineRight(lineNumber)
    }

    // Moves index back over trailing whitespace, never below beginningOfLine.
    fun m(index: Int, beginningOfLine: Int): Int {
        var cursorIndex = index
        while (cursorIndex > beginningOfLine) {
            val prevChar = (a as Layout).text[cursorIndex - 1]
            // Counts as whitespace: space, newline, U+1680, U+2000 through U+200A except U+2007,
            // U+205F and U+3000. For example, in "ab  " with line start 0, index 4 returns 2.
            if (prevChar != ' ' &&
                prevChar != '\n' &&
                prevChar != '\u1680' &&
                (prevChar < '\u2000' || prevChar > '\u200a' || prevChar == '\u2007') &&
                prevChar != '\u205f' &&
                prevChar != '\u3000'
            ) {
                return cursorIndex
            }
            cursorIndex--
        }
        return cursorIndex
    }

    /**
     * Needs e as the runtime, a as the context, b as the name, c as the encoding and d as the
     * transformer. A null name or transformer throws before any event is built.
     */
    fun r(event: Event, callback: ScheduleCallback) {
        val transportContext = e as TransportRuntime

        val transport = a as TransportContext

        val transportName = b as String? ?: throw NullPointerException("Null transportName")

        val transformer = d as Transformer? ?: throw NullPointerException("Null transformer")

        val encoding = c as Encoding

        val scheduler = transportContext.scheduler
        // The backend is chosen by the event's priority before the event is built.
        val getTransportBackend = transport.withPriority(event.priority)

        EventBuilder().apply {
            metadata = HashMap<Any?, Any?>()
            eventMillis = transportContext.eventClock.getTime()
            uptimeMillis = transportContext.uptimeClock.getTime()
            this.transportName = transportName
            // The transformer must return a ByteArray for the encoded payload.
            encodedPayload = EncodedPayload(encoding, transformer.apply(event.payload) as ByteArray)
            code = null
        }.also { builder ->
            event.productData?.let { builder.productId = it.productId }
        }.also {
            val transportEvent = it.build()
            // The runtime's scheduler must be a DefaultScheduler; the built event is handed to its
            // executor as a ScheduleTask together with the callback.
            val tgBackend = scheduler as DefaultScheduler

            tgBackend.executor.execute(
                ScheduleTask(
                    tgBackend, getTransportBackend, callback, transportEvent, 3
                )
            )
        }
    }
}
