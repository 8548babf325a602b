/*
 * Routes many unrelated callback interfaces through one class: the integer tag picks the behaviour
 * and the target field holds the object that each callback acts on. Most methods cast target to
 * the type they need, so the tag and target given at construction must match the methods that are
 * later called. The secondary constructors build the target themselves, such as a depth-ordered
 * node set, a plain object, a hash set, a copied bundle or a long-list buffer. Groups of methods
 * serve banner and video ad loading, image memory-cache lookup and key building, notification
 * bundle reading, metadata visiting and list layout measurement. The companion object holds a
 * shared volatile instance and static helpers for notification flags and memory-cache results.
 */
package dispatch

import adevents.CloseListener
import adevents.ImpressionListener

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.SharedPreferences
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.BaseBundle
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.util.Log
import android.util.Size
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.webkit.URLUtil

import androidx.recyclerview.widget.o1_2
import androidx.recyclerview.widget.p1_2
import androidx.recyclerview.widget.s2_2
import androidx.recyclerview.widget.y0_2

import animation.AnimationStates
import animation.DecaySpec

import approach.AnimationOutcome
import approach.ApproachAnimator
import approach.DecayAnimations

import audio.AudioRendererImpl
import app.dispatch4.DispatchTask

import checks.Failures

import coil.memory.MemoryCache.Key

import collections.LongListBuffer

import com.criteo.publisher.advancednative.CriteoNativeAdListener
import com.criteo.publisher.privacy.gdpr.GdprData
import com.melnoto.sdk.internal.adformats.fullscreen.RTBFullscreenActivity
import com.melnoto.sdk.protocols.RTBDSPBannerDelegate
import com.melnoto.sdk.protocols.RTBDSPBannerProtocol
import com.smaato.sdk.core.remoteconfig.global.e_2
import com.tappx.ad.I0
import com.tappx.ad.M1
import com.tappx.ad.f0
import com.zendelia.visx.sdk.adview.modal.VisxExpandAdModalActivity

import compat.LegacyData

import consent.ConsentSource

import drm.SessionBundle
import drm.SessionReference

import errors.IndexErrors

import events.Lockable

import exolog.PlayerLog

import formats.TrackFormat

import gdprconsent.ConsentStrategy

import imagecache.CachedImage
import imagecache.TwoLevelCache
import imagecache.WeakEntry

import imagekey.CacheKeyer

import imageloader.LoaderCore
import imageloader.LoaderEvents

import imageopts.LoaderOptions

import imagerequest.CacheHitResult
import imagerequest.RequestOptions
import imagerequest.RequestSpec

import imagesize.ImageSize
import imagesize.PixelDimension
import imagesize.ScaleMode

import imagesource.DataOrigin

import imagetarget.DrawableTarget

import imageutil.BitmapConfigs
import imageutil.RequestChecks

import java.util.Arrays
import java.util.Locale
import java.util.MissingFormatArgumentException
import java.util.concurrent.locks.ReentrantLock

import layout.DepthOrderedSet
import layout.NodeComparators
import layout.TreeNode

import legacy.LegacyHandler
import legacy.LegacyLogger

import literals.ClassLiteral

import loading.ErrorThrower

import media.SampleSourceImpl

import menu.MenuCallback
import menu.MenuModel

import metadata.ArgumentVisitor
import metadata.ArrayArgumentVisitor

import metadatareader.ArrayCollector
import metadatareader.HeaderReader

import modal.ModalCloseListener

import names.MetaName
import names.QualifiedId

import org.json.JSONArray
import org.json.JSONException

import painter.ImagePainter
import painter.LoadingState

import reporting.ErrorReporter

import rtbbanner.BannerAdLoader
import rtbbanner.BannerEventTask
import rtbbanner.BannerTask

import scrolling.ScrollingScope

import support.SizeDimension

import tasks.SuccessListener

import uitasks.ActivityTask

import vast.VideoAdController
import vast.VideoError

import vastloader.LoaderCallback
import vastloader.VideoLoadListener
import vastloader.VideoLoader

import vastmodel.AdParams
import vastmodel.AdParamsListener

import videoview.VideoSurface

import viewutil.ViewUpdates

import weakcache.WeakBitmapCache

/**
 * Shared callback and helper object: [tag] selects the behaviour, [target] holds
 * the object that behaviour works on.
 */
