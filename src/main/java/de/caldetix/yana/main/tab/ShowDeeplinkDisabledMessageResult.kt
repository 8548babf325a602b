package de.caldetix.yana.main.tab

import de.caldetix.yana.mvi.toOneShotValue

/**
 * The result that represents an intention to show a message that the deep links feature is disabled.
 */
internal object ShowDeeplinkDisabledMessageResult : HomeTabContainerResult() {

    /**
     * Carries no data, so every dispatch sets the same event and leaves other fields untouched.
     */
    override fun reduceState(prevState: HomeTabContainerViewState) =
        prevState.copy(showDeeplinkFeatureDisabled = Unit.toOneShotValue())
}
