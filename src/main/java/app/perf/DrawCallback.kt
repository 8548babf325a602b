/*
 * Reacts to every draw pass of a view tree, choosing by kind. Kind 0 updates a field on an app
 * start trace. Any other kind schedules work on the container's anchor view and enlarges a content
 * view that measured too short.
 */
package app.perf

import android.view.ViewTreeObserver
import android.widget.FrameLayout
import ad.tasks.TaskRunnable

class DrawCallback(val target: Any, val kind: Int) : ViewTreeObserver.OnDrawListener {

    override fun onDraw() {
        when (kind) {
            0 -> {
                val trace = target as com.google.firebase.perf.metrics.AppStartTrace
                trace.s++
            }
            else -> {
                val container = target as callbacks.IconContainer
                val anchor = container.anchorView
                if (anchor != null) {
                    // Posting defers the work until after the current draw pass instead of running
                    // it inside the draw.
                    anchor.post(TaskRunnable(5, container, this))
                }
                // Content views that measured too small are stretched to fill their parent.
                val view = container.contentView
                // The 50 is compared with measured pixels; the -1 values mean MATCH_PARENT for
                // both width and height.
                if (view != null && view.getMeasuredHeight() < 50) {
                    view.setLayoutParams(FrameLayout.LayoutParams(-1, -1))
                }
            }
        }
    }
}
