/*
 * Runs one small job per instance as a Runnable, chosen by the integer kind fixed at construction
 * and applied to the untyped payload. run casts the payload to the type that kind expects, so a
 * payload of the wrong type fails with ClassCastException. Most kinds forward to a single call on
 * the payload. The longer jobs build an emoji font metadata repository, release a video surface,
 * resolve a default user agent once, attach a banner, retry an HTTP fetch and send a pending event
 * snapshot. The retry and snapshot jobs fetch or send outside their synchronized blocks, while the
 * font job calls its callback while holding the task lock.
 */
package app.dispatch7

import analytics2.EventParams
import analytics2.EventSink
import android.app.Activity
import android.content.Context
import android.graphics.Typeface
import android.os.Trace
import android.text.TextUtils
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.webkit.WebSettings
import android.widget.RelativeLayout
import app.attributes.AttributeStore
import app.browser.CriteoRequestCallback
import app.browser.ExpandException
import app.browser.ResizeException
import app.core.ThreadHandler
import app.core3.MetadataParser
import app.core3.SdkAdManager
import firebase.installations.CrashContext
import app.criteo.AsyncLoader
import app.device.ErrorLogger
import app.device.UserAgentResult
import app.displaylog.DisplayLogger
import app.emoji.LoaderCallback
import app.events.EventTarget
import app.fontfile.FontFileMapper
import app.fonts.FontRequestTask
import app.holders.ImageClickListener
import app.holders.ImageViewHolder
import app.scheduling.Scheduler
import app.tasks.TaskWrapper
import app.typeface.TypefaceFactory
import app.video.AnimationConsumer
import app.video.EventDispatchConsumer
import app.vast2.VastIconPresenter
import app.texture.TextureHolder
import app.webview.StartIoBannerView
import bidding.BiddingController
import callbacks.IconContainer
import com.braze.ui.BrazeFeedFragment
import com.criteo.publisher.logging.LogMessage
import com.callara.displaysdk.exception.SASException
import com.google.firebase.messaging.z_2
import com.ogury.ad.internal.d1_2
import com.ogury.ad.internal.e5_2
import com.smaato.sdk.core.util.Objects
import com.smaato.sdk.core.util.appbackground.AppBackgroundAwareScheduler
import com.smaato.sdk.video.vast.model.VastBeaconEvent
import com.smaato.sdk.video.vast.vastplayer.VastVideoPlayer
import com.smaato.sdk.video.vast.vastplayer.a_2
import com.smaato.sdk.video.vast.widget.element.VastElementPresenterImpl
import com.smaato.sdk.video.vast.widget.element.VastElementView
import com.startapp.sdk.ads.banner.Mrec
import rtb.network.HttpClient
import rtb.network.RetryRequest
import java.util.Collections
import java.util.HashMap
import java.util.concurrent.atomic.AtomicMarkableReference
import java.util.concurrent.atomic.AtomicReference

/**
 * Kinds 0 to 22 each have their own branch; any other value, including a negative one, treats
 * payload as an IconContainer.
 */
class TaskRunner(val payload: Any?, val kind: Int) : Runnable {

