package de.caldetix.yana.profile.bs.mvi

object BlockedSourcesClearSelectionResult : BlockedSourcesResult() {
    /**
     * Selections are emptied and view models regenerated, so no item stays shown as selected.
     */
    override fun reduceState(prevState: BlockedSourcesState): BlockedSourcesState =
            prevState.copy(selections = listOf()).generateViewModels()
}
