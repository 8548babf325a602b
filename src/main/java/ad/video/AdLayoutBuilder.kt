/*
 * Assembles the controller's view tree in a fixed order: root layout, buttons layout and player
 * web view, then the fullscreen and optional mute controls. It then suspends until the player
 * reports its load result. Only after a successful load does it add the report and close controls,
 * register overlays with the measurement session, track the load event and mark the controller
 * loaded. Views are written to controller fields as they are created and read back in later steps,
 * so the order of these assignments matters.
 */
package ad.video

import android.content.Context
import android.os.Build
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import ad.visibility.MuteControlledView
import ads.feedback.WhyThisAdPresenter
import ads.tracking.AdTrackerImpl
import app.ads.AlwaysTrueSupplier
import viewlisteners.FocusDispatcher
import app.layout.LayoutChangeDispatcher
import app.pipeline.FullscreenButtonView
import app.view.ViewFinder
import app.web.MraidVpaidUrls
import kotlinx.coroutines.CoroutineScope
import java.util.regex.Pattern

// Builds the root layout with the player web view and its fullscreen, mute, close and report
// controls, waits until the player has loaded and returns the root layout.
class AdLayoutBuilder(private val target: AdScreenController, private val ctx: Context) {
    suspend operator fun invoke(scope: CoroutineScope): AdRootLayout {
        val whyThisAd = target.whyThisAd
        val tracker = target.tracker
        val loadResults = target.loadResults
        val adData = target.adData
        val config = target.config

        val context = ctx

        val root = AdRootLayout(context, target, 2).apply { isFocusable = true }
        target.rootLayout = root
        root.isFocusableInTouchMode = true
        root.onFocusChangeListener = FocusDispatcher(target, 3)
        // Layout changes are forwarded to the controller only below API level 35; on 35 and above
        // no listener is added.
        if (Build.VERSION.SDK_INT < 35) {
            root.addOnLayoutChangeListener(LayoutChangeDispatcher(target, 1))
        }
        target.buttonsLayout = LinearLayout(context)

        // Handler typeId 1 sends every URL that the web view loads to the URL branch of
        // AdEventHandler.
        val web = target.webViewFactory.invoke(context, AdEventHandler(target, 1))
        target.webHolder = web
        web.loadPage(MraidVpaidUrls.obdaRenUrl)
        val trackerImpl = tracker as AdTrackerImpl
        // The load start time comes from the tracker's own clock, taken just before the player
        // script runs.
        trackerImpl.loadStartTime = trackerImpl.clock.invoke()
        // Escape single quotes that are not escaped yet, so the params fit into the script string.
        val params = Pattern.compile("(?<!\\\\)'").matcher(adData.params ?: "").replaceAll("\\\\'")
        // For params it's the regex yields it\'s, an already escaped \' is left unchanged by the
        // lookbehind, and null params become empty quotes.
        web.evaluateScript("loadPlayer({params:'$params', url:'${adData.url}'});")

        val wrapper = RelativeLayout(context)
        // -1 is MATCH_PARENT for both sides, so the web view fills the wrapper and the wrapper
        // fills the root.
        wrapper.addView(web.view, ViewGroup.LayoutParams(-1, -1))
        val rl1 = target.rootLayout
        rl1.addView(wrapper, ViewGroup.LayoutParams(-1, -1))
        target.measuredView = wrapper

        val fullscreenBtn = target.fullscreenFactory.invoke(context)
        target.fullscreenButton = fullscreenBtn
        (fullscreenBtn as FullscreenButtonView).setFullscreenControllerListener(AdEventHandler(target, 0))
        if (config.hasMute) {
            val muteBtn = target.muteViewFactory.invoke(context)
            target.muteView = muteBtn
            (muteBtn as MuteControlledView).setMuteControllerListener { target.setMuted(it) }
            val rl2 = target.rootLayout
            rl2.addView(muteBtn.view)
            ViewFinder.setViewAlpha(muteBtn.view, 5, AlwaysTrueSupplier.INSTANCE)
        }

        // -2 is WRAP_CONTENT, and rules 10 and 11 are ALIGN_PARENT_TOP and ALIGN_PARENT_RIGHT,
        // which put the buttons layout in the top right corner.
        val lp = RelativeLayout.LayoutParams(-2, -2)
        lp.addRule(10)
        lp.addRule(11)
        val rl3 = target.rootLayout
        val btnsView = target.buttonsLayout
        rl3.addView(btnsView, lp)
        ViewFinder.setViewAlpha(target.buttonsLayout, 3, AdScreenCallback(target, 4))

        // Wait for the player's load result; a delivered exception fails the load.
        try {
            // receive suspends until a result arrives. Null means success and a throwable is
            // rethrown out of invoke, and the finally closes the channel in both cases.
            val loadError = loadResults.receive()
            if (loadError != null) throw loadError
        } finally {
            loadResults.close()
        }

        if (whyThisAd != null) {
            (whyThisAd as WhyThisAdPresenter).listener = target
        }
        if (whyThisAd != null) {
            target.buttonsLayout.addView((whyThisAd as WhyThisAdPresenter).reportView)
        }
        // Converts the skip offset to milliseconds with a floor of -1: 2.5 seconds gives 2500,
        // while -3 gives -3000 and then -1.
        val skipOffset = (target.skipOffsetSeconds * 1000).toLong().coerceAtLeast(-1L)
        // Close button mode 1 replaces the configured delay with -100.
        val closeDelay = if (config.closeButtonMode != 1) config.closeButtonDelay else -100L
        val closeCtrl = target.videoCloseControllerFactory.invoke(context, skipOffset, closeDelay, config.closeButtonOptions)
        target.videoCloseController = closeCtrl
        target.videoCloseController.listener = target
        // When the fullscreen button is shown, the close control is created but never added to the
        // buttons layout.
        if (config.showFullscreenButton) {
            target.rootLayout.addView((target.fullscreenButton as FullscreenButtonView).fullscreenButtonView)
            ViewFinder.setViewAlpha((target.fullscreenButton as FullscreenButtonView).fullscreenButtonView, 5, AdScreenCallback(target, 5))
        } else {
            target.buttonsLayout.addView(closeCtrl.view)
        }

        // The session is looked up by the wrapper stored in measuredView. If there is none, no
        // overlays are registered, but loading still completes.
        val session = target.sessionManager.getSession(target.measuredView)
        if (session != null) {
            if (config.showFullscreenButton) {
                session.setOverlay(1, (target.fullscreenButton as FullscreenButtonView).fullscreenButtonView)
            } else {
                session.setOverlay(2, target.videoCloseController.view)
            }
            if (whyThisAd != null) {
                session.setOverlay(4, (whyThisAd as WhyThisAdPresenter).reportView)
            }
            val muteView = target.muteView
            if (muteView != null) {
                session.setOverlay(1, (muteView as MuteControlledView).view)
            }
        }

        val url = adData.url
        val skipOffsetMs = (target.skipOffsetSeconds * 1000).toLong().coerceAtLeast(-1L)
        (tracker as AdTrackerImpl).trackEvent(2, skipOffsetMs, url)
        // These run only after a null load result, because a thrown error leaves invoke before
        // this point.
        target.setLoaded(true)
        target.notifyStatus(2)
        return target.rootLayout
    }
}