    override fun run() {
        // Every branch returns right after its work, so a call runs exactly one job.
        when (kind) {
            0 -> { (payload as ContinuationState).resume(); return }
            1 -> {
                val controller = payload as BiddingController
                // Kind 1 creates the failure itself rather than receiving one, and the listener,
                // when not null, gets that same exception.
                val e = SASException(6, null)
                DisplayLogger.instance.log(4, "SASBiddingManager did fail to load ad: $e")
                val listener = controller.listener
                listener?.onBiddingManagerAdFailedToLoad(e)
                return
            }
            2 -> {
                val task = payload as FontRequestTask
                // Checks for a callback under the lock and quits when none is registered, so no
                // font is fetched; the fetch itself then runs without holding the lock.
                synchronized(task.lock) {
                    if (task.callback == null) {
                        return
                    }
                }
                try {
                    val fontInfo = task.retrieveFontInfo()
                    val resultCode = fontInfo.resultCode
                    if (resultCode == 2) {
                        synchronized(task.lock) {}
                    }
                    // Any result code other than 0 ends in the catch below, which reports the
                    // error to the callback.
                    if (resultCode != 0) {
                        throw RuntimeException("fetchFonts result is not OK. ($resultCode)")
                    }
                    // Each beginSection is paired with an endSection in a finally, so the nested
                    // trace sections stay balanced even when creating the typeface, mapping the
                    // file or parsing the metadata throws.
                    Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface")
                    val repo = try {
                        val context = task.context
                        val fonts = arrayOf(fontInfo)
                        Trace.beginSection(LoaderCallback.sectionName("TypefaceCompat.createFromFontInfo"))
                        val typeface: Typeface? = try {
                            TypefaceFactory.impl.createFromFontInfo(context, fonts, 0)
                        } finally {
                            Trace.endSection()
                        }
                        val buffer = FontFileMapper.mmap(task.context, fontInfo.uri)
                        // The file is mapped even when typeface creation returned null, and a null
                        // typeface or a null buffer sends control to the catch path.
                        if (buffer == null || typeface == null) {
                            throw RuntimeException("Unable to open file.")
                        }
                        Trace.beginSection("EmojiCompat.MetadataRepo.create")
                        try {
                            z_2(typeface, MetadataParser.parse(buffer))
                        } finally {
                            Trace.endSection()
                        }
                    } finally {
                        Trace.endSection()
                    }
                    // The callback is read again under the lock with a safe call, so one cleared
                    // after the early check is skipped instead of invoked; cleanUp runs after
                    // success here and after failure below.
                    synchronized(task.lock) {
                        task.callback?.onLoaded(repo)
                    }
                    task.cleanUp()
                } catch (e: Throwable) {
                    // Any failure while fetching or building the font is reported to the callback
                    synchronized(task.lock) {
                        task.callback?.onFailed(e)
                    }
                    task.cleanUp()
                }
                return
            }
            // Kinds 3, 4, 6 and 9 to 12 only hand the payload to a static method on its own class.
            3 -> { d1_2.a(payload as d1_2); return }
            4 -> { e5_2.a(payload as e5_2); return }
            5 -> { scheduleRetry(); return }
            6 -> { ThreadHandler.dispatch(payload as ThreadHandler); return }
            7 -> {
                val player = payload as a_2
                // Fires the viewable impression beacon first, then passes the listener read from
                // the payload to an EventDispatchConsumer only when that listener is not null.
                player.c(VastBeaconEvent.SMAATO_VIEWABLE_IMPRESSION)
                Objects.onNotNull(player.c.get() as VastVideoPlayer.EventListener?, EventDispatchConsumer(8))
                return
            }
            8 -> {
                val holder = payload as ImageViewHolder
                // Both views are asserted with !!, so a holder whose views are unset throws
                // NullPointerException; otherwise the overlay is hidden and the action view gets a
                // click listener built from the holder.
                holder.overlayView!!.visibility = View.GONE
                holder.actionView!!.setOnClickListener(ImageClickListener(holder, 2))
                return
            }
            9 -> { BrazeFeedFragment.h(payload as BrazeFeedFragment); return }
            10 -> { AppBackgroundAwareScheduler.a(payload as AppBackgroundAwareScheduler); return }
            11 -> { VastElementPresenterImpl.c(payload as VastElementPresenterImpl); return }
            12 -> { VastElementView.e(payload as VastElementView); return }
            13 -> {
                val holder = payload as TextureHolder
                // When a surface exists, every listener loses its video output before anything is
                // released, so none keeps drawing to a released surface.
                val surface = holder.surface
                if (surface != null) {
                    // Detach the surface from every listener before releasing it
                    for (listener in holder.listeners) {
                        listener.owner.setVideoOutput(null)
                    }
                }
                val surfaceTexture = holder.surfaceTexture
                surfaceTexture?.release()
                surface?.release()
                // Nulling both fields after release means a repeated run finds nothing, skips the
                // loop and releases neither.
                holder.surfaceTexture = null
                holder.surface = null
                return
            }
            14 -> {
                val presenter = payload as VastIconPresenter
                // The flag is cleared before the view is fetched, and the animation consumer runs
                // only if getView returns a view.
                presenter.showScheduled = false
                val view = presenter.getView()
                val helper = presenter.animationHelper
                Objects.onNotNull(view, AnimationConsumer(helper, 3))
                return
            }
            15 -> {
                (payload as CriteoRequestCallback).invoke(ExpandException("Interstitial ad can't be expanded", "expand"))
                return
            }
            16 -> {
                (payload as CriteoRequestCallback).invoke(ResizeException("Interstitial ad can't be resized"))
                return
            }
            17 -> {
                val core = (payload as CrashContext).core
                try {
                    core.userMetadata.internalKeys.setKey("home_widget", "crashed")
                } catch (e: IllegalArgumentException) {
                    val context = core.context
                    // Rethrow only for debuggable builds
                    if (context != null && (context.applicationInfo.flags and 2) != 0) {
                        throw e
                    }
                    // Release builds swallow the error and only log it, so the job ends without an
                    // exception.
                    Log.e("FirebaseCrashlytics", "Attempting to set custom attribute with null key, ignoring.", null)
                }
                return
            }
            18 -> {
                val loader = payload as AsyncLoader
                // compareAndSet on started lets only the first run against this loader resolve the
                // user agent; later runs return at once.
                if (loader.started.compareAndSet(false, true)) {
                    // Fallback order is the WebView default agent, then the http.agent system
                    // property, then an empty string. Example: getDefaultUserAgent throws and
                    // getProperty returns null, so defaultUserAgent becomes "".
                    val defaultUserAgent: String? = try {
                        WebSettings.getDefaultUserAgent(loader.context)
                    } catch (e: Throwable) {
                        loader.logger.log(
                            LogMessage(
                                "Error during WebView UserAgent get. SDK is falling back to system UserAgent",
                                6, "onErrorGettingWebViewUserAgent", e
                            )
                        )
                        val fallback: String? = try {
                            System.getProperty("http.agent")
                        } catch (e1: Throwable) {
                            ErrorLogger.report(e1)
                            null
                        }
                        fallback ?: ""
                    }
                    val future = loader.userAgentFuture
                    val reference = future.reference
                    val result = UserAgentResult(defaultUserAgent)
                    // Set the result only if no value has been published yet
                    while (!reference.compareAndSet(null, result) && reference.get() == null) {
                    }
                    // Counting down after the reference is set lets threads waiting on the latch
                    // read the published result.
                    future.latch.countDown()
                }
                return
            }
            19 -> {
                val wrapper = payload as TaskWrapper
                val executor = wrapper.executor
                // The wrapper goes into a new task for its own executor, which must be a Scheduler
                // or the cast throws ClassCastException.
                val task = net.pubnative.lite.sdk.db.a_2(wrapper, 25)
                (executor as Scheduler).execute(task)
                return
            }
            20 -> { deliverSnapshot(); return }
            21 -> {
                val bannerView = payload as StartIoBannerView
                // The context reference may yield null, in which case only an error is logged and
                // no banner is created.
                val context = bannerView.contextRef.get() as Context?
                if (context == null) {
                    Log.e("OBSDK-startIO", "start.io addBannerAndLoadAd ctx is null")
                } else {
                    if (context is Activity) {
                        Log.i("OBSDK-startIO", "start.io addBannerAndLoadAd option 1")
                        bannerView.banner = Mrec(context)
                    } else {
                        Log.i("OBSDK-startIO", "start.io addBannerAndLoadAd option 2")
                        bannerView.banner = Mrec(context)
                    }
                    // Width is match-parent and height wrap-content, centered horizontally and
                    // vertically by rules 14 and 15. The 54 dp bottom margin is converted to
                    // pixels and truncated, so a density of 2.0 gives 108 px.
                    val params = RelativeLayout.LayoutParams(-1, -2)
                    params.addRule(14)
                    params.addRule(15)
                    params.setMargins(
                        0, 0, 0,
                        TypedValue.applyDimension(1, 54f, bannerView.context.resources.displayMetrics).toInt()
                    )
                    bannerView.addView(bannerView.banner, params)
                    val banner = bannerView.banner
                    // The manager built here keeps the banner view, and kind 22 takes such a
                    // manager as payload and makes that view visible.
                    banner.setBannerListener(SdkAdManager(false, bannerView, banner))
                    Log.i("OBSDK-startIO", "start.io - startAppBanner.loadAd()")
                    bannerView.banner.loadAd()
                }
                return
            }
            22 -> {
                ((payload as SdkAdManager).bannerView as StartIoBannerView).visibility = View.VISIBLE
                return
            }
            else -> {
                val container = payload as IconContainer
                // The icon view is asserted with !!, so an unset view throws; bringToFront raises
                // it above its siblings.
                container.iconView!!.visibility = View.VISIBLE
                container.iconView!!.bringToFront()
                return
            }
        }
    }

