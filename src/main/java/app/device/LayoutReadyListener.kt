/*
 * Watches a weakly held view's global layouts and runs one runnable on the UI executor, once after
 * construction and again after each layout. Before each submission it removes any copy still
 * queued on the executor's handler, so a burst of layout passes collapses into one pending run.
 */
package app.device

import android.view.View
import android.view.ViewTreeObserver
import androidx.recyclerview.widget.y_2
import app.browser.LayoutState
import app.threading.RunOnUiThreadExecutor
import java.lang.ref.WeakReference

class LayoutReadyListener(
    val viewRef: WeakReference<View>,
    val executor: RunOnUiThreadExecutor,
    val deviceUtil: DeviceUtil
) : ViewTreeObserver.OnGlobalLayoutListener {

    val layoutRunnable = y_2(this, 16)

    @Volatile
    var pendingJob: LayoutState? = null
    var callback: LayoutCallback? = null

    init {
        val view = viewRef.get()
        // Registration and the first run are skipped if the view is already gone or its tree
        // observer is dead.
        if (view != null && view.viewTreeObserver.isAlive) {
            viewRef.get()?.viewTreeObserver?.addOnGlobalLayoutListener(this)
            val handler = executor.handler
            handler.removeCallbacks(layoutRunnable)
            executor.execute(layoutRunnable)
        }
    }

    override fun onGlobalLayout() {
        val handler = executor.handler
        handler.removeCallbacks(layoutRunnable)
        executor.execute(layoutRunnable)
    }
}
