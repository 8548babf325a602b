/*
 * Gives each tab a string id, with one fixed id for non-stream tabs.
 */
package de.caldetix.yana.unifiedstream.tabs

val TabItemViewModel.id: String
    get() = when (this) {
        is StreamTabItemViewModel -> this.category.id
        else -> "your_feed"
    }
