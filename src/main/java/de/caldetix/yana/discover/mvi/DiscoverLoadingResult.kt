package de.caldetix.yana.discover.mvi

/**
 * Represents an operation which will set the Error State to Loading; other states stay unchanged.
 */
object DiscoverLoadingResult : DiscoverResult() {

    /**
     * A shown grid or a running load stays as it is. Only an error restarts loading.
     */
    override fun reduceState(prevState: DiscoverState) =
        when (prevState.details) {
            is DiscoverDetailsState.Success -> prevState
            DiscoverDetailsState.Loading -> prevState
            is DiscoverDetailsState.Error -> prevState.copy(details = DiscoverDetailsState.Loading)
        }
}
