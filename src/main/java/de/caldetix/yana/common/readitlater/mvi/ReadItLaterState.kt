/*
 * Immutable state that results replace through copy; the defaults give an empty state, not in edit
 * mode, showing EDIT buttons.
 */
package de.caldetix.yana.common.readitlater.mvi

import de.caldetix.yana.common.readitlater.ReadItLaterItem
import de.caldetix.yana.mvi.State

data class ReadItLaterState(
    val articles: List<ReadItLaterItem> = emptyList(),
    val isEditMode: Boolean = false,
    val buttonVisibleState: ButtonVisibleState = ButtonVisibleState.EDIT,
    val title: String = ""
) : State()
