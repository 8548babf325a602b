/*
 * Supplies intent flags for the zeropage launch, and only reuse mode adds any bits.
 */
package de.caldetix.yana.internal.utils.intent

import android.content.Intent.FLAG_ACTIVITY_CLEAR_TOP
import android.content.Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED
import de.caldetix.yana.internal.beans.ActivityOpenMode

class ZeropageIntentFlagsDecider : IIntentFlagsDecider {
    override fun getIntentFlags(openMode: ActivityOpenMode): Int {
        return when (openMode) {
            // Zero adds no flags, so separate-task mode falls back to the intent's default launch
            // behaviour.
            ActivityOpenMode.OPEN_AS_SEPARATE_TASK -> 0
            ActivityOpenMode.DEFAULT_REUSE_TASK_IF_EXISTS -> FLAG_ACTIVITY_CLEAR_TOP or
                    FLAG_ACTIVITY_RESET_TASK_IF_NEEDED
        }
    }
}
