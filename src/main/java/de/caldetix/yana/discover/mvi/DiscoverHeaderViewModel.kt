/*
 * Header list item for a Discover section, carrying its deeplink and stream type.
 */
package de.caldetix.yana.discover.mvi

import de.caldetix.yana.mvi.ViewModelId

data class DiscoverHeaderViewModel(
    val sectionID: DiscoverSection,
    val title: String,
    val subTitle: String,
    val deeplink: String
): ViewModelId {
    /**
     * Joins section name, title and subtitle into one identity string.
     */
    override val itemId: String get() =
        "${sectionID.name}:$title:$subTitle"

    /**
     * Computed once at construction, unlike itemId, which is rebuilt on every read.
     */
    val streamType: String = mapSectionToStreamType(sectionID)
}
