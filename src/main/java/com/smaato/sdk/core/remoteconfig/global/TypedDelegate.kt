/*
 * Routes many unrelated interfaces through one object whose behaviour depends on the kind chosen
 * at construction and on the single delegate it wraps. Each constructor sets kind and usually the
 * delegate, such as preferences, resources, a settings file, a view holder, a content-info builder
 * or an ad view manager. Every method casts delegate to the type it needs, so only the methods
 * that match the constructor used can run without a ClassCastException. Typed SharedPreferences
 * access, ad lifecycle callbacks, player track labels, snapping, cached settings loading and ad
 * request setup sit side by side and share no state besides kind and delegate.
 */
package com.smaato.sdk.core.remoteconfig.global

import actions.ActionHandlerJob
import android.app.Activity
import android.content.ClipData
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.content.res.Resources
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.util.Size
import android.view.ContentInfo
import android.view.View
import androidx.core.app.i_2
import androidx.media3.common.Format
import androidx.recyclerview.widget.y0_2
import annotations.AnnotationSet
import awaiting.Resumable
import behavior.Listener2
import browser.BrowserCallback
import callbacks.Callback
import com.criteo.publisher.CriteoInterstitialActivity
import com.criteo.publisher.advancednative.CriteoNativeLoader
import com.criteo.publisher.model.CdbResponseSlot
import com.google.android.gms.appset.AppSet
import com.google.android.gms.common.GoogleApiAvailabilityLight
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.material.behavior.SwipeDismissBehavior
import com.melnoto.sdk.internal.adformats.fullscreen.RTBFullscreenActivity
import com.tappx.ad.O2
import com.tappx.ad.f0
import com.tappx.ad.l0
import com.tappx.ad.m1_2
import com.zendelia.visx.sdk.VisxAdManager
import com.zendelia.visx.sdk.adview.modal.VisxInterstitialActivity
import app.ads.CompatApi
import compat.FrameMetricsHolder
import app.container.AdBrandingView
import app.container.AdContainerView
import container.ContainerCallback
import counting.Counter
import crashlytics.store.EventWriter
import de.caldetix.yana.R
import errors.NoOpCallableDescriptor
import descriptors.AdScreenState
import descriptors.DeclarationOwner
import descriptors.Descriptor
import descriptors.Visibility
import dispatch.DispatchHolder
import dispatch.FlowSource
import display.DisplayUtils
import drm.Ids
import app.render2.SvgRenderer
import rtb.request.Utils2
import ad.video.AdUtils
import flowutil.FlowUtils
import frames.BannerView
import frames.FrameEvent
import app.dispatch6.TaggedHolder
import identity.AppInfo
import constants.UuidConstants
import intrinsics.SuspendMarkers
import io.Streams
import java.io.File
import java.io.FileInputStream
import java.lang.ref.WeakReference
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Locale
import java.util.UUID
import listeners.Listener
import logging.Logger2
import logs.LogLevel
import media.MediaTrack
import mraid.MraidCallback
import naming.Name
import nodes.DescriptorNode
import orientation.OrientationUtils
import org.json.JSONObject
import placement.Mode
import player.PlayerCallbacks
import ad.player.VastVideoPresenter
import ad.player.ViewController
import preferences.TaskResults
import prefs.PrefsReader
import prefstore.PrefsWriter
import visx.util.VisxUtils
import app.util.ViewUtils2
import app.dispatch.DispatchLambda
import runtime.ScrollOwner
import sizing.Sizing
import snapping.SnapAnimations
import snapping.SnapApproach
import snapping.SnapCompletion
import snapping.SnapResult
import types.ValueSource
import util.VersionInfo2
import validation.Checks
import viewsupport.ContentInfoWrapper
import viewsupport.ViewAnchor
import viewsupport.ViewCallbacks
import app.brand.VisxAdViewManager
import worker.ScheduledWorker
import animation.DecaySpec
import animation.MotionStates