    /**
     * Counts an attempt before fetching: under the request lock, backoff becomes twice the
     * previous attempt count and the count rises by one. After a failed fetch the request is
     * queued again only while attempts is at most 5 and the URL is not empty. Starting from 0,
     * calls one to five set backoff to 0, 2, 4, 6 and 8 and may requeue, while the sixth sets
     * attempts to 6 and stops.
     */
    private fun scheduleRetry() {
        var canRetry = false
        val req = payload as RetryRequest
        synchronized(req) {
            val count = req.attempts
            req.backoff = count * 2
            req.attempts = count + 1
        }
        // The fetch runs outside the lock; a null error counts as success, and nothing is queued.
        val err = HttpClient.fetch(req.url, req.params).error
        if (err != null) {
            synchronized(req) {
                if (req.attempts <= 5) {
                    canRetry = true
                }
            }
            if (canRetry && !TextUtils.isEmpty(req.url)) {
                HttpClient.pendingRequests.add(req)
            }
        }
    }

    /**
     * Clears the stored result, then sends the pending event only if the snapshot reference is
     * marked. Values are copied under both locks into an unmodifiable map, and the mark is cleared
     * while the store lock is still held, so a marked snapshot is sent once until something marks
     * it again. The send happens after the locks are released.
     */
    private fun deliverSnapshot() {
        val attr = payload as AttributeStore
        (attr.result as AtomicReference<Any?>).set(null)
        var map: Map<String, Any>? = null
        synchronized(attr) {
            val ref = attr.snapshot as AtomicMarkableReference<Any?>
            if (ref.isMarked) {
                val params = ref.reference as EventParams
                synchronized(params) {
                    map = Collections.unmodifiableMap(HashMap(params.values))
                }
                // set keeps the same reference and only clears the mark.
                ref.set(ref.reference, false)
            }
        }
        if (map != null) {
            val target = attr.target as EventTarget
            (target.sink as EventSink).sendEvent(target.key as String, map!!, attr.sourceId)
        }
    }
}
