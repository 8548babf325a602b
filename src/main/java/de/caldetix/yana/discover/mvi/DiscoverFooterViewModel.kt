/*
 * Footer list item for a section, identified by its section name and title.
 */
package de.caldetix.yana.discover.mvi

import de.caldetix.yana.mvi.ViewModelId

data class DiscoverFooterViewModel(
    val sectionID: DiscoverSection,
    val title: String,
    val deeplink: String
): ViewModelId {
    override val itemId: String get() =
        "${sectionID.name}:$title"
}