class TypedDelegate : PrefsReader, PrefsWriter, SnapApproach, Callback, MraidCallback, BrowserCallback,
    com.criteo.publisher.a_2, l0.c, f0.a, ViewCallbacks, Listener, PlayerCallbacks, Listener2,
    OnCompleteListener<Any?>, ActionHandlerJob, ContainerCallback, AdScreenState {

    // Selects which of the merged behaviours this instance provides.
    @JvmField
    val kind: Int

    /**
     * Holds the one collaborator the methods act on. Its runtime type must match what the called
     * method casts it to. It is public and mutable, so callers can set it after construction.
     */
    @JvmField
    var delegate: Any? = null

    /**
     * Leaves delegate null, so whoever uses this instance must assign delegate before calling any
     * method that casts it.
     */
    constructor(kind: Int, flag: Boolean) {
        this.kind = kind
    }

    constructor(delegate: Any?, kind: Int) {
        this.kind = kind
        this.delegate = delegate
    }

    /**
     * Points delegate at com.crashlytics.settings.json inside the writer's files directory.
     * readCachedSettings reads that path later, and the file need not exist yet.
     */
    constructor(eventWriter: EventWriter) {
        kind = 19
        delegate = File(eventWriter.filesDir as File, "com.crashlytics.settings.json")
    }

    constructor(resources: Resources) {
        kind = 18
        delegate = resources
    }

    /**
     * On API 30 and above the view is wrapped in a ViewAnchor, and below that in a TaggedHolder.
     * Both receive 13 as their second argument.
     */
    constructor(view: View) {
        kind = 14
        if (Build.VERSION.SDK_INT >= 30) {
            val anchor = ViewAnchor(view, 13)
            anchor.view = view
            delegate = anchor
        } else {
            delegate = TaggedHolder(view, 13)
        }
    }

    /**
     * Chooses the delegate from kind: 20 gets a fresh VisxAdViewManager, 23 an empty
     * insertion-ordered LinkedHashMap and 26 a Counter. Any other value gets a FrameMetricsHolder,
     * which is what unregisterFrameListener expects.
     */
    constructor(kind: Int) {
        this.kind = kind
        delegate = when (kind) {
            20 -> VisxAdViewManager()
            23 -> LinkedHashMap<Any?, Any?>()
            26 -> Counter(5, 1.0f, false)
            else -> FrameMetricsHolder()
        }
    }

    /**
     * Starts a ContentInfo builder for the clip and flags. setFlags, setLinkUri, setExtras and
     * build then all work on that same builder.
     */
    constructor(data: ClipData, flags: Int) {
        kind = 13
        delegate = CompatApi.newContentInfoBuilder(data, flags)
    }

    /**
     * Dispatches on kind: 7 and 12 forward to the delegate, 15 expires the content held by a
     * ViewController, and every other kind closes the host view of a VastVideoPresenter.
     */
    override fun a() {
        when (kind) {
            7 -> {
                val activity = delegate as RTBFullscreenActivity
                activity.a()
            }
            12 -> {
                m1_2.k(delegate as m1_2, true)
            }
            15 -> {
                val viewController = delegate as ViewController
                val adView = viewController.adView
                if (Logger2.isLoggable(3)) {
                    Logger2.log(3, Logger2.format(adView, "Ad content is expired"))
                }
                // Drops pending content and resets the load state before releasing both media
                // tracks, so a later load starts from an empty controller. Either track may be
                // null and is then skipped.
                viewController.pendingContent = null
                viewController.loaded = false
                viewController.statusCode = 200
                val mediaSlots = viewController.mediaSlots
                val primary = mediaSlots.primary as MediaTrack?
                primary?.release()
                val secondary = mediaSlots.secondary as MediaTrack?
                secondary?.release()
            }
            else -> {
                val presenter = delegate as VastVideoPresenter
                presenter.adHostView.close()
            }
        }
    }

    /**
     * When flag is true, the stored sync-required entry is set to false first. O2.c runs in either
     * case, and apply writes the change asynchronously.
     */
    override fun a(flag: Boolean) {
        val o2 = delegate as O2
        if (flag) {
            O2.a(o2).a.edit().putBoolean("tappx_sync_required", false).apply()
        }
        O2.c(o2)
    }

    override fun a(value: Long) {
    }

    override fun c() {
    }

    /**
     * Returns null when the key is absent, so callers can tell a missing entry from a stored empty
     * string. A key stored with another type makes SharedPreferences throw ClassCastException.
     */
    override fun getString(key: String): String? {
        val sharedPreferences = delegate as SharedPreferences
        return if (sharedPreferences.contains(key)) {
            sharedPreferences.getString(key, "")
        } else {
            null
        }
    }

    /**
     * Uses the same presence check as getString, so an absent key yields null rather than false.
     */
    override fun getBoolean(key: String): Boolean? {
        val sharedPreferences = delegate as SharedPreferences
        return if (sharedPreferences.contains(key)) {
            sharedPreferences.getBoolean(key, false)
        } else {
            null
        }
    }

    override fun getInt(key: String): Int? {
        val sharedPreferences = delegate as SharedPreferences
        return if (sharedPreferences.contains(key)) {
            sharedPreferences.getInt(key, 0)
        } else {
            null
        }
    }

    override fun getLong(key: String): Long? {
        val sharedPreferences = delegate as SharedPreferences
        return if (sharedPreferences.contains(key)) {
            sharedPreferences.getLong(key, 0L)
        } else {
            null
        }
    }

    override fun getFloat(key: String): Float? {
        val sharedPreferences = delegate as SharedPreferences
        return if (sharedPreferences.contains(key)) {
            sharedPreferences.getFloat(key, 0f)
        } else {
            null
        }
    }

    /**
     * Doubles are kept as their raw long bits, matching putDouble. For example, 1.5 is stored as
     * 0x3FF8000000000000 and converted back here. A key written with putLong therefore reads back
     * as whatever double those bits encode.
     */
    override fun getDouble(key: String): Double? {
        val sharedPreferences = delegate as SharedPreferences
        return if (sharedPreferences.contains(key)) {
            java.lang.Double.longBitsToDouble(sharedPreferences.getLong(key, java.lang.Double.doubleToRawLongBits(0.0)))
        } else {
            null
        }
    }

    /**
     * Always 1; no version is read from storage.
     */
    override fun getVersion(): Int? {
        return 1
    }

    /**
     * A missing sp.state entry yields an empty string rather than null.
     */
    override fun getState(): String {
        return (delegate as SharedPreferences).getString("sp.state", "") ?: ""
    }

    /**
     * Snapshot of every stored key, whatever type its value has.
     */
    override val keys: Set<String>
        get() = (delegate as SharedPreferences).getAll().keys

    val defaultLabel: Sizing?
        get() {
            return null
        }

    /**
     * apply queues the disk write without blocking, while the in-memory copy updates at once, so a
     * read right after sees the new value.
     */
    override fun putString(key: String?, value: String) {
        val nVar = (delegate as SharedPreferences).edit().putString(key, value)
        nVar.apply()
    }

    override fun putFloat(key: String?, value: Float) {
        val nVar = (delegate as SharedPreferences).edit().putFloat(key, value)
        nVar.apply()
    }

    override fun putBoolean(key: String?, value: Boolean) {
        val nVar = (delegate as SharedPreferences).edit().putBoolean(key, value)
        nVar.apply()
    }

    override fun putInt(key: String?, value: Int) {
        val nVar = (delegate as SharedPreferences).edit().putInt(key, value)
        nVar.apply()
    }

    override fun putLong(key: String?, value: Long) {
        val nVar = (delegate as SharedPreferences).edit().putLong(key, value)
        nVar.apply()
    }

    /**
     * Stores the raw bits with putLong so that getDouble rebuilds the exact value, including
     * negative zero and NaN payloads.
     */
    override fun putDouble(key: String?, value: Double) {
        val nVar = (delegate as SharedPreferences).edit().putLong(key, java.lang.Double.doubleToRawLongBits(value))
        nVar.apply()
    }

    override fun remove(key: String) {
        val nVar = (delegate as SharedPreferences).edit().remove(key)
        nVar.apply()
    }

    /**
     * Both consent values are read through TaggedHolder.readPreference with an empty-string
     * default.
     */
    override val consentString: String
        get() {
            return (delegate as TaggedHolder).readPreference("IABConsent_ConsentString", "")
        }

    override val subjectToGdpr: String
        get() {
            return (delegate as TaggedHolder).readPreference("IABConsent_SubjectToGDPR", "")
        }

    /**
     * Maps the finished Task onto the worker. An exception takes precedence and is resumed as a
     * wrapped failure. Cancellation cancels with no cause. Only when neither applies is the result
     * resumed.
     */
    override fun onComplete(task: Task<Any?>) {
        val lVar = delegate as ScheduledWorker
        val exception = task.exception
        if (exception != null) {
            lVar.resumeWith(ViewUtils2.wrapThrowable(exception))
        } else if (task.isCanceled) {
            lVar.cancel(null)
        } else {
            lVar.resumeWith(task.result)
        }
    }

    /**
     * These builder steps keep no state and return this for chaining. The chain ends at
     * buildDescriptor, which returns the delegate itself.
     */
    override fun setPriority(): AdScreenState {
        return this
    }

    override fun setDefault(): AdScreenState {
        return this
    }

    override fun setAlignment(): AdScreenState {
        return this
    }

    override fun setGravity(): AdScreenState {
        return this
    }

    override fun setQuality(): AdScreenState {
        return this
    }

    override fun setStyle(): AdScreenState {
        return this
    }

    override fun setHidden(): AdScreenState {
        return this
    }

    override fun setType(type: ValueSource): AdScreenState {
        return this
    }

    override fun setName(name: Name): AdScreenState {
        return this
    }

    override fun setVisibility(visibility: Visibility): AdScreenState {
        return this
    }

    override fun setOwner(owner: DeclarationOwner): AdScreenState {
        return this
    }

    override fun addAnnotations(additionalAnnotations: AnnotationSet): AdScreenState {
        return this
    }

    override fun setItems(items: List<*>?): AdScreenState {
        return this
    }

    /**
     * Only setKind and setModality look at their argument, passing it to Checks.check together
     * with a label.
     */
    override fun setKind(i: Int): AdScreenState {
        Checks.check(i, "kind")
        return this
    }

    override fun setModality(i: Int): AdScreenState {
        Checks.check(i, "modality")
        return this
    }

    override fun setDescriptor(v: DescriptorNode?): AdScreenState {
        return this
    }

    override fun buildDescriptor(): Descriptor {
        return delegate as NoOpCallableDescriptor
    }

    /**
     * Wraps the holder's flow in a FlowSource and hands it, with the continuation, to
     * FlowUtils.collectFirst, returning whatever that call returns.
     */
    override fun collectFlow(continuation: Resumable): Any? {
        val flow = (delegate as DispatchHolder).flow
        return FlowUtils.collectFirst(FlowSource(flow, 0), continuation)
    }

    /**
     * Only when behavior.v(view) returns true is the view shifted by its full width and made fully
     * transparent, and true is returned. Otherwise the view is untouched and false is returned.
     */
    override fun performDismiss(view: View): Boolean {
        val behavior = delegate as SwipeDismissBehavior<*>
        if (behavior.v(view)) {
            val isLayoutRtl = if (view.getLayoutDirection() == 1) 1 else 0
            val direction = behavior.d
            // Moves left when direction 0 meets a right-to-left layout or direction 1 meets a
            // left-to-right layout, and moves right otherwise. For a 300 px wide view with
            // direction 0 in a left-to-right layout, the offset is +300.
            view.offsetLeftAndRight(if (direction == 0 && isLayoutRtl != 0 || (direction == 1 && isLayoutRtl == 0)) -view.width else view.width)
            view.alpha = 0.0f
            return true
        }
        return false
    }

    fun onFrameEvent(frameEvent: FrameEvent) {
    }

    fun onStateChanged(frameEvent: FrameEvent) {
    }

    override fun attach() {
    }

    /**
     * Drops the activity's weak reference from the holder, then detaches the holder's frame
     * metrics listener from the activity's window.
     */
    fun unregisterFrameListener(activity: Activity) {
        val holder = delegate as FrameMetricsHolder
        @Suppress("UNCHECKED_CAST")
        val list = holder.activities as ArrayList<Any?>
        val iterator = list.iterator()
        while (iterator.hasNext()) {
            val weakReference = iterator.next() as WeakReference<*>
            if (weakReference.get() === activity) {
                // Removing through the list while its iterator is open works only because the loop
                // breaks right after. Continuing the iteration would throw
                // ConcurrentModificationException. Only the first matching reference is removed.
                list.remove(weakReference)
                break
            }
        }
        // Runs even when no reference matched.
        activity.window.removeOnFrameMetricsAvailableListener(holder.listener as i_2)
    }

    override fun onClosed() {
        val activity = delegate as VisxInterstitialActivity
        activity.f()
    }

    /**
     * The activity is held weakly; once it has been collected, f and t do nothing.
     */
    override fun f() {
        val activity = (delegate as WeakReference<*>).get() as CriteoInterstitialActivity?
        activity?.a(true)
    }

    override fun t() {
        val activity = (delegate as WeakReference<*>).get() as CriteoInterstitialActivity?
        if (activity != null) {
            val bundle = Bundle()
            bundle.putInt("Action", 202)
            // Sends Action 202 through activity.c with code 100, then finishes the activity.
            activity.c.send(100, bundle)
            activity.finish()
        }
    }

    /**
     * Passes the slot's i value to the loader, whereas r passes null.
     */
    override fun k(slot: CdbResponseSlot) {
        val cVar = delegate as CriteoNativeLoader
        cVar.handleNativeAssets(slot.i)
    }

    override fun r() {
        val cVar = delegate as CriteoNativeLoader
        cVar.handleNativeAssets(null)
    }

    /**
     * Finishes the shared builder and returns the platform ContentInfo inside a
     * ContentInfoWrapper.
     */
    override fun build(): ContentInfoWrapper {
        val builder = delegate as ContentInfo.Builder
        return ContentInfoWrapper(y0_2(builder.build()))
    }

    override fun setFlags(flags: Int) {
        val builder = delegate as ContentInfo.Builder
        CompatApi.setFlags(builder, flags)
    }

    override fun setLinkUri(uri: Uri?) {
        val builder = delegate as ContentInfo.Builder
        CompatApi.setLinkUri(builder, uri)
    }

    override fun setExtras(extras: Bundle?) {
        val builder = delegate as ContentInfo.Builder
        CompatApi.setExtras(builder, extras)
    }

    /**
     * Only the first size is applied: width, height and both minimums come from it, and the
     * placement becomes INLINE. With sizes 320x50 and 300x250, the manager gets 320x50 and a
     * warning is logged. With no sizes, the manager is left unchanged and a warning event is
     * reported.
     */
    fun setAdSize(vararg sizes: Size) {
        val ins = delegate as VisxAdViewManager
        val adSizes = sizes

        if (adSizes.size > 1) {
            if (adSizes.size > 0) {
                val adSize = adSizes[0]
                ins.width = adSize.width
                ins.height = adSize.height
                ins.minWidth = adSize.width
                ins.minHeight = adSize.height
                ins.adType = Mode.INLINE
                Log.w("VISX_SDK --->", "Size array not yet supported by VIS.X, first size object will be considered")
            }
        } else if (adSizes.size == 1) {
            val adSize = adSizes[0]
            ins.width = adSize.width
            ins.height = adSize.height
            ins.minWidth = adSize.width
            ins.minHeight = adSize.height
            ins.adType = Mode.INLINE
        } else {
            VisxUtils.reportEvent(1, VisxAdManager::class.java.name, "Ad Size() is not provided", LogLevel.WARNING, "AdSizeHandler.setAdSize()", ins)
        }
    }

    /**
     * A null or empty id is reported and leaves the stored id unchanged.
     */
    fun setAdUnitId(adUnitId: String?) {
        if (adUnitId != null && adUnitId.length != 0) {
            val ins = delegate as VisxAdViewManager
            ins.adUnitId = adUnitId
            return
        }
        VisxUtils.reportEvent(1, VisxAdManager::class.java.name, "Provided visxAdUnitID is null or empty", LogLevel.WARNING, "visxAdUnitID()", delegate as VisxAdViewManager)
    }

    /**
     * Prepares the ad container and fills the environment attributes. It then either sends the
     * request or first obtains or derives a user id.
     */
    fun requestAd() {
        val ins = delegate as VisxAdViewManager
        val adUnitId = ins.adUnitId
        // Request parameters are created lazily, once per manager.
        if (ins.requestParams == null) {
            ins.requestParams = SvgRenderer()
        }
        // An empty ad unit id fails the load through the action tracker and returns before any
        // view is built.
        if (adUnitId.length == 0) {
            val actionTracker = ins.getActionTracker()
            actionTracker.onAdLoadingFailed(ins, "Please provide a valid VIS.X Ad Unit ID.", -1, true)
            VisxUtils.reportEvent(2, "VisxAdSDKManager", "Please provide a valid VIS.X Ad Unit ID.", LogLevel.WARNING, "getBuildVisxAdManager()", ins)
            return
        }
        val modalFrameLayout = AdContainerView(ins.requireContext())
        // Gives the container a transparent background, colour 0, only when it has none.
        if (modalFrameLayout.getBackground() == null) {
            modalFrameLayout.setBackgroundColor(0)
        }
        ins.modalView = modalFrameLayout
        val cVar = AdBrandingView(ins)
        ins.adContainer = cVar
        // For interstitials, the modal view is not placed inside the branding view.
        if (!ins.interstitial) {
            cVar.addView(ins.modalView)
        }
        ins.autoRefresh = true
        val environment = ins.attributes
        val str = ""
        // Everything below runs only when clickable is false. Otherwise, just the informational
        // log at the end is written.
        if (!ins.clickable) {
            // An existing measurement session has b and then a called on it and is cleared before
            // the new request.
            val gVar = ins.omAdSession
            if (gVar != null) {
                gVar.b()
                val gVar2 = ins.omAdSession
                if (gVar2 != null) {
                    gVar2.a()
                }
                ins.omAdSession = null
                VisxUtils.reportEvent(2, "VisxAdSDKManager", "OMSessionStopped", LogLevel.DEBUG, "stopOMSDKSession", ins)
            }
            val context = ins.requireContext()
            // The first argument groups each environment value, and related keys share a number,
            // for example 4 for all device and OS values.
            environment.putEnvironmentValue(2, "platform", ins.renderType)
            val string = TaskResults.getPrefs(context).getString("json.shared.pref.key", "not.stored")
            environment.putEnvironmentValue(2, "hasRemoteConfig", string != null && string.length > 0)
            val appName = AppInfo.getAppName(context)
            environment.putEnvironmentValue(2, "appName", appName ?: "App name could not be acquired")
            var appVersion: String
            // A missing package yields an empty version string instead of failing the request.
            try {
                appVersion = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName.toString()
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
                appVersion = ""
            }
            environment.putEnvironmentValue(2, "appVersion", appVersion)
            environment.putEnvironmentValue(2, "minTarget",
                context.getPackageManager().getPackageInfo(context.getPackageName(), 1).applicationInfo.minSdkVersion.toLong())
            environment.putEnvironmentValue(3, "placementType", ins.adType)
            environment.putEnvironmentValue(4, "os", "Android")
            val str2 = Build.VERSION.RELEASE
            environment.putEnvironmentValue(4, "osVersion", str2)
            environment.putEnvironmentValue(4, "orientation", OrientationUtils.getOrientation(context))
            val jSONObject = JSONObject()
            // The screen size comes from DisplayUtils.getAbsoluteSize and is stored as doubles
            // under width and height.
            jSONObject.put("width", DisplayUtils.getAbsoluteSize(context).width.toDouble())
            jSONObject.put("height", DisplayUtils.getAbsoluteSize(context).height.toDouble())
            environment.putEnvironmentValue(4, "screenSize", jSONObject)
            val manufacturer = Build.MANUFACTURER
            environment.putEnvironmentValue(4, "manufacturer", manufacturer)
            val str3 = Build.MODEL
            environment.putEnvironmentValue(4, "model", str3)
            val language = Locale.getDefault().language
            environment.putEnvironmentValue(4, "browserLanguage", language)
            val anchorView = ins.anchorView
            val simpleName = if (anchorView != null) anchorView.javaClass.simpleName else null
            environment.putEnvironmentValue(5, "anchorViewType", simpleName ?: "")
            val jSONObject2 = JSONObject()
            jSONObject2.put("width", ins.minWidth)
            jSONObject2.put("height", ins.minHeight)
            environment.putEnvironmentValue(5, "publisherSize", jSONObject2)
            environment.putEnvironmentValue(5, "isMediation", false)
            environment.putEnvironmentValue(5, "auid", ins.adUnitId)
            environment.putEnvironmentValue(6, "idType", "aaid")
            val consentString = TaskResults.getPrefs(context).getString("IABTCF_TCString", "")
            environment.putEnvironmentValue(6, "consentString", consentString ?: "")
            val availability = GoogleApiAvailabilityLight.getInstance()
            // Zero is the success result of isGooglePlayServicesAvailable, and only then is the
            // request sent directly.
            if (availability.isGooglePlayServicesAvailable(ins.context) == 0) {
                try {
                    Logger2.sendAdRequest(ins)
                } catch (e_3: RuntimeException) {
                    val str4 = "VIS.X AdRequest runtime exception: " + e_3.message
                    val actionTracker2 = ins.getActionTracker()
                    actionTracker2.onAdLoadingFailed(ins, "VIS.X: Ad request has failed due to an exception. See stack trace for additional information.", 100, true)
                    VisxUtils.reportEvent(1, "VisxAdSDKManager", str4, LogLevel.WARNING, "VisxAdSDKManager.adRequestFailed()", ins)
                } catch (e_4: Exception) {
                    val str5 = AdUtils.appendExceptionMessage(e_4, StringBuilder("VIS.X AdRequest exception: "))
                    val actionTracker3 = ins.getActionTracker()
                    actionTracker3.onAdLoadingFailed(ins, "VIS.X: Ad request has failed due to an exception. See stack trace for additional information.", 100, true)
                    VisxUtils.reportEvent(1, "VisxAdSDKManager", str5, LogLevel.WARNING, "VisxAdSDKManager.adRequestFailed()", ins)
                } catch (th: Throwable) {
                    val str6 = Utils2.appendMessage(th, StringBuilder("VIS.X AdRequest error: "))
                    val actionTracker4 = ins.getActionTracker()
                    actionTracker4.onAdLoadingFailed(ins, "VIS.X: Ad request has failed due to an exception. See stack trace for additional information.", 100, true)
                    VisxUtils.reportEvent(1, "VisxAdSDKManager", str6, LogLevel.WARNING, "VisxAdSDKManager.adRequestFailed()", ins)
                }
            } else {
                VisxUtils.logWithLevel("GooglePlayServices not available on the device.", LogLevel.INFO)
                val context2 = ins.context
                val string3 = TaskResults.getPrefs(context2).getString("visxSharedUserId", "")
                // Without a stored user id, the app set id is fetched asynchronously and the
                // listeners continue from there. This call then returns without initialising the
                // web view.
                if ((string3 ?: "").length == 0) {
                    val appSetIdInfo = AppSet.getClient(ins.requireContext()).appSetIdInfo
                    val onSuccess = DispatchLambda(ins, 3)
                    appSetIdInfo.addOnSuccessListener(DispatchListener(onSuccess, 23))
                    appSetIdInfo.addOnFailureListener(DispatchListener(ins, 24))
                } else {
                    var string4 = TaskResults.getPrefs(ins.requireContext()).getString("visxSharedNamespace", "")
                    if (string4 == null) {
                        string4 = ""
                    }
                    // The namespace falls back to UuidConstants.defaultId when the stored value is
                    // empty, is the nil UUID or does not match uuidPattern.
                    val uuid = if (string4.length != 0) {
                        if (string4 != "00000000-0000-0000-0000-000000000000" && UuidConstants.uuidPattern.matcher(string4).matches()) {
                            UUID.fromString(string4)
                        } else {
                            UuidConstants.defaultId
                        }
                    } else {
                        UuidConstants.defaultId
                    }
                    val string5 = TaskResults.getPrefs(ins.requireContext()).getString("visxSharedUserId", "")
                    val userId = string5 ?: str
                    // Name-based (version 5) UUID of the user id within the namespace.
                    val bytes = userId.toByteArray(UuidConstants.utf8)
                    val digest: MessageDigest
                    try {
                        digest = MessageDigest.getInstance("SHA-1")
                    } catch (e2: NoSuchAlgorithmException) {
                        throw InternalError("SHA-1 not supported")
                    }
                    // The namespace is written big-endian. Byte 0 is the top byte of
                    // mostSignificantBits, a shift of 56, and byte 15 is the lowest byte of
                    // leastSignificantBits, a shift of 0.
                    val bArr = ByteArray(16)
                    val msb = uuid.mostSignificantBits
                    val lsb = uuid.leastSignificantBits
                    var i = 0
                    while (i < 8) {
                        bArr[i] = (msb shr (7 - i) * 8 and 0xffL).toByte()
                        i++
                    }
                    i = 8
                    while (i < 16) {
                        bArr[i] = (lsb shr (15 - i) * 8 and 0xffL).toByte()
                        i++
                    }
                    digest.update(bArr)
                    digest.update(bytes)
                    val bArr2 = digest.digest()
                    // Only the first 16 of the 20 SHA-1 bytes are used. Byte 6 gets version nibble
                    // 5, so 0xA3 becomes 0x53. Byte 8 gets variant bits 10, so 0xC7 becomes 0x87.
                    bArr2[6] = (bArr2[6].toInt() and 0xf or 0x50).toByte()
                    bArr2[8] = (bArr2[8].toInt() and 0x3f or 0x80).toByte()
                    var leastBits: Long = 0
                    var mostBits: Long = 0
                    i = 0
                    while (i < 8) {
                        // Bytes are read back big-endian, and masking with 0xff stops negative
                        // bytes from sign-extending into the higher bits.
                        mostBits = mostBits shl 8 or (bArr2[i].toLong() and 0xffL)
                        i++
                    }
                    i = 8
                    while (i < 16) {
                        leastBits = leastBits shl 8 or (bArr2[i].toLong() and 0xffL)
                        i++
                    }
                    val uuid2 = UUID(mostBits, leastBits).toString()
                    // The derived id is kept on the manager and sent as the environment value id
                    // before the web view is initialised.
                    ins.secondaryId = uuid2
                    environment.putEnvironmentValue(6, "id", uuid2)
                    if (uuid2.length == 0) {
                        VisxUtils.reportEvent(2, "FirstPartyID", "First Party ID acquisition procedure fails - not using firstPartyID.", LogLevel.WARNING, "setFirstPartyID", ins)
                    }
                    ins.initWebView()
                }
            }
            return
        }
        VisxUtils.logWithLevel("VisxAd unloaded, will not init new Ad call", LogLevel.INFO)
    }

    fun getMessage(): BannerView {
        return delegate as BannerView
    }

    fun getUuid(): UUID {
        return Ids.defaultUuid
    }

    fun getQuality(): Int {
        return 1
    }

    override fun approach(
        scope: ScrollOwner,
        offset: Float,
        velocity: Float,
        onRemainingDistanceUpdated: Function1<*, *>,
        continuation: SnapCompletion
    ): Any? {
        // The motion state starts at value 0 with the fling velocity.
        val state = MotionStates.create(28, 0.0f, velocity)
        val distance = Math.abs(offset)
        // The target keeps the distance of offset but takes its sign from velocity. An offset of
        // -120 with velocity 800 gives +120, and zero velocity gives a target of 0.
        val result = SnapAnimations.animateToTarget(
            scope,
            Math.signum(velocity) * distance,
            offset,
            state,
            delegate as DecaySpec,
            onRemainingDistanceUpdated,
            continuation
        )
        // The suspension marker is passed straight up so the caller suspends. Any other result
        // must be a SnapResult.
        if (result === SuspendMarkers.COROUTINE_SUSPENDED) {
            return result
        }
        return result as SnapResult
    }

    /**
     * Only logs, using the activity's listener a as the subject of the message.
     */
    override fun onMraidError() {
        val listener = (delegate as RTBFullscreenActivity).a
        if (Logger2.isLoggable(6)) {
            Logger2.log(6, Logger2.format(listener, "mraidViewError"))
        }
    }

    /**
     * Builds a track label from the language's display name and the role flags. When both are
     * empty, it falls back to format.label.
     */
    fun getLabel(format: Format): String {
        val str = format.language
        val str2 = format.label
        var displayName: String
        // An empty language or "und", meaning undetermined, gives no name. On API 21+ the tag is
        // parsed with forLanguageTag, and on API 24+ the display-category default locale is used.
        if (!TextUtils.isEmpty(str) && "und" != str) {
            val currentApiVersion = VersionInfo2.sdkInt
            val locale = if (currentApiVersion >= 21) Locale.forLanguageTag(str) else Locale(str)
            val defaultLocale = if (currentApiVersion >= 24) Locale.getDefault(Locale.Category.DISPLAY) else Locale.getDefault()
            displayName = locale.getDisplayName(defaultLocale)
            if (!TextUtils.isEmpty(displayName)) {
                try {
                    val offsetByCodePoints = displayName.offsetByCodePoints(0, 1)
                    // Upper-cases only the first code point, so a surrogate pair counts as one
                    // character. With a French display locale, "de" gives "allemand", which
                    // becomes "Allemand". If the offset fails, the name stays as it was.
                    displayName = displayName.substring(0, offsetByCodePoints).uppercase(defaultLocale) + displayName.substring(offsetByCodePoints)
                } catch (unused1: IndexOutOfBoundsException) {
                }
            } else {
                displayName = ""
            }
        } else {
            displayName = ""
        }
        // For example, a German track flagged as commentary becomes the exo_item_list format
        // applied to "German" and the commentary label.
        var str4 = this.joinNonEmpty(displayName, this.getRoleFlagsLabel(format))
        if (TextUtils.isEmpty(str4)) {
            str4 = if (TextUtils.isEmpty(str2)) "" else str2 ?: ""
        }
        return str4
    }

    /**
     * Checks bits 2, 4 and 8 for the alternate, supplementary and commentary labels, in that
     * order. 1088 is 64 plus 1024, so either bit adds the closed captions label. roleFlags 6
     * yields the alternate and supplementary labels joined.
     */
    fun getRoleFlagsLabel(format: Format): String {
        val resources = delegate as Resources
        val i = format.roleFlags
        var str = ""
        if ((i and 2) != 0) {
            str = resources.getString(R.string.exo_track_role_alternate)
        }
        if ((i and 4) != 0) {
            str = this.joinNonEmpty(str, resources.getString(R.string.exo_track_role_supplementary))
        }
        if ((i and 8) != 0) {
            str = this.joinNonEmpty(str, resources.getString(R.string.exo_track_role_commentary))
        }
        return if ((i and 1088) != 0) {
            this.joinNonEmpty(str, resources.getString(R.string.exo_track_role_closed_captions))
        } else {
            str
        }
    }

    /**
     * Skips empty parts and takes the first non-empty part as it is. Each later part is merged in
     * with the exo_item_list format, so "", "A", "B" gives that format applied to A and B.
     * delegate is read as Resources only once two parts are non-empty.
     */
    fun joinNonEmpty(vararg str: String): String {
        var str2 = ""
        for (str3 in str) {
            if (str3.length > 0) {
                if (TextUtils.isEmpty(str2)) {
                    str2 = str3
                } else {
                    str2 = (delegate as Resources).getString(R.string.exo_item_list, str2, str3)
                }
            }
        }
        return str2
    }

    /**
     * Returns the parsed settings, or null when the file is missing, unreadable or not valid JSON.
     * Failures are logged, not thrown.
     */
    fun readCachedSettings(): JSONObject? {
        var fileInputStream: FileInputStream? = null
        // Android Log levels 3 and 2 are DEBUG and VERBOSE, so these messages appear only when
        // that tag is enabled at those levels.
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Checking for cached settings...", null)
        }
        try {
            val file = delegate as File
            return if (file.exists()) {
                fileInputStream = FileInputStream(file)
                JSONObject(Streams.readText(fileInputStream))
            } else {
                if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                    Log.v("FirebaseCrashlytics", "Settings file does not exist.", null)
                }
                null
            }
        } catch (e: Exception) {
            Log.e("FirebaseCrashlytics", "Failed to fetch cached settings", e)
            return null
        } finally {
            // Runs on every path, including the null return for a missing file, where the stream
            // was never opened.
            Streams.closeQuietly(fileInputStream, "Error while closing settings cache file.")
        }
    }
}
