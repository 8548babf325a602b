/*
 * Maps each open mode to intent flags for the custom tabs provider; unlike the browser interactor,
 * the reuse mode leaves out SINGLE_TOP and NEW_TASK.
 */
package de.caldetix.yana.browser.intent

import de.caldetix.yana.browser.ActivityOpenMode

class CustomTabsProviderIntentFlagsDecider : IIntentFlagsDecider {
    override fun getIntentFlags(openMode: ActivityOpenMode): Int {
        return when (openMode) {
            // NEW_TASK | CLEAR_TASK
            ActivityOpenMode.OPEN_AS_SEPARATE_TASK -> 268468224
            // CLEAR_TOP | RESET_TASK_IF_NEEDED
            ActivityOpenMode.DEFAULT_REUSE_TASK_IF_EXISTS -> 69206016
        }
    }
}
