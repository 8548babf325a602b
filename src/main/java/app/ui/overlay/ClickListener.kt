/*
 * Dispatches a view click to one of several close, resize, fullscreen and mute actions chosen by
 * mode, casting target to the type that mode expects. A target of the wrong type for its mode
 * fails with ClassCastException at click time. Any mode other than 0 to 4 falls through to the
 * mute toggle.
 */
package app.ui.overlay

import android.view.View
import app.rewarded2.RewardedActivityHolder
import ad.countdown.CountdownPresenter
import ad.countdown.VideoCountdownTimer
import visx.common.SdkHelpers
import rtb.fullscreen.CloseButtonLayout
import fullscreen.FullscreenButtonView
import ad.visibility.MuteControlledView

class ClickListener(val target: Any, val mode: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (mode) {
            0 -> (target as ResizeHandler).postResizeUpdate2()
            1 -> {
                val presenter = target as CountdownPresenter
                val countdownTimer = presenter.countdownTimer
                val durationMs = presenter.durationMs
                // The click is ignored while a duration remains and the countdown is not in mode 4
                // or 5; for example durationMs 3000 with countdown mode 2 returns here, while
                // durationMs 0 proceeds whatever the mode.
                if (durationMs > 0 && countdownTimer.mode != 4 && countdownTimer.mode != 5) return
                val dismissTimer = presenter.dismissTimer
                dismissTimer.mode = 5
                dismissTimer.timer.cancel()
                // Setting the countdown to mode 5 also means a later click passes the check above.
                countdownTimer.mode = 5
                countdownTimer.timer.cancel()
                val adPlayer = presenter.adPlayer
                if (adPlayer != null) {
                    val session = adPlayer.session
                    if (session != null) {
                        SdkHelpers.closeAdView(session)
                    }
                    val jsBridge = adPlayer.jsBridge
                    if (jsBridge != null) {
                        jsBridge.execute("window.obdaren.notifyCloseEvent();")
                    }
                }
            }
            2 -> {
                val timer = target as VideoCountdownTimer
                // Close is requested only after the countdown has finished; earlier clicks do
                // nothing.
                if (timer.finished) {
                    timer.cancelTasks()
                    val listener = timer.listener
                    if (listener != null) {
                        listener.onCloseRequested()
                    }
                }
            }
            3 -> {
                val fullscreenView = target as FullscreenButtonView
                fullscreenView.fullscreenControllerListener?.invoke(!fullscreenView.isFullscreen)
            }
            4 -> {
                val closeButton = target as CloseButtonLayout
                // Sound effect 0 is SoundEffectConstants.CLICK.
                closeButton.playSoundEffect(0)
                val listener = closeButton.closeListener
                if (listener != null) {
                    val holder = listener as RewardedActivityHolder
                    val activity = holder.activity
                    // Nothing happens until the activity has a broadcaster.
                    if (activity.broadcaster != null) {
                        val hasCreated = activity.hasCreated
                        // Once created and without an end card, closing only finishes the video,
                        // hides the overlay views and marks close as invoked, leaving the activity
                        // open; in every other case the activity is finished, after finishAd when
                        // it has been created.
                        if (hasCreated && !activity.hasEndCard) {
                            val viewController = activity.viewController!!
                            val presenter = viewController.presenter
                            if (presenter != null) {
                                val views = presenter.views!!
                                views.overlayView?.visibility = View.GONE
                                views.overlayIcon?.visibility = View.GONE
                                presenter.finishVideo(true)
                                presenter.isCloseInvoked = true
                            }
                        } else {
                            if (hasCreated) {
                                val viewController = activity.viewController!!
                                viewController.presenter?.finishAd()
                            }
                            val broadcaster = activity.broadcaster!!
                            broadcaster.sendAction(3)
                            activity.finishRequested = true
                            activity.finish()
                        }
                    }
                }
            }
            else -> {
                val muteView = target as MuteControlledView
                muteView.muteControllerListener?.invoke(!muteView.isMuted)
            }
        }
    }
}
