/*
 * Shows the remaining time as a minutes:seconds label and reveals its container on the first
 * update.
 */
package rtb.countdown

import android.content.Context
import android.widget.RelativeLayout
import android.widget.TextView
import com.melnoto.sdk.R
import rtb.request.Utils2

internal class TimerCountDownView(context: Context) : CountDownView(context) {
    private val container: RelativeLayout?
    private val timerText: TextView?

    init {
        val view = inflate(context, R.layout.rtbsdk_timer_count_down, this)
        timerText = view.findViewById(R.id.view_progress_text)
        container = view.findViewById(R.id.timer_container)
    }

    override fun updateProgress(timePassed: Long, duration: Long) {
        if (container!!.visibility == GONE) {
            container.visibility = VISIBLE
        }
        // Example: duration 130000 and 5000 passed give 125 + 1 = 126 seconds, so minutes is 2 and
        // seconds is 6.
        val secondsLeft = (duration - timePassed) / 1000 + 1
        val minutes = secondsLeft / 60L
        val seconds = secondsLeft % 60
        // Parts under 10 go through Utils2.concatLongString with "0", and parts of 10 or more are
        // shown as they are.
        timerText!!.text = "${
            minutes.takeIf { it >= 10L } ?: Utils2.concatLongString(
                minutes,
                "0"
            )
        }:${seconds.takeIf { it >= 10L } ?: Utils2.concatLongString(seconds, "0")}"
    }
}
