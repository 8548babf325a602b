/*
 * Reports the component name of this app's foreground activity. It first uses the activity held by
 * the lifecycle listener; when none is held, it asks ActivityManager for the top running task.
 */
package app.activity

import android.app.Activity
import android.app.ActivityManager
import android.content.ComponentName
import android.content.Context
import app.device.o_2
import java.lang.ref.WeakReference
import lv.p_2
import sy.r_2

public class TopActivityTracker(
    val context: Context,
) {
    /**
     * Held weakly so a tracked activity can still be garbage collected; a null referent means no
     * activity is resumed.
     */
    var activityRef: WeakReference<Activity?> = WeakReference(null)

    @Suppress("DEPRECATION")
    fun getTopActivity(): ComponentName? {
        // A still-held resumed activity is returned at once, without any system call.
        activityRef.get()?.let { return it.componentName }

        val am =
            context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val topActivity =
            try {
                // A SecurityException is passed to o_2.Q and counted as no task, so the method
                // returns null.
                am.getRunningTasks(1)
            } catch (e: SecurityException) {
                o_2.Q(e)
                null
            }?.takeIf { it.isNotEmpty() }
                ?.let { p_2.u0(it) as ActivityManager.RunningTaskInfo? }
                ?.topActivity

        // Only report the task's top activity when it belongs to this app.
        return topActivity?.takeIf {
            it.packageName != null && r_2.J(it.packageName, context.packageName, false)
        }
    }
}
