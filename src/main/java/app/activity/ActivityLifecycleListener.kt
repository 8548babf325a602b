/*
 * Keeps the tracker's weak reference on the most recently resumed activity.
 */
package app.activity

import android.app.Activity
import java.lang.ref.WeakReference

class ActivityLifecycleListener(
    val holder: TopActivityTracker,
) : ActivityLifecycleAdapter() {
    override fun onActivityResumed(activity: Activity) {
        holder.activityRef = WeakReference(activity)
    }

    override fun onActivityPaused(activity: Activity) {
        // The identity check stops a late pause of an older activity from clearing a newer
        // activity's reference.
        if (activity == holder.activityRef.get()) {
            holder.activityRef = WeakReference(null)
        }
    }
}
