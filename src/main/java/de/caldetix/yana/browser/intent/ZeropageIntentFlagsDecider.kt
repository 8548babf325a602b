/*
 * Maps open modes to intent flags for the zeropage; the separate-task mode returns 0, so no flags
 * are added at all.
 */
package de.caldetix.yana.browser.intent

import de.caldetix.yana.browser.ActivityOpenMode

class ZeropageIntentFlagsDecider : IIntentFlagsDecider {
    override fun getIntentFlags(openMode: ActivityOpenMode): Int {
        return when (openMode) {
            ActivityOpenMode.OPEN_AS_SEPARATE_TASK -> 0
            // CLEAR_TOP | RESET_TASK_IF_NEEDED
            ActivityOpenMode.DEFAULT_REUSE_TASK_IF_EXISTS -> 69206016
        }
    }
}
