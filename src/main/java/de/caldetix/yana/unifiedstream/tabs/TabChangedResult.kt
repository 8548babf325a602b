/*
 * Builds a new tab container state from the previous one by setting only its selected tab from the
 * given index, and treats two results as equal when their indexes match.
 */
package de.caldetix.yana.unifiedstream.tabs

import de.caldetix.yana.mvi.toOneShotValue

/**
 * Result that selects the specific tab.
 *
 * @param tabIndex Tab index.
 */
internal class TabChangedResult(private val tabIndex: Int) : MyNewsTabsContainerResult() {
    override fun reduceState(prevState: MyNewsTabsContainerViewState) =
        prevState.copy(tabSelected = tabIndex.toOneShotValue())

    override fun toString() = "tabIndex=$tabIndex"

    override fun equals(other: Any?) = when {
        this === other -> true
        other !is TabChangedResult -> false
        tabIndex != other.tabIndex -> false
        else -> true
    }

    /**
     * The index itself serves as the hash, since equals compares nothing else.
     */
    override fun hashCode() = tabIndex
}
