/*
 * Maps each activity open mode to intent flags for the browser interactor; the reuse mode adds
 * SINGLE_TOP on top of the task-reusing flags.
 */
package de.caldetix.yana.browser.intent

import de.caldetix.yana.browser.ActivityOpenMode

class BrowserInteractorIntentFlagsDecider : IIntentFlagsDecider {
    override fun getIntentFlags(openMode: ActivityOpenMode): Int {
        return when (openMode) {
            // NEW_TASK | CLEAR_TASK
            ActivityOpenMode.OPEN_AS_SEPARATE_TASK -> 268468224
            // SINGLE_TOP | NEW_TASK | CLEAR_TOP | RESET_TASK_IF_NEEDED
            ActivityOpenMode.DEFAULT_REUSE_TASK_IF_EXISTS -> 874512384
        }
    }
}
