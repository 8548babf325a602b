/*
 * Shows a two-line skip countdown in a container that stays hidden until the first update.
 */
package rtb.countdown

import android.content.Context
import android.widget.RelativeLayout
import android.widget.TextView
import com.melnoto.sdk.R

internal class ProgressCountDownView(context: Context) : CountDownView(context) {
    private val container: RelativeLayout?
    private val countText: TextView?

    init {
        val view = inflate(context, R.layout.rtbsdk_progress_count_down, this)
        countText = view.findViewById(R.id.view_progress_text)
        container = view.findViewById(R.id.progress_container)
    }

    override fun updateProgress(timePassed: Long, duration: Long) {
        // Only the first update reveals the container, and later calls leave its visibility alone.
        if (container!!.visibility == GONE) {
            container.visibility = VISIBLE
        }
        val secondsLeft = (duration - timePassed) / 1000 + 1
        // trimIndent drops the shared indent and the blank first and last lines, giving for
        // example "You can skip" then "ad in 4s".
        countText!!.text = """
            You can skip
            ad in ${secondsLeft}s
            """.trimIndent()
    }
}
