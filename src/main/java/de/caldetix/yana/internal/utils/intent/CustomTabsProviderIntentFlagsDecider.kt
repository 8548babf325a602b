/*
 * Picks the intent flag bits for the custom tabs provider launch per open mode.
 */
package de.caldetix.yana.internal.utils.intent

import android.content.Intent.FLAG_ACTIVITY_CLEAR_TASK
import android.content.Intent.FLAG_ACTIVITY_CLEAR_TOP
import android.content.Intent.FLAG_ACTIVITY_NEW_TASK
import android.content.Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED
import de.caldetix.yana.internal.beans.ActivityOpenMode

class CustomTabsProviderIntentFlagsDecider : IIntentFlagsDecider {
    override fun getIntentFlags(openMode: ActivityOpenMode): Int {
        return when (openMode) {
            // NEW_TASK with CLEAR_TASK empties the target task first, so the launched activity
            // becomes its root.
            ActivityOpenMode.OPEN_AS_SEPARATE_TASK -> FLAG_ACTIVITY_NEW_TASK or FLAG_ACTIVITY_CLEAR_TASK
            // Unlike the browser variant, reuse mode sets neither NEW_TASK nor SINGLE_TOP.
            ActivityOpenMode.DEFAULT_REUSE_TASK_IF_EXISTS -> FLAG_ACTIVITY_CLEAR_TOP or
                    FLAG_ACTIVITY_RESET_TASK_IF_NEEDED
        }
    }
}
