/*
 * Base FrameLayout for countdown displays that redraw from elapsed time and total duration.
 */
package rtb.countdown

import android.content.Context
import android.widget.FrameLayout

internal abstract class CountDownView(context: Context) : FrameLayout(context) {
    abstract fun updateProgress(timePassed: Long, duration: Long)
}
