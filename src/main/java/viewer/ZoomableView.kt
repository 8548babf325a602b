/*
 * Web-based scalable view that forwards each scale change, as a float, to a list state object
 * through h2_2.d on the main thread.
 */
package viewer

import app.dispatch.h2_2
import android.content.Context
import g0.z_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.webview.ScalableView

class ZoomableView(
    context: Context,
    url: String,
    userAgent: String,
    setupScrollbars: Boolean,
    private val listState: z_2,
) : ScalableView(context, url, userAgent, 0, "APP_ID_PLACEHOLDER", null, setupScrollbars) {


    override fun onScaleChanged(newScale: Int) {
        // Each call creates a new Main-dispatcher scope and does not keep the job, so the update
        // runs after onScaleChanged returns.
        CoroutineScope(Dispatchers.Main).launch {
            h2_2.d(listState, newScale.toFloat())
        }
    }
}
