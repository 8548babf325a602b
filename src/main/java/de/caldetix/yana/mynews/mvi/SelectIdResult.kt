package de.caldetix.yana.mynews.mvi

import de.caldetix.yana.mvi.StateValue

/**
 * Select id result
 */
data class SelectIdResult(
    private val id: String
): MyNewsResult() {
    /**
     * This id replaces any earlier selection. The position stays null when items are unset or the
     * id is absent.
     */
    override fun reduceState(prevState: MyNewsState) = prevState.copy(
        selectedIds = listOf(id),
        selectedPosition = StateValue(prevState.items.get()?.indexOfFirst { it.itemId == id }
            // indexOfFirst returns -1 if no match is found --> use null instead
            ?.takeIf { it != -1 }
        )
    )
}
