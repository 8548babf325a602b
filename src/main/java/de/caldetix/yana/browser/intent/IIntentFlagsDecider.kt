package de.caldetix.yana.browser.intent

import de.caldetix.yana.browser.ActivityOpenMode

/**
 * Implementations use exhaustive when expressions, so adding an ActivityOpenMode fails compilation
 * until every decider maps it.
 */
interface IIntentFlagsDecider {
    /**
     * Decides the correct intent flags according to the requested Activity opening mode.
     * @param openMode The Activity opening mode (Reuse existing instance, or open new one).
     */
    fun getIntentFlags(openMode: ActivityOpenMode): Int
}
