/*
 * Result that stores an optional intent in the view state's deepLink field.
 */
package de.caldetix.yana.main

import de.caldetix.yana.internal.models.IntentImmutable
import de.caldetix.yana.internal.utils.option.Option
import de.caldetix.yana.mvi.StateValue
import de.caldetix.yana.unifiedstream.tabs.MainActivityViewState

data class DeepLinkResult(val deepLink: Option<IntentImmutable>) : MainActivityResult() {
    /**
     * Only deepLink changes; an empty Option is stored as well, so it can replace an earlier
     * intent.
     */
    override fun reduceState(prevState: MainActivityViewState) =
        prevState.copy(deepLink = StateValue(deepLink))
}
