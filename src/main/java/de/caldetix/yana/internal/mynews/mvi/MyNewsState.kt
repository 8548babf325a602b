package de.caldetix.yana.internal.mynews.mvi

import de.caldetix.yana.internal.pojos.Displayable
import de.caldetix.yana.mvi.State
import de.caldetix.yana.mvi.StateValue

/**
 * State of the "My News Page/Fragment".
 */
internal data class MyNewsState(
    val items: StateValue<List<Displayable>> = StateValue(emptyList()),
    val isRilBadgeVisible: StateValue<Boolean> = StateValue(false),
    val selectPosition: StateValue<Int?> = StateValue.empty(),
    val selectId: StateValue<String> = StateValue.empty(),
    val selectedPosition: Int = 0,
    val selectedId: String? = null,
    val homeMyNewsCount: Int = 3 // the number of My News displayed in the Home screen
) : State()
