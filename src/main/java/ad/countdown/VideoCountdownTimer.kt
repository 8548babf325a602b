/*
 * Counts down the close button from video playback positions reported to onPlaybackStatus, not
 * from its own clock. The constructor turns startCountdownMs into remainingMs and shows the
 * initial seconds. When the same position repeats while status is 2, it treats playback as stalled
 * and schedules progressTask on the shared Timer. When the position moves again, it schedules an
 * ExposureCheckTask that refers to progressTask. finish() sets finished, which stops all further
 * updates, shows the close state and cancels the Timer for good.
 */
package ad.countdown

import app.ads.FontSize
import android.content.Context
import android.util.TypedValue
import android.view.View
import ads.task.ScheduledTask
import app.quanorel.ad.ExposureCheckTask
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.ui.overlay.CloseClickListener
import java.util.Timer
import kotlin.math.ceil
import kotlin.math.max

class VideoCountdownTimer(
  context: Context,
  duration: Long,
  startCountdownMs: Long,
  val allowProgressFallback: Boolean
) {

  var pendingTask: ExposureCheckTask? = null
  var progressTask: ScheduledTask? = null
  val view: CloseButton = CloseButtonView(context)
  /**
   * These values are fixed whatever the constructor receives: 10000 ms delays progressTask, and
   * 2000 ms delays the exposure check.
   */
  val durationMs: Long = 10000L
  val delayMs: Long = 2000L

  /**
   * [CoroutineScope] for UI work on the main thread.
   */
  val scope = CoroutineScope(Dispatchers.Main.immediate)

  @JvmField val rootView: View = (view as CloseButtonView).view
  /**
   * Counted from the start of playback; the remaining time shown is this value minus the reported
   * position.
   */
  var remainingMs: Long = -1
  /**
   * Compared with the next reported position to detect a stall.
   */
  var lastPosition: Long = -1
  var finished: Boolean = false

  val timer = Timer()

  var listener: CloseListener? = null

  init {
    (view as CloseButtonView).setClickListener(CloseClickListener(this, 2))


    // A negative value is a percentage of duration: -30 with duration 20000 gives 0.3 × 20000 =
    // 6000 ms, and -150 clamps to the full duration. A positive value is clamped to duration, so
    // 25000 becomes 20000.
    val countdownMs = if (startCountdownMs < 0)
      ((startCountdownMs * -0.01).coerceIn(0.0, 1.0) * max(0L, duration)).toLong()
    else
      startCountdownMs.coerceIn(0L, max(0L, duration))

    remainingMs = countdownMs

    if (countdownMs > 0) {
      val text = ceil(countdownMs.toDouble() / 1000).toInt().toString()
      view.scope.launch { UpdateTextJob(view, text, null).invokeSuspend(Unit) }
    } else {
      finish()
    }
  }

  fun startTicker() {
    scope.launch { HideContainerJob(this@VideoCountdownTimer, null).invokeSuspend(Unit) }
  }

  fun onPlaybackStatus(playbackStatus: Int, position: Long/*In ms*/) {
    if (finished) return

    // For example, remainingMs 6000 at position 4200 leaves 1800 ms, which shows as "2".
    var showRemainingMs = remainingMs - position

    if (showRemainingMs < 0)
      showRemainingMs = 0

    if (showRemainingMs == 0L) {
      finish()
      return
    }

    val text = ceil(showRemainingMs.toDouble() / 1000).toInt().toString()
    (view as CloseButtonView).scope.launch { UpdateTextJob(view, text, null).invokeSuspend(Unit) }

    // Timer.schedule throws IllegalStateException once the Timer is cancelled or the task was
    // already scheduled; such errors are swallowed here.
    try {
      if (playbackStatus == 2 && position == lastPosition) {
        pendingTask?.cancel()
        pendingTask = null

        // Scheduled only once; later stall reports leave the existing task in place.
        if (progressTask == null) {
          timer.schedule(ScheduledTask(this, 7).also { progressTask = it }, durationMs)
        }
      } else {
        val task = progressTask
        // Needs an existing progressTask and no exposure check already pending.
        if (task != null && pendingTask == null) {
          timer.schedule(ExposureCheckTask(1, task, this).also { pendingTask = it }, delayMs)
        }
      }
    } catch (ignored: Exception) {
    }

    // Updated on every call that gets this far, even when scheduling threw.
    lastPosition = position
  }

  fun cancelTasks() {
    // After Timer.cancel the Timer rejects new tasks, so the countdown cannot be restarted.
    timer.cancel()
    progressTask?.cancel()
    pendingTask?.cancel()
  }

  fun finish() {
    finished = true
    (view as CloseButtonView).startCountdown(true)
    cancelTasks()
  }

  fun setCloseButtonSize(size: FontSize) {
    // Treats size.sizeSp as a dp value when converting to pixels.
    val s = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, size.sizeSp, rootView.context.resources.displayMetrics).toInt()
    scope.launch { ResizeLayoutJob(this@VideoCountdownTimer, s, null).invokeSuspend(Unit) }
  }

  fun refreshLayout() {
    scope.launch { ShowContainerJob(this@VideoCountdownTimer, null).invokeSuspend(Unit) }
  }
}
