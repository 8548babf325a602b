package de.caldetix.yana.profile.bs.mvi

object BlockedSourcesClearSelectionResult : BlockedSourcesResult() {
    /**
     * Only selections are emptied; view models are not regenerated here.
     */
    override fun reduceState(prevState: BlockedSourcesState): BlockedSourcesState =
            prevState.copy(selections = listOf())
}
