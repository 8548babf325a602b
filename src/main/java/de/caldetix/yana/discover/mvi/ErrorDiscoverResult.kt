package de.caldetix.yana.discover.mvi

import de.caldetix.yana.common.state.beans.ErrorType

/**
 * Represents Discover Error result
 * @property errorType reprents instance of errors which occure in the pipeline and to be displayed
 * on th UI.
 */data class ErrorDiscoverResult(private val errorType: ErrorType) : DiscoverResult() {
    override fun reduceState(prevState: DiscoverState): DiscoverState {
        return when {
            // An error never replaces loaded content; once Success is reached, later errors are
            // ignored and the items stay shown.
            prevState.details !is DiscoverDetailsState.Success -> {
                prevState.copy(
                    details = DiscoverDetailsState.Error(errorType)
                )
            }
            else -> prevState
        }
    }
}
