/*
 * Reduces a freshly loaded set of grid items into a new DiscoverState. When details already hold a
 * Success, each incoming item view model takes its likes and shares from the earlier item with the
 * same article id. Other items pass through unchanged. The previous state's outbrain entry is then
 * appended. In any other details state the items, plus outbrain when not null, simply become a new
 * Success.
 */
package de.caldetix.yana.discover.mvi

import de.caldetix.yana.mvi.ViewModelId
import de.caldetix.yana.viewmodel.OutbrainViewModel

/**
 * Represents an operation which will lead to a new Discover Grid items set.
 */
data class DiscoverItemsResult(val items: List<ViewModelId>) : DiscoverResult() {

    override fun reduceState(prevState: DiscoverState): DiscoverState =
        when (prevState.details) {
            is DiscoverDetailsState.Success -> {
                // Nothing is removed here; the list gets one entry per incoming item, with
                // counters possibly replaced.
                val deduplicatedResult = mutableListOf<ViewModelId>()
                items.forEach { item ->
                    if (item is DiscoverItemViewModel) {
                        // Keep the likes and shares already known for the same article
                        val oldItem = prevState.details.items
                            .filterIsInstance<DiscoverItemViewModel>()
                            .find { it.article.id == item.article.id }

                        // Exhaustive over the sealed interface, so a new subtype forces a new
                        // branch here.
                        when (item) {
                            is DiscoverItemViewModel.DiscoverLargeItemViewModel -> {
                                // With old likes 5 and new likes 0 the copy keeps 5; when no
                                // earlier item matches, the new values stay.
                                deduplicatedResult.add(
                                    item.copy(
                                        likes = oldItem?.likes ?: item.likes,
                                        shares = oldItem?.shares ?: item.shares
                                    )
                                )
                            }

                            is DiscoverItemViewModel.DiscoverSmallItemViewModel -> {
                                deduplicatedResult.add(
                                    item.copy(
                                        likes = oldItem?.likes ?: item.likes,
                                        shares = oldItem?.shares ?: item.shares
                                    )
                                )
                            }
                        }
                    } else {
                        deduplicatedResult.add(item)
                    }
                }

                // The new list replaces the old one, so the outbrain entry is added again to stay
                // last in the grid.
                val outbrain: OutbrainViewModel? = prevState.outbrain
                outbrain?.let {
                    deduplicatedResult.add(it)
                }

                // Only details change; every other field of the previous state is kept.
                prevState.copy(
                    details = prevState.details.copy(
                        items = deduplicatedResult
                    )
                )
            }

            else -> prevState.copy(
                details = DiscoverDetailsState.Success(items.plus(listOfNotNull(prevState.outbrain)))
            )
        }
}
