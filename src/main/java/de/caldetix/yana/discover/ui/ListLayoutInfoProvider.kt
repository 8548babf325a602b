package de.caldetix.yana.discover.ui

import androidx.compose.foundation.lazy.LazyListLayoutInfo
import androidx.compose.foundation.lazy.LazyListState

/**
 * Provider for the list layout info from the list state.
 */
internal class ListLayoutInfoProvider(
    private val listState: LazyListState
) : () -> LazyListLayoutInfo {
    /**
     * Reads layoutInfo on every call instead of caching it, so callers always get the current
     * layout.
     */
    override fun invoke() = listState.layoutInfo
}
