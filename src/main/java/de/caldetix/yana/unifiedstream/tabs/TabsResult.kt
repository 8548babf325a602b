/*
 * Carries a new tab list and turns it into the container's next view state.
 */
package de.caldetix.yana.unifiedstream.tabs

import de.caldetix.yana.mvi.toStateValue

class TabsResult(
    private val items: List<TabItemViewModel>
) : MyNewsTabsContainerResult() {

    /**
     * Keeps every other part of the previous state and replaces only the tab list.
     */
    override fun reduceState(prevState: MyNewsTabsContainerViewState) = prevState.copy(
        tabs = items.toStateValue()
    )

    /**
     * Builds a comma-joined list of tab labels; local news tabs use their region name.
     */
    override fun toString(): String = items.map {
        when (it) {
            is MyNewsTabItemViewModel -> it.title
            is StreamTabItemViewModel -> it.title
            is LocalNewsTabViewModel -> it.region.name
        }
    }.joinToString(separator = ",")

    /**
     * Two results are equal when their tab lists are equal, as hashCode also assumes.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TabsResult) return false
        if (items != other.items) return false
        return true
    }

    override fun hashCode(): Int {
        return items.hashCode()
    }
}
