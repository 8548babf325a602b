/*
 * Reducer result that records a deep-link intent, which may be empty, in the main activity view
 * state.
 */
package de.caldetix.yana.unified_stream

import de.caldetix.yana.internal.models.IntentImmutable
import de.caldetix.yana.internal.utils.option.Option
import de.caldetix.yana.mvi.StateValue
import de.caldetix.yana.unifiedstream.tabs.MainActivityViewState

data class DeepLinkResult(val deepLink: Option<IntentImmutable>) : MainActivityResult() {
    /**
     * The new StateValue replaces any earlier deep-link intent, and copy keeps every other field
     * of prevState.
     */
    override fun reduceState(prevState: MainActivityViewState): MainActivityViewState =
        prevState.copy(deepLinkIntent = StateValue(deepLink))
}
