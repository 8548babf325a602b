package de.caldetix.yana.discover.ui

import androidx.compose.foundation.lazy.LazyListLayoutInfo

/**
 * Used to compare the new list of layout info with the previous one.
 * The two are considered equal when both the visible items info and
 * the viewport start offset are unchanged.
 */
internal object ListVisibilityComparator : (LazyListLayoutInfo, LazyListLayoutInfo) -> Boolean {
    /**
     * Only visible items and viewport start offset are compared; other layout fields such as total
     * item count are ignored.
     */
    override fun invoke(old: LazyListLayoutInfo, new: LazyListLayoutInfo): Boolean =
        old.visibleItemsInfo == new.visibleItemsInfo &&
            old.viewportStartOffset == new.viewportStartOffset
}
