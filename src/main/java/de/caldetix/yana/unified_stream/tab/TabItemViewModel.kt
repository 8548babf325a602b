/*
 * Sealed root for tab models, with getId giving each tab an id string.
 */
package de.caldetix.yana.unified_stream.tab

sealed class TabItemViewModel

fun TabItemViewModel.getId(): String = when (this) {
    is StreamTabItemViewModel -> category.id
    else -> "your_feed"
}
