/*
 * Shows the countdown as a circular ProgressBar and a seconds label, both redrawn on each
 * updateProgress call from elapsed and total milliseconds.
 */
package rtb.countdown

import android.content.Context
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import android.widget.ProgressBar
import android.widget.TextView
import com.melnoto.sdk.R

internal class CircleCountDownView(context: Context) : CountDownView(context) {
    private val progressBar: ProgressBar?
    private val progressText: TextView?
    private var backgroundSet: Boolean = false

    init {
        val view = inflate(context, R.layout.rtbsdk_player_count_down, this)
        progressBar = view.findViewById(R.id.view_progress_bar)
        progressText = view.findViewById(R.id.view_progress_text)

        // Turns the bar a quarter turn counter-clockwise about its centre, and fillAfter holds
        // that turn after the animation ends.
        val animation = RotateAnimation(
            0f, -90f,
            Animation.RELATIVE_TO_SELF, 0.5f,
            Animation.RELATIVE_TO_SELF, 0.5f
        )
        animation.fillAfter = true
        progressBar?.startAnimation(animation)
    }

    override fun updateProgress(timePassed: Long, duration: Long) {
        // The background drawable is loaded once, on the first update rather than at construction.
        if (!backgroundSet) {
            backgroundSet = true
            progressBar!!.background = resources.getDrawable(R.drawable.rtbsdk_circle_progress_background)
        }
        progressBar!!.apply {
            // Max and secondary progress both equal the duration, so the filled share is
            // timePassed over duration; all three values are cast to Int.
            max = duration.toInt()
            secondaryProgress = duration.toInt()
            progress = timePassed.toInt()
        }

        // Example: duration 5000 and 1200 passed give 3800 / 1000 = 3, plus 1, so the label shows
        // 4.
        val secondsLeft = (duration - timePassed) / 1000 + 1
        progressText!!.text = "$secondsLeft"
    }
}