class TaggedHolder(
    @JvmField var target: Any?,
    @JvmField val tag: Int
) : SuccessListener<Void?>,
    RTBDSPBannerDelegate,
    s2_2,
    ApproachAnimator,
    DrawableTarget,
    Lockable,
    f0.a, I0, AdParamsListener, VideoLoadListener, ErrorThrower, ModalCloseListener, ImpressionListener,
    CloseListener, ArgumentVisitor, MenuCallback {

    /**
     * Builds the target from the tag alone: tag 22 gets a node set ordered by depth, tag 24 gets a
     * plain object, tag 12 keeps target null, and any other tag gets an empty HashSet.
     */
    constructor(t: Int) : this(null, t) {
        when (t) {
            12 -> {
                // This tag keeps no target.
            }
            22 -> {
                // addNode, removeNode and toString cast target to this set, so they need this tag.
                target = DepthOrderedSet(NodeComparators.BY_DEPTH)
            }
            24 -> {
                target = Any()
            }
            else -> {
                target = HashSet<Any?>()
            }
        }
    }

    /**
     * Stores the loader as target under tag 25, where readFromCache and buildCacheKey read it; the
     * logger argument is not kept.
     */
    constructor(loader: LoaderCore?, logger: LegacyLogger?)
        : this(loader, 25)

    /**
     * Keeps a copy of the caller's bundle under tag 9, so keys the caller later adds to or removes
     * from its own bundle do not reach the held one.
     */
    constructor(bundle: Bundle)
        : this(Bundle(bundle), 9)

    /**
     * Under tag 19, wraps a copy of the given longs in a buffer, or an empty buffer of capacity 16
     * when values is null.
     */
    constructor(values: LongArray?) : this(null, 19) {
        val list: LongListBuffer
        if (values != null) {
            val elements = values.copyOf()
            list = LongListBuffer(elements.size)
            // Inserts at the buffer's current size, so the copy below appends the new values after
            // any existing ones.
            val index = list.size
            if (index < 0) {
                IndexErrors.outOfBounds("")
            }
            if (elements.size != 0) {
                // required counts the existing and the new elements; for example, 2 existing and 3
                // new need 5 slots, and a 4-slot array grows to max(5, 4 * 3 / 2) = 6.
                val required = elements.size + index
                val content = list.content
                if (content.size < required) {
                    // Grow by half, or to the required size if that is larger.
                    list.content = content.copyOf(Math.max(required, content.size * 3 / 2))
                }
                val buffer = list.content
                val currentSize = list.size
                // Existing elements are shifted right only when inserting before the end; with the
                // index equal to the size, nothing moves.
                if (index != currentSize) {
                    buffer.copyInto(buffer, elements.size + index, index, currentSize)
                }
                elements.copyInto(buffer, index, 0, elements.size)
                // The size grows only after the copy, so the buffer never counts slots that are
                // not yet filled.
                list.size += elements.size
            }
        } else {
            list = LongListBuffer(16)
        }
        target = list
    }

    override fun onAnnotationEnd(name: MetaName, value: ClassLiteral) {
    }

    /**
     * Queues an activity task with code 8 on the UI thread, then finishes the expand-ad activity.
     */
    override fun onClosed() {
        val activity: Activity = target as VisxExpandAdModalActivity
        val modalFlag = VisxExpandAdModalActivity.l
        activity.runOnUiThread(ActivityTask(activity, 8))
        activity.finish()
    }

    override fun onMetadataEnd(name: MetaName, enumClassId: QualifiedId, entryName: MetaName) {
    }

    override fun visitAnnotation(name: MetaName, classId: QualifiedId): ArgumentVisitor? {
        return null
    }

    override fun a() {
        M1.b(target as M1)
    }

    /**
     * Tag 6 handles a URL click from the fullscreen ad activity; every other tag treats the string
     * as the path of a fully loaded video.
     */
    override fun onOpenUrl(str: String) {
        when (tag) {
            6 -> {
                val activity = target as RTBFullscreenActivity
                val logSource = activity.a
                try {
                    // Only a syntactically valid URL sends the ad-clicked broadcast and then opens
                    // a VIEW intent; an invalid one is logged at level 6 if that level is
                    // loggable.
                    if (URLUtil.isValidUrl(str)) {
                        val intent = Intent()
                        intent.action = "MRAID_AD_CLICKED"
                        activity.sendBroadcast(intent)
                        activity.startActivity(Intent("android.intent.action.VIEW", Uri.parse(str)))
                    } else if (SizeDimension.isLoggable(6)) {
                        SizeDimension.log(6, SizeDimension.tagged(logSource, "Failed to open url: ".plus(str)))
                    }
                } catch (e: ActivityNotFoundException) {
                    if (SizeDimension.isLoggable(6)) {
                        SizeDimension.log(6, SizeDimension.tagged(logSource, "Failed to open url: ".plus(str)))
                    }
                }
            }
            else -> {
                Log.d("b", "onFullVideoLoaded")
                val loader = target as VideoLoader
                // The path is stored before the loader is told to finish, so finishLoading runs
                // with the loaded path already set.
                loader.videoPath = str
                loader.finishLoading()
            }
        }
    }

    /**
     * Tag 14 forwards the error to the ad controller; other tags retry with the ad's next media
     * file until each file has been tried.
     */
    override fun onLoadFailed(error: VideoError) {
        when (tag) {
            14 -> (target as VideoAdController).onError(error)
            else -> {
                Log.e("b", "Load video fail:" + error.message)
                val loader = target as VideoLoader
                // attempts is incremented before the comparison: with 3 media files, failures 1
                // and 2 load the next file and failure 3 goes to the callback; with no params or
                // no media files the count is 0, so the first failure is reported at once.
                val attempt = ++loader.attempts
                val params = loader.params as AdParams?
                val sourceCount = params?.mediaFiles?.size ?: 0
                if (attempt < sourceCount) {
                    // Try the next media file of the ad.
                    loader.loadNext()
                } else {
                    // Reached only after the last source fails; the callback must be set by then,
                    // or the !! below throws.
                    val callback = loader.callback as LoaderCallback?
                    callback!!.onFailed(error)
                }
            }
        }
    }

    override fun onLoadProgress(progress: Double) {
        // progress is a fraction, so 0.4567 formats as "Loaded: 45.67%"; Locale.US keeps a dot as
        // the decimal separator.
        val message = String.format(Locale.US, "Loaded: %.2f%%", progress * 100)
        val logSource = (target as VideoLoader).logSource
        if (SizeDimension.isLoggable(3)) {
            SizeDimension.log(3, SizeDimension.tagged(logSource, message))
        }
    }

    /**
     * Passes parsed ad parameters straight to the controller held as target.
     */
    override fun onAdParamsReady(adParams: AdParams) {
        (target as VideoAdController).onAdParams(adParams)
    }

    override fun onReady() {
    }

    /**
     * A non-null drawable is wrapped as a painter and applied as a new loading state; a null
     * drawable applies a state that has no painter.
     */
    override fun onDrawableReady(drawable: Drawable?) {
        val painter = target as ImagePainter
        painter.applyState(LoadingState(if (drawable != null) painter.asPainter(drawable) else null))
    }

    override fun onDismiss() {
        val currentTag = tag
    }

    /**
     * Forwards the open event to the window callback only if one is set, and returns true in every
     * case.
     */
    override fun onMenuOpen(menu: MenuModel): Boolean {
        val callback = (target as androidx.appcompat.app.a_2).l.callback
        if (callback != null) {
            // 108: id of the support action bar window feature
            callback.onMenuOpened(108, menu)
        }
        return true
    }

    override fun onMenuClosed(menu: MenuModel, allMenusAreClosing: Boolean) {
        (target as androidx.appcompat.app.a_2).H(menu)
    }

    /**
     * For tags other than 7, the native ad's listener is read through its reference, and an event
     * task with code 1 goes to the ad's runner only when a listener is returned.
     */
    override fun onAdClosed() {
        when (tag) {
            7 -> (target as com.criteo.publisher.h_2).b(4)
            else -> {
                val nativeAd = target as com.criteo.publisher.advancednative.a_2
                val runner = nativeAd.d
                val listener = nativeAd.c.get() as CriteoNativeAdListener?
                if (listener != null) {
                    runner.a.a(com.criteo.publisher.advancednative.e_2(listener, 1))
                }
            }
        }
    }

    /**
     * Follows the same path as onAdClosed with event code 2; tag 7 does nothing, and a missing
     * listener returns early.
     */
    override fun onAdImpression() {
        when (tag) {
            7 -> {
            }
            else -> {
                val nativeAd = target as com.criteo.publisher.advancednative.a_2
                val runner = nativeAd.d
                val listener = nativeAd.c.get() as CriteoNativeAdListener? ?: return
                runner.a.a(com.criteo.publisher.advancednative.e_2(listener, 2))
            }
        }
    }

    /**
     * Adds the bottom margin from the view's layout params to the value from o1_2.y; d below is
     * the mirror step and subtracts the top margin from the value from E.
     */
    override fun u(view: View): Int {
        val p = view.layoutParams as p1_2
        return o1_2.y(view) + p.bottomMargin
    }

    override fun d(view: View): Int {
        val p = view.layoutParams as p1_2
        return o1_2.E(view) - p.topMargin
    }

    override fun onSuccess(o_1: Void?) {
        (target as e_2).a(false)
    }

    override fun i(): Int {
        val rv = target as o1_2
        return rv.o - rv.H()
    }

    /**
     * An unattached node goes to Failures.illegalState before the set is touched; the set comes
     * from the tag-22 constructor.
     */
    fun addNode(node: TreeNode) {
        if (!node.isAttached()) {
            Failures.illegalState("DepthSortedSet.add called on an unattached node")
        }
        (target as DepthOrderedSet).add(node)
    }

    /**
     * Uses the same attachment check as addNode and returns the set's own result for whether the
     * node was present.
     */
    fun removeNode(node: TreeNode): Boolean {
        if (!node.isAttached()) {
            Failures.illegalState("DepthSortedSet.remove called on an unattached node")
        }
        return (target as DepthOrderedSet).remove(node)
    }

    /**
     * The loader gets the first chance to throw its own error; after that, any error the sample
     * source recorded itself is rethrown.
     */
    override fun maybeThrowError() {
        val sampleSource = target as SampleSourceImpl
        sampleSource.loader.maybeThrowError()
        val pendingError = sampleSource.pendingError
        if (pendingError != null) {
            throw pendingError
        }
    }

    /**
     * Tries the strategy built with code 3 first; only when both its subject flag and its consent
     * string are empty does it fall back to the code-6 strategy, and when that one is empty too it
     * returns null.
     */
    fun getGdprData(): GdprData? {
        val source = target as ConsentSource
        val preferences = source.preferences as TaggedHolder
        val tcfStrategy = y0_2(preferences, 3)
        var gdprConsent: ConsentStrategy? = tcfStrategy
        val subjectToGdpr = tcfStrategy.getSubjectToGdpr()
        val consentString = tcfStrategy.getConsentString()
        if (subjectToGdpr.isEmpty() && consentString.isEmpty()) {
            val fallbackStrategy = e_2(preferences, 6)
            gdprConsent = fallbackStrategy
            val fallbackSubject = fallbackStrategy.getSubjectToGdpr()
            val fallbackConsent = fallbackStrategy.getConsentString()
            if (fallbackSubject.isEmpty() && fallbackConsent.isEmpty()) {
                gdprConsent = null
            }
        }
        if (gdprConsent == null) {
            return null
        }
        val subject = gdprConsent.getSubjectToGdpr()
        val str = gdprConsent.getConsentString()
        // An empty subject gives null for the applies flag; otherwise only the exact string "1"
        // means true, so "0" or "true" give false.
        return GdprData(str, if (subject.isNotEmpty()) "1" == subject else null, gdprConsent.getVersion())
    }

    /**
     * Needs a ReentrantLock target; each lock must be matched by an unlock on the same thread,
     * because ReentrantLock rejects an unlock from a thread that does not hold the lock.
     */
    override fun lock() {
        (target as ReentrantLock).lock()
    }

    override fun unlock() {
        (target as ReentrantLock).unlock()
    }

    /**
     * Throws if the format has no DRM data; in every other case it returns the empty session
     * reference without acquiring anything.
     */
    fun preacquire(format: TrackFormat): SessionReference {
        format.drmData!!
        format.drmData!!
        return SessionReference.EMPTY
    }

    override fun e(): Int {
        val rv = target as o1_2
        return rv.K()
    }

    override fun s(int: Int): View? {
        val rv = target as o1_2
        return rv.u(int)
    }

    /**
     * Starts a decay from value 0 at the fling velocity, uses the target as the decay spec, and
     * returns the outcome that the decay produces.
     */
    override suspend fun animate(
        scope: ScrollingScope,
        offset: Float,
        velocity: Float,
        onAnimationStep: (Float) -> Unit
    ): AnimationOutcome {
        return DecayAnimations.animateDecay(
            scope,
            offset,
            AnimationStates.create(0f, velocity),
            target as DecaySpec,
            onAnimationStep
        )
    }

    /**
     * Returns a memory-cached image for the key only if the request's memory policy allows reads
     * and the cached bitmap still fits the request; otherwise it returns null.
     */
    fun readFromCache(request: RequestSpec, key: Key, size: ImageSize, scale: ScaleMode): CachedImage? {
        if (request.memoryPolicy.readEnabled) {
            val cache = (target as LoaderCore).memoryCacheLazy.value as TwoLevelCache?
            var cached: CachedImage?
            if (cache != null) {
                // The strong cache is checked first; the weak cache is consulted only on a miss.
                cached = cache.strong.lookup(key)
                if (cached == null) {
                    val weakCache: WeakBitmapCache = cache.weak
                    // Holding the weak cache's monitor keeps the entry lookup and the counter
                    // update together while other threads use the cache.
                    synchronized(weakCache) {
                        val entries = (weakCache.entries as LinkedHashMap<*, *>)[key] as ArrayList<*>?
                        cached = null
                        if (entries != null) {
                            val count = entries.size
                            // Takes the first entry whose bitmap has not been collected; cleared
                            // references are skipped.
                            for (i in 0 until count) {
                                val entry = entries[i] as WeakEntry
                                val bitmap = entry.bitmapRef.get() as Bitmap?
                                val candidate = if (bitmap != null) CachedImage(bitmap, entry.extras) else null
                                if (candidate != null) {
                                    cached = candidate
                                    break
                                }
                            }
                            // Compares the counter before incrementing it, so from a count of 0,
                            // lookups 1 to 10 see 0 to 9 and the 11th lookup that finds a list
                            // triggers cleanUp.
                            if (weakCache.operationCount++ >= 10) {
                                weakCache.cleanUp()
                            }
                        }
                    }
                }
            } else {
                cached = null
            }
            val hit = cached
            if (hit != null) {
                val bitmap = hit.bitmap
                val config = bitmap.config
                val valid: Boolean = run check@{
                    // Hardware bitmaps are rejected when the request forbids them; a null config
                    // counts as ARGB_8888 and passes.
                    if ((config ?: Bitmap.Config.ARGB_8888) == Bitmap.Config.HARDWARE && !request.allowHardware) {
                        return@check false
                    }
                    val sampledFlag = hit.extras["coil#is_sampled"]
                    val isSampled = (sampledFlag as? Boolean) ?: false
                    // For the original size, a bitmap is valid only if it was not sampled down.
                    if (size == ImageSize.ORIGINAL) {
                        return@check !isSampled
                    }
                    val transformationSize = key.extras["coil#transformation_size"]
                    // If a transformation fixed the size, the size recorded in the key must equal
                    // the requested size's text exactly.
                    if (transformationSize != null) {
                        return@check transformationSize == size.toString()
                    }
                    val width = bitmap.width
                    val height = bitmap.height
                    val widthDimension = size.width
                    // A non-pixel dimension becomes Int.MAX_VALUE, which the exact branch below
                    // treats as matching any bitmap size.
                    val requestedWidth = if (widthDimension is PixelDimension) widthDimension.px else Int.MAX_VALUE
                    val heightDimension = size.height
                    val requestedHeight = if (heightDimension is PixelDimension) heightDimension.px else Int.MAX_VALUE
                    val multiplier = SizeDimension.computeSizeMultiplier(width, height, requestedWidth, requestedHeight, scale)
                    val allowInexact = RequestChecks.allowsInexactSize(request)
                    if (allowInexact) {
                        // A multiplier above 1 is capped at 1, so upscaling never helps the match;
                        // for example, a 200x100 bitmap for a 100x100 request with multiplier 0.5
                        // scales to a width of 100 and passes on width alone.
                        val downsample = if (multiplier > 1.0) 1.0 else multiplier
                        if (Math.abs(requestedWidth - width * downsample) <= 1.0 ||
                            Math.abs(requestedHeight - downsample * height) <= 1.0
                        ) {
                            return@check true
                        }
                    } else if ((requestedWidth == Int.MIN_VALUE || requestedWidth == Int.MAX_VALUE ||
                            Math.abs(requestedWidth - width) <= 1) &&
                        (requestedHeight == Int.MIN_VALUE || requestedHeight == Int.MAX_VALUE ||
                            Math.abs(requestedHeight - height) <= 1)
                    ) {
                        // Reached when inexact sizes are not allowed and each requested dimension
                        // is either undefined or within 1 pixel of the bitmap's.
                        return@check true
                    }
                    (multiplier == 1.0 || allowInexact) && (!(multiplier > 1.0) || !isSampled)
                }
                // When neither size check passed, the fallback rule needs a multiplier of exactly
                // 1 or permission for inexact sizes, and a bitmap that would be upscaled must not
                // be a sampled one.
                if (valid) {
                    return hit
                }
            }
        }
        return null
    }

    /**
     * Returns a collector built with argument 0 for the data and filePartClassNames arrays and
     * with argument 1 for strings; any other array name returns null, so it is skipped.
     */
    override fun visitArray(name: MetaName): ArrayArgumentVisitor? {
        val str = name.text()
        return when {
            "data".equals(str) || "filePartClassNames".equals(str) -> {
                ArrayCollector(
                    this,
                    0
                )
            }
            "strings" == str -> {
                ArrayCollector(
                    this,
                    1
                )
            }
            else -> null
        }
    }

    /**
     * Only version and multifileClassName are stored; a version that is not an IntArray is ignored
     * and leaves the old value, while a class name that is not a String clears the field to null.
     */
    override fun visitValue(name: MetaName, value: Any?) {
        val reader = target as HeaderReader
        val str = name.text()
        when {
            "version" == str -> {
                if (value is IntArray) {
                    reader.version = value
                }
            }
            "multifileClassName" == str -> {
                reader.multifileClassName = if (value is String) value else null
            }
        }
    }

    /**
     * If the key is missing and uses the short gcm.n. prefix, the long form is tried instead; for
     * example, gcm.n.title falls back to gcm.notification.title.
     */
    fun getStringValue(key: String): String? {
        val data: BaseBundle = target as Bundle
        var resolvedKey = key
        if (!data.containsKey(key) && key.startsWith("gcm.n.")) {
            val alternateKey = if (!key.startsWith("gcm.n.")) key else key.replace("gcm.n.", "gcm.notification.")
            if (data.containsKey(alternateKey)) {
                resolvedKey = alternateKey
            }
        }
        // Returns null when neither form exists or when the stored value is not a string.
        return data.getString(resolvedKey)
    }

    /**
     * An empty or missing value gives null without logging; malformed JSON is logged with the
     * key's prefix stripped and also gives null.
     */
    fun getJsonArray(key: String): JSONArray? {
        val data = getStringValue(key)
        if (!TextUtils.isEmpty(data)) {
            try {
                return JSONArray(data)
            } catch (e_1: JSONException) {
                Log.w(
                    "NotificationParams",
                    "Malformed JSON for key " + stripPrefix(key) + ": " + data + ", falling back to default"
                )
                return null
            }
        }
        return null
    }

    fun getBoolean(key: String): Boolean {
        val string: String? = getStringValue(key)
        // True for "1" or for "true" in any letter case; null and every other value, such as
        // "yes", give false.
        return "1" == string || java.lang.Boolean.parseBoolean(string)
    }

    /**
     * Parses a decimal int; an empty or missing value gives null without logging, while "1.5" or a
     * number beyond the Int range is logged and gives null.
     */
    fun getInt(key: String): Int? {
        val str = getStringValue(key)
        if (!TextUtils.isEmpty(str)) {
            try {
                return Integer.parseInt(str)
            } catch (e_1: NumberFormatException) {
                Log.w(
                    "NotificationParams",
                    "Couldn't parse value of " + stripPrefix(key) + "(" + str + ") into an int"
                )
                return null
            }
        }
        return null
    }

    /**
     * Prefers the literal value at the key; otherwise it looks up key_loc_key as the name of a
     * string resource in the given package and formats that resource with the values at
     * key_loc_args.
     */
    fun getLocalizedString(source: String, resources: Resources, key: String): String? {
        val string: String? = getStringValue(key)
        if (!TextUtils.isEmpty(string)) {
            return string
        }
        val string_2: String? = getStringValue(key.plus("_loc_key"))
        if (TextUtils.isEmpty(string_2)) {
            return null
        }
        val identifier = resources.getIdentifier(string_2, "string", source)
        // getIdentifier returns 0 when no resource of that name and type exists.
        if (identifier == 0) {
            Log.w(
                "NotificationParams",
                stripPrefix(key.plus("_loc_key")) + " resource not found: " + key + " Default value will be used."
            )
            return null
        }
        val jsonArray: JSONArray? = getJsonArray(key.plus("_loc_args"))
        val strArray: Array<String?>?
        if (jsonArray == null) {
            strArray = null
        } else {
            val length = jsonArray.length()
            val data = arrayOfNulls<String>(length)
            var index = 0
            while (index < length) {
                // optString turns each JSON element into text, so numeric arguments arrive as
                // strings.
                data[index] = jsonArray.optString(index)
                index++
            }
            strArray = data
        }
        if (strArray == null) {
            // Without an arguments array, the resource is returned unformatted.
            return resources.getString(identifier)
        }
        try {
            return resources.getString(identifier, *strArray)
        } catch (e_1: MissingFormatArgumentException) {
            Log.w(
                "NotificationParams",
                "Missing format argument for " + stripPrefix(key) + ": " + Arrays.toString(strArray) +
                    " Default value will be used.",
                e_1
            )
            return null
        }
    }

    /**
     * Returns the default when the key is absent; if the stored value is not a string, the
     * ClassCastException is reported as an illegal state and the default is returned.
     */
    fun readPreference(key: String, string_2: String?): String? {
        return try {
            (target as SharedPreferences).getString(key, string_2)
        } catch (e_1: ClassCastException) {
            ErrorReporter.report(IllegalStateException("Expected a String type when reading: ".plus(key), e_1))
            string_2
        }
    }

    /**
     * A null view does nothing; otherwise the soft keyboard attached to the view's window is
     * hidden, with no flags.
     */
    fun hideKeyboard() {
        val view = target as View?
        if (view != null) {
            (view.context.getSystemService("input_method") as InputMethodManager)
                .hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

    /**
     * Walks the registered keyers in order and uses the first one whose registered class accepts
     * the data's class and that returns a non-null key; if there is none, the result is null.
     */
    fun buildCacheKey(request: RequestSpec, data: Any, options: RequestOptions, eventListener: LoaderEvents?): Key? {
        val transformations = request.transformations
        val keyers = (target as LoaderCore).components.keyers
        val count = keyers.size
        var index = 0
        var memoryKey: String?
        while (true) {
            if (index >= count) {
                memoryKey = null
                break
            }
            val entry = keyers[index] as Pair<*, *>
            val keyer = entry.first as CacheKeyer<*>
            // isAssignableFrom lets a keyer registered for a supertype handle its subclasses; for
            // example, a keyer registered for Any matches every data object.
            if ((entry.second as Class<*>).isAssignableFrom(data.javaClass)) {
                @Suppress("UNCHECKED_CAST")
                memoryKey = (keyer as CacheKeyer<Any>).key(data, options)
                if (memoryKey != null) {
                    break
                }
            }
            index++
        }
        if (memoryKey == null) {
            return null
        }
        val parameters = request.parameters.values
        val empty = parameters.isEmpty()
        val emptyExtras = emptyMap<String, String>()
        val extras: Map<String, String>
        if (empty) {
            extras = emptyExtras
        } else {
            extras = LinkedHashMap()
            val iterator = parameters.entries.iterator()
            if (iterator.hasNext()) {
                iterator.next().value!!
                throw ClassCastException()
            }
        }
        // With no transformations and no extras, the key carries the shared empty map.
        if (transformations.isEmpty() && extras.isEmpty()) {
            return Key(memoryKey, emptyExtras)
        }
        val mutableExtras = extras.toMutableMap()
        if (!transformations.isEmpty()) {
            if (transformations.size > 0) {
                transformations[0]!!
                throw ClassCastException()
            }
            // A transformed image records the target size in the key's extras, and readFromCache
            // later compares that text with the requested size.
            mutableExtras["coil#transformation_size"] = options.size.toString()
        }
        return Key(memoryKey, mutableExtras)
    }

    /**
     * Returns a copy that keeps only the keys starting with google.c.a. plus the from key; the
     * held bundle is left unchanged because removals go to the copy.
     */
    fun filterBundle(): Bundle {
        val bundle = target as Bundle
        val bundle_2 = Bundle(bundle)
        for (str in bundle.keySet()) {
            if (!str.startsWith("google.c.a.") && str != "from") {
                bundle_2.remove(str)
            }
        }
        return bundle_2
    }

    /**
     * The new size is stored on the surface before the refresh, so the refresh already sees it.
     */
    fun updateSize(width: Int, height: Int) {
        val surface = target as VideoSurface
        val size = Size(width, height)
        surface.videoSize = size
        ViewUpdates.refresh(surface)
    }

    /**
     * Logs the error, then posts it to the event dispatcher's handler as a task with code 4; when
     * the dispatcher has no handler, the error is only logged.
     */
    fun onAudioSinkError(exception: Exception) {
        PlayerLog.error("MediaCodecAudioRenderer", "Audio sink error", exception)
        val dispatcher = (target as AudioRendererImpl).eventDispatcher
        val handler = dispatcher.handler as Handler?
        if (handler != null) {
            handler.post(DispatchTask(dispatcher, exception, 4))
        }
    }

    /**
     * Logs at level 3 if that level is loggable, then posts a failure task with code 2, carrying
     * the network name and the message, to the loader's handler so the loader deals with it on
     * that handler's thread.
     */
    override fun dspAdViewDidFailToReceiveAd(
        ad: RTBDSPBannerProtocol,
        errorMessage: String,
        networkName: String
    ) {
        val loader = target as BannerAdLoader
        val logSource = loader.logSource
        if (SizeDimension.isLoggable(3)) {
            SizeDimension.log(
                3,
                SizeDimension.tagged(logSource, "error: " + errorMessage + " - for DSP adapter with name: " + networkName)
            )
        }
        loader.handler.post(BannerTask(2, loader, networkName, errorMessage))
    }

    /**
     * This callback and the click and resume callbacks below differ only in the event code they
     * post: 2 for pause, 1 for click and 3 for resume.
     */
    override fun dspAdViewDidPauseForAd(ad: RTBDSPBannerProtocol, networkName: String) {
        val loader = target as BannerAdLoader
        val logSource = loader.logSource
        if (SizeDimension.isLoggable(3)) {
            SizeDimension.log(
                3,
                SizeDimension.tagged(logSource, "for DSP adapter with name: ".plus(networkName))
            )
        }
        loader.handler.post(BannerEventTask(loader, networkName, 2))
    }

    override fun dspAdViewDidRecordClick(ad: RTBDSPBannerProtocol, networkName: String) {
        val loader = target as BannerAdLoader
        val logSource = loader.logSource
        if (SizeDimension.isLoggable(3)) {
            SizeDimension.log(
                3,
                SizeDimension.tagged(logSource, "for DSP adapter with name: ".plus(networkName))
            )
        }
        loader.handler.post(BannerEventTask(loader, networkName, 1))
    }

    override fun dspAdViewDidResumeAfterAd(ad: RTBDSPBannerProtocol, networkName: String) {
        val loader = target as BannerAdLoader
        val logSource = loader.logSource
        if (SizeDimension.isLoggable(3)) {
            SizeDimension.log(
                3,
                SizeDimension.tagged(logSource, "for DSP adapter with name: ".plus(networkName))
            )
        }
        loader.handler.post(BannerEventTask(loader, networkName, 3))
    }

    /**
     * Success needs both the DSP's banner view and the loader's container; only then is a task
     * with code 1 posted, and otherwise the failure is logged and the delegate is told directly on
     * the calling thread.
     */
    override fun dspAdViewDidReceiveAd(ad: RTBDSPBannerProtocol, networkName: String) {
        val bannerView = ad.bannerView
        val loader = target as BannerAdLoader
        val container = loader.container
        if (bannerView != null && container != null) {
            loader.handler.post(BannerTask(loader, container, networkName, 1))
            return
        }
        val logSource = loader.logSource
        if (SizeDimension.isLoggable(3)) {
            SizeDimension.log(
                3,
                SizeDimension.tagged(
                    logSource,
                    "Failed to get the banner ad view from the DSP adapter with name: ".plus(
                        networkName
                    )
                )
            )
        }
        loader.delegate.loaderDidFailToLoad("Failed to get the ad view!", networkName)
    }

    /**
     * Tag 22 returns the node set's own text; every other tag uses the default object text.
     */
    override fun toString(): String {
        return when (tag) {
            22 -> (target as DepthOrderedSet).toString()
            else -> super.toString()
        }
    }

    private fun noOp() {
    }

    private fun skip() {
    }

    private fun idle() {
    }

    companion object Helpers {
        /**
         * A write to this field from one thread is visible to later reads on other threads, but a
         * check followed by a set is not atomic.
         */
        @Volatile
        @JvmField
        var instance: TaggedHolder? = null

        /**
         * Checks the short and the long key form for the value "1"; gcm.n.e="1" or
         * gcm.notification.e="1" gives true, while "true" does not.
         */
        @JvmStatic
        fun isNotificationFlagSet(bundle: Bundle): Boolean {
            return "1" == bundle.getString("gcm.n.e") || "1" == bundle.getString(
                "gcm.n.e".replace(
                    "gcm.n.",
                    "gcm.notification."
                )
            )
        }

        /**
         * Wraps the cached bitmap in a drawable built with the request context's resources and
         * marks the result as a memory-cache hit, carrying over the disk-cache key and the sampled
         * flag from the cached extras.
         */
        @JvmStatic
        fun fromMemoryCache(options: LoaderOptions?, request: RequestSpec, key: Key, value: CachedImage): CacheHitResult {
            val bitmap = value.bitmap
            val resources = request.context.resources
            val drawable = BitmapDrawable(
                resources,
                bitmap
            )
            val origin = DataOrigin.MEMORY_CACHE
            val extras = value.extras
            // A missing or wrongly typed extra gives null for the disk-cache key and false for the
            // sampled flag.
            val diskCacheKey = extras["coil#disk_cache_key"] as? String
            val isSampled = extras["coil#is_sampled"] as? Boolean ?: false
            val validConfigs = BitmapConfigs.VALID
            // Null options count as a placeholder that is not cached.
            val isPlaceholderCached = options != null && options.placeholderCached
            return CacheHitResult(
                drawable,
                request,
                origin,
                key,
                diskCacheKey,
                isSampled,
                isPlaceholderCached
            )
        }

        @JvmStatic
        fun stripPrefix(key: String): String {
            // Removes the six-character gcm.n. prefix for log messages, so gcm.n.title becomes
            // title; other keys, including the long gcm.notification. form, pass through
            // unchanged.
            return if (key.startsWith("gcm.n.")) key.substring(6) else key
        }

        // Always fails with a NullPointerException.
        @JvmStatic
        fun buildFromLegacy(dataLegacy: LegacyData): SessionBundle {
            LegacyHandler(2)
            HashMap<Any?, Any?>()
            throw NullPointerException()
        }
    }
}
