/*
 * Keeps a weakly keyed map and a lock beside the UI executor.
 */
package app.device

import app.threading.RunOnUiThreadExecutor
import java.util.WeakHashMap

class ViewTracker(val executor: RunOnUiThreadExecutor, val deviceUtil: DeviceUtil) {
    val viewMap = WeakHashMap<Any, Any>()
    val lock = Any()
}
