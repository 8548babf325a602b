/*
 * Runs one command against a JsBridgeWebView, chosen by the code i; any value outside 0 to 8 only
 * refreshes the viewable state. The commands cover starting the countdown and delay timers,
 * sending the MRAID setup sequence and ready event, restoring the activity layout, and collapsing
 * an expanded view. Command 5 queues command 6 on mainHandler, so the listener hears about the
 * collapse in a later message. Commands 6 and 8 behave the same.
 */
package app.mraid

import adapter.BindingWrapper
import adapter.DelegatingAdapter
import android.app.Activity
import android.content.Context
import android.view.View
import android.view.WindowManager
import callbacks.TimerCallback
import countdown.CountdownTimer
import extensions.loadJsUrl

/**
 * Runs one of several tasks on the MRAID view, chosen by [i].
 */
class MraidCommandRunnable(private val mraidView: JsBridgeWebView, val i: Int = 0) :
    Runnable {
    override fun run() {
        with(mraidView) {
            // Every branch runs as an extension on mraidView, so the commands read and write that
            // view's fields directly.
            when (i) {
                5 -> handleWebViewExpansion()
                6 -> sendWebViewExpansionToClient()
                7 -> setMraidLayout()
                0 -> handleCountdownTimers()
                // Code 4 is deliberately a no-op.
                4 -> { /* No action needed */
                }

                3 -> {
                    overlayView?.visibility = View.VISIBLE
                }

                1 -> {
                    updateMraidState()
                }

                2 -> {
                    setLogLevel()
                }

                8 -> {
                    handleOnClickView()
                }

                else -> {
                    mraidView.sendTracking()
                }
            }
        }
    }

    /**
     * Restores the activity's orientation, window flags and title bar.
     */
    private fun JsBridgeWebView.setMraidLayout() {
        val ctx: Context = this.hostContext
        // The orientation is written only when it differs from originalOrientation, so a matching
        // orientation is left untouched.
        if (ctx is Activity) {
            val activity: Activity = ctx
            val o1: Int = activity.requestedOrientation
            val o2: Int = this.originalOrientation
            if (o1 != o2) {
                activity.requestedOrientation = o2
            }
        }
        if (ctx is Activity) {
            // The fullscreen flag is cleared only if the activity was not fullscreen before; a
            // fullscreen activity keeps it.
            if (!this.wasFullscreen) {
                ctx.window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
            }
            if (this.forceNotFullscreen) ctx.window.addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN)
            // If the action bar was shown, it is shown again; otherwise titleBarView, when
            // present, gets its saved visibility back.
            if (this.actionBarShown) ctx.getActionBar()!!.show()
            else titleBarView?.let {
                it.visibility = titleBarVisibility
            }
        }
    }


    /**
     * Sends the placement type and initial state to the web view and fires the ready event.
      */
    private fun JsBridgeWebView.updateMraidState() {
        // For example, an interstitial sends "mraid.setPlacementType('interstitial');" and an
        // inline view sends "mraid.setPlacementType('inline');".
        val messageStr = "mraid.setPlacementType(" + "'" +
                (if (this.isInterstitial) "interstitial" else "inline") + "');"
        currentWebView.loadJsUrl(messageStr)
        // Services, sizes and positions are all sent before fireReadyEvent, so the ad's ready
        // handler finds them already set.
        setSupportedServices()
        setScreenSize()
        setMaxSize()
        setDefaultPosition()
        setCurrentPosition()
        fireViewableChangeEvent()
        currentWebView.loadJsUrl("mraid.fireReadyEvent();")
        // The exposure event is sent only when exposure is enabled, and only after the ready
        // event.
        if (isExposureEnabled) fireExposureChangeEvent()
        updateProgress(100)
    }

    /**
     * Sets the log level in the MRAID environment for debugging purposes.
     */
    private fun JsBridgeWebView.setLogLevel() {
        webView.loadJsUrl("mraid.logLevel = mraid.LogLevelEnum.DEBUG;")
    }

    /**
    This Command Executes Countdown Timers
     */
    private fun JsBridgeWebView.handleCountdownTimers() {
        val time: Long

        // With a countdown, the timer is stored in countdownTimer, started at once and the close
        // view is hidden; without one, the close view shows immediately and defaultDelay is used
        // instead.
        if (this.showCountdown) {
            this.countdownTimer = CountdownTimer(
                this.countdownDuration,
                TimerCallback(this, 2),
                1000L
            ).also { it.start() }
            time = this.countdownDuration
            this.closeView?.visibility = View.GONE
        } else {
            time = this.defaultDelay
            this.closeView?.visibility = View.VISIBLE
        }

        // A delay timer starts only when the chosen time is positive and delays are enabled; for
        // example, no countdown with defaultDelay 0 starts none.
        if (time > 0 && this.delayEnabled) {
            this.delayTimer = CountdownTimer(
                time,
                DelegatingAdapter(this, 5),
                10L
            ).also { it.start() }
        }

        // This timer runs regardless of the branch above and is not kept in any field.
        if (this.secondaryDelay > 0) {
            CountdownTimer(
                this.secondaryDelay,
                BindingWrapper(this, 4),
                10L
            ).start()
        }
    }


    /**
     * Closes the view in states 1 and 2; in state 3 adds the primary web view back
     * and switches to state 1.
     */
    fun JsBridgeWebView.handleWebViewExpansion() {
        val currentState = state
        // Only states 1, 2 and 3 do anything; in any other state, the call returns without a
        // change.
        if (currentState != 1 && currentState != 2) {
            if (currentState == 3) {
                state = 1
                // isRestored makes MRAIDWebView.onLayout skip recalculating the position after the
                // collapse.
                isRestored = true
                // Index 0 puts the primary web view beneath the other children.
                addView(primaryWebView, 0)
                mainHandler.post(MraidCommandRunnable(this, 6))
            }
        } else {
            close()
        }
    }

    /**
     * Refreshes the viewable state and notifies the listener.
     */
    fun JsBridgeWebView.sendWebViewExpansionToClient() {
        fireViewableChangeEvent()
        // The listener is copied to a local value, so the null check and the call use the same
        // value.
        val listener = listener
        if (listener != null) {
            listener.onStateChanged()
        }
    }

    /**
     * Refreshes the viewable state and notifies the listener.
     */
    private fun JsBridgeWebView.handleOnClickView() {
        fireViewableChangeEvent()
        val mraidEvent = listener
        // The listener is optional; with none set, only the viewable event is sent.
        mraidEvent?.onStateChanged()
    }

    /**
     * Refreshes the viewable state.
     */
    private fun JsBridgeWebView.sendTracking() {
        // This is the fallback for any command code outside 0 to 8.
        fireViewableChangeEvent()
    }
}
