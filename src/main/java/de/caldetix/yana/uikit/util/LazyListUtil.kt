/*
 * Works out which lazy list items are visible by at least a given percentage, checking only the
 * first and last visible items, which are the only ones that can be clipped.
 */
package de.caldetix.yana.uikit.util

import androidx.compose.foundation.lazy.LazyListItemInfo
import androidx.compose.foundation.lazy.LazyListLayoutInfo

fun LazyListItemInfo.isVisibleAtLeast(
    threshold: Float,
    viewportStart: Int,
    viewportEnd: Int
):  Boolean {
    // For example, size 200, offset -50 and a viewport of 0..1000 give startOffset 50 and
    // endOffset 0, so the item is 75% visible.
    val startOffset = maxOf(0, viewportStart - offset)
    val endOffset = maxOf(0, offset + size - viewportEnd)
    return 0f.coerceAtLeast(
        100f - (startOffset + endOffset) * 100f / size
    ) >= threshold
}

/**
 * @param threshold range between 0 and 100
 */
fun LazyListLayoutInfo.visibleItemsPositions(
    threshold: Float
) = visibleItemsInfo.mapIndexedNotNull { index, item ->
    val isVisible = when (index) {
        0 -> item.isVisibleAtLeast(threshold, viewportStartOffset, viewportEndOffset)
        visibleItemsInfo.lastIndex -> item.isVisibleAtLeast(threshold, viewportStartOffset, viewportEndOffset)
        else -> true // item is visible
    }
    item.takeIf { isVisible }
}.map {
    it.index
}
