/*
 * Wires a close button to two PeriodicTimers that are not started here. The dismiss timer ignores
 * ticks, and when it ends CloseCallback id 1 closes the ad. The countdown timer shows the
 * remaining whole seconds on each tick, and when it ends id 0 reveals the close button.
 */
package ad.countdown

import android.content.Context
import android.view.View
import app.timer.PeriodicTimer
import kotlinx.coroutines.launch
import ad.video.AdScreenState
import app.ui.overlay.CloseClickListener
import kotlin.math.ceil

class CountdownPresenter(
  context: Context,
  val delayMs: Int,
  val durationMs: Int
) {

  var adPlayer: AdScreenState? = null
  val closeButton: CloseButton = CloseButtonView(context)
  val dismissTimer: PeriodicTimer = PeriodicTimer(delayMs.toLong(), LongConsumer, CloseCallback(this, 1))
  val countdownTimer: PeriodicTimer = PeriodicTimer(durationMs.toLong(), {
    // Rounds up, so 2500 ms remaining shows 3 and 1000 ms shows 1.
    val text = ceil(it.toDouble() / 1000).toInt()
    (closeButton as CloseButtonView).scope.launch { UpdateTextJob(closeButton, text.toString(), null).invokeSuspend(Unit) }
  }, CloseCallback(this, 0))
  @JvmField val view: View = (closeButton as CloseButtonView).view

  init {
    (closeButton as CloseButtonView).setClickListener(CloseClickListener(this, 1))

    // A zero or negative duration skips the countdown and shows the close state at once.
    if (durationMs > 0) {
      val text = ceil(durationMs.toDouble() / 1000).toInt().toString()
      closeButton.scope.launch { UpdateTextJob(closeButton, text, null).invokeSuspend(Unit) }
    } else {
      closeButton.startCountdown(true)
    }
  }

}
