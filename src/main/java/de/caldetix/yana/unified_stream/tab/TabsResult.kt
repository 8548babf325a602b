/*
 * Carries a new tab list into the state. reduceState replaces only tabs and keeps the title from
 * prevState.
 */
package de.caldetix.yana.unified_stream.tab

import de.caldetix.yana.mvi.toStateValue

data class TabsResult(private val items: List<TabItemViewModel>) : MyNewsTabsContainerResult() {

    override fun reduceState(prevState: MyNewsTabsContainerViewState): MyNewsTabsContainerViewState =
        prevState.copy(tabs = items.toStateValue())

    /**
     * Prints the comma-joined titles only. The when has no else branch, so a new tab subtype must
     * be added here.
     */
    override fun toString(): String =
        "${items.joinToString(separator = ",") {
            when (it) {
                is MyNewsTabItemViewModel -> it.title
                is StreamTabItemViewModel -> it.title
            }
        }}"
}
