/*
 * Holds the tab container's screen state as a title resource and a tab list. restore keeps the
 * title and passes the tab list through copyWithClearState, and toString prints only the tab
 * titles.
 */
package de.caldetix.yana.unified_stream.tab

import de.caldetix.yana.mvi.State
import de.caldetix.yana.mvi.StateValue

data class MyNewsTabsContainerViewState(
    private val title: StateValue<Int> = StateValue.empty(),
    val tabs: StateValue<List<TabItemViewModel>> = StateValue.empty()
) : State() {

    override fun restore(): State = copy(
        tabs = tabs.copyWithClearState()
    )

    /**
     * The when has no else branch, so adding a new TabItemViewModel subtype means updating it. A
     * null tab list prints as "null".
     */
    override fun toString(): String =
        "title=${title.get()}" +
        " tabs=${tabs.get()?.joinToString(separator = ",") {
            when (it) {
                is MyNewsTabItemViewModel -> it.title
                is StreamTabItemViewModel -> it.title
            }
        }}"
}
