/*
 * Holds the view state of the top news screen; some fields are wrapped in StateValue while the
 * visibility flags, selectedPosition and selectedId are plain values.
 */
package de.caldetix.yana.internal.topnews.mvi

import de.caldetix.yana.internal.pojos.Displayable
import de.caldetix.yana.mvi.State
import de.caldetix.yana.mvi.StateValue

/**
 * Every field has a default, so TopNewsState() gives an initial state: empty items, article count
 * 0, more button and badge visible, position 0 and no selected id.
 */
data class TopNewsState(
        val items: StateValue<List<Displayable>> = StateValue.empty(),
        val articleCount: StateValue<Int> = StateValue(0),
        val isMoreButtonVisible: Boolean = true,
        val isRilBadgeVisible: Boolean = true,
        val showDisclaimer: StateValue<Boolean> = StateValue.empty(),
        val selectPosition: StateValue<Int> = StateValue.empty(),
        val selectId: StateValue<String> = StateValue.empty(),
        val selectedPosition: Int = 0,
        val selectedId: String? = null,
        val sysNavBarVisibility: StateValue<Int> = StateValue.empty()
) : State()
