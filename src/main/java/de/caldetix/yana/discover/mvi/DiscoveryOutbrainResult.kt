/*
 * Stores an Outbrain view model in the state; when details are Success, it is also appended to the
 * end of the item list.
 */
package de.caldetix.yana.discover.mvi

import de.caldetix.yana.viewmodel.OutbrainViewModel

data class DiscoveryOutbrainResult(private val outbrain: OutbrainViewModel) : DiscoverResult() {
    override fun reduceState(prevState: DiscoverState): DiscoverState {

        // In Error and Loading, only the outbrain field changes.
        val state = when (val details = prevState.details) {
            is DiscoverDetailsState.Error -> {
                prevState.copy(outbrain = this.outbrain)
            }
            DiscoverDetailsState.Loading -> {
                prevState.copy(outbrain = this.outbrain)
            }
            is DiscoverDetailsState.Success -> {
                // Each such result appends one more entry; an earlier Outbrain entry is not
                // removed.
                prevState.copy(
                    details = details.copy(
                        items = details.items.plus(
                            listOf(
                                this.outbrain
                            )
                        )
                    ), outbrain = this.outbrain
                )
            }
        }
        return state
    }
}
