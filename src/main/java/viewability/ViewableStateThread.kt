/*
 * Polls an MRAID web view on a background thread every 100 ms and passes changes in its on-screen
 * visibility back into the view. On each pass, the view is fed to a ViewabilityState tracker while
 * it is VISIBLE, and setViewable is called only when getGlobalVisibleRect's answer differs from
 * the last one. The view is held weakly, so the loop ends once the view is collected. The manager
 * reference is used only to report events and to send an exposure change to the manager's web view
 * when sleep is interrupted.
 */
package viewability

import android.graphics.Rect
import android.util.Log
import android.view.View
import app.anim.LogLevel
import app.anim.LogTags
import app.brand.VisxAdViewManager
import app.render.ViewabilityState
import visx.util.VisxUtils
import mraid.MraidWebView
import java.lang.ref.WeakReference

class ViewableStateThread(view: MraidWebView, visxAdSDKManager: WeakReference<VisxAdViewManager>) : Thread() {
    /**
     * Volatile so that a write from another thread is seen by the loop condition on its next pass.
     */
    @Volatile
    private var stopped: Boolean = false
    private val viewRef: WeakReference<MraidWebView> = WeakReference(view)
    private val managerRef: WeakReference<VisxAdViewManager> = visxAdSDKManager
    private val visibilityTracker = ViewabilityState().apply {
        lastExposure = Double.NaN
    }
    /**
     * Holds the last value passed to setViewable; it starts false, so a view that is already on
     * screen gets setViewable(true) on the first pass.
     */
    private var viewable = false

    override fun run() {
        val location = Rect()
        // The loop ends when the thread is interrupted outside sleep, when stopped is true, or
        // when the view has been garbage collected.
        while (!isInterrupted && !stopped && viewRef.get() != null) {
            try {
                if (viewRef.get()?.visibility == View.VISIBLE) {
                    visibilityTracker.trackExposure(viewRef.get()!!)
                }
                // If the view is collected after the loop check, this is null, differs from
                // viewable, and the !! below throws inside the try, so the catch ends the thread.
                val nowViewable = viewRef.get()?.getGlobalVisibleRect(location)
                if (nowViewable != viewable) {
                    viewable = nowViewable!!
                    viewRef.get()?.setViewable(viewable)
                }
            } catch (e: RuntimeException) {
                val stackTrace: String = Log.getStackTraceString(e)
                LogTags.registry
                val manager = managerRef.get() ?: return
                VisxUtils.reportEvent(3,
                    "ViewableStateThread",
                    "ViewableStateViolation : $stackTrace",
                    LogLevel.WARNING,
                    "run",
                    manager)
                // Any RuntimeException ends the thread. It is reported once, unless the manager
                // has already been collected.
                return
            }
            try {
                sleep(100)
            } catch (e: InterruptedException) {
                // The exposure is reported to the page as 0. Sleep clears the interrupted status
                // when it throws, so the loop condition still sees isInterrupted as false and
                // polling goes on.
                managerRef.get()?.webView?.evaluateJs("mraid.exposureChange(0, null, null);")
                val stackTrace: String = Log.getStackTraceString(e)
                LogTags.registry
                // Not reported once the manager has been collected.
                val manager = managerRef.get() ?: continue
                VisxUtils.reportEvent(1,
                    "ViewableStateThread",
                    "ViewableStateViolation : $stackTrace",
                    LogLevel.DEBUG,
                    "run",
                    manager)
            }
        }
    }

    /**
     * Resets stopped before the thread runs; Thread.start still throws IllegalThreadStateException
     * if this thread has already been started.
     */
    @Synchronized
    override fun start() {
        stopped = false
        super.start()
    }
}
