package de.caldetix.yana.discover.ui

import androidx.compose.foundation.lazy.LazyListLayoutInfo
import de.caldetix.yana.discover.mvi.CardVisibilityInfo
import de.caldetix.yana.discover.mvi.DiscoverItemViewModel
import de.caldetix.yana.mvi.ViewModelId
import de.caldetix.yana.uikit.util.visibleItemsPositions
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects and processes visible items from a [LazyListLayoutInfo].
 *
 * This class implements the [FlowCollector] interface to handle emissions of [LazyListLayoutInfo] objects,
 * extracting the indices of visible items based on a given visibility threshold and passing them
 * to the provided callback for further processing.
 *
 * @property onItemsAppeared A callback to handle the list of visible items, represented as [CardVisibilityInfo].
 * @property items The list of [ViewModelId] representing the items in the current UI state.
 */
internal class VisibleItemsCollector(
    private val onItemsAppeared: (List<CardVisibilityInfo>) -> Unit,
    private val items: List<ViewModelId>
) : FlowCollector<LazyListLayoutInfo> {
    override suspend fun emit(info: LazyListLayoutInfo) {
        // Positions are filtered by visibleItemsPositions with a threshold of 50f.
        val visiblePositions = info.visibleItemsPositions(50f)
        // When nothing passes the threshold, the callback is not invoked at all.
        if (visiblePositions.isNotEmpty()) {
            // Indices outside items are dropped, so the result can be shorter than
            // visiblePositions, or even empty, and is still passed on.
            val visibleItems = visiblePositions.mapNotNull { index ->
                val item = items.getOrNull(index)
                item?.let {
                    // Items that are not DiscoverItemViewModel get an empty stream id.
                    CardVisibilityInfo(
                        model = it,
                        position = index,
                        streamType = if (it is DiscoverItemViewModel) it.header.streamType else ""
                    )
                }
            }
            onItemsAppeared(visibleItems)
        }
    }
}
