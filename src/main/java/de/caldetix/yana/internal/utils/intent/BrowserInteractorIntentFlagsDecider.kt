/*
 * Turns an ActivityOpenMode into the Android intent flag bits for the browser interactor launch,
 * and the exhaustive when makes any new enum value a compile error here.
 */
package de.caldetix.yana.internal.utils.intent

import android.content.Intent.FLAG_ACTIVITY_CLEAR_TASK
import android.content.Intent.FLAG_ACTIVITY_CLEAR_TOP
import android.content.Intent.FLAG_ACTIVITY_NEW_TASK
import android.content.Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED
import android.content.Intent.FLAG_ACTIVITY_SINGLE_TOP
import de.caldetix.yana.internal.beans.ActivityOpenMode

class BrowserInteractorIntentFlagsDecider : IIntentFlagsDecider {
    override fun getIntentFlags(openMode: ActivityOpenMode): Int {
        return when (openMode) {
            ActivityOpenMode.OPEN_AS_SEPARATE_TASK -> FLAG_ACTIVITY_NEW_TASK or FLAG_ACTIVITY_CLEAR_TASK
            // Reuse mode also sets NEW_TASK so the start works from a non-activity context, while
            // SINGLE_TOP with CLEAR_TOP hands the intent to a running instance instead of stacking
            // a copy.
            ActivityOpenMode.DEFAULT_REUSE_TASK_IF_EXISTS -> FLAG_ACTIVITY_SINGLE_TOP or
                    FLAG_ACTIVITY_NEW_TASK or
                    FLAG_ACTIVITY_CLEAR_TOP or
                    FLAG_ACTIVITY_RESET_TASK_IF_NEEDED
        }
    }
}
