/*
 * Immutable state that results replace through copy(). By default it holds an empty list, has edit
 * mode off, shows the edit button and has an empty title.
 */
package de.caldetix.yana.internal.readitlater.mvi

import de.caldetix.yana.common.readitlater.ReadItLaterItem

data class ReadItLaterState(
    val articles: List<ReadItLaterItem> = emptyList(),
    val isEditMode: Boolean = false,
    val buttonVisibleState: ButtonVisibleState = ButtonVisibleState.EDIT,
    val title: String = "",
    private val isEditModeEnabled: Boolean = false
)
