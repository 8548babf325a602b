package de.caldetix.yana.main.tab

import de.caldetix.yana.mvi.toStateValue

/**
 * Result responsible for determine which tabs are available.
 * @param enabled Whether should display local news tab or not.
 */
internal data class EnableLocalNewsResult(private val enabled: Boolean) : HomeTabContainerResult() {

    /**
     * Only enableLocalNews changes; every other field is carried over from prevState as is.
     */
    override fun reduceState(prevState: HomeTabContainerViewState) =
        prevState.copy(enableLocalNews = enabled.toStateValue())
}
