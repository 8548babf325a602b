/*
 * Singleton result whose reduction keeps the previous view state and only sets
 * showDeeplinkFeatureDisabled to a one-shot Unit value.
 */
package de.caldetix.yana.unified_stream.tab

import de.caldetix.yana.mvi.toOneShotValue

internal object ShowDeeplinkDisabledMessageResult : HomeTabContainerResult() {
    override fun reduceState(prevState: HomeTabContainerViewState) =
            prevState.copy(showDeeplinkFeatureDisabled = Unit.toOneShotValue())
}
