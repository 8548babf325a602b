package de.caldetix.yana.unifiedstream.tabs

import de.caldetix.yana.mvi.OneShotValue
import de.caldetix.yana.mvi.State
import de.caldetix.yana.mvi.StateValue

/**
 * The internal state of the [MyNewsTabContainerFragmentReducer].
 *
 * @property title         Title of the containing activity
 * @property tabs          Tab list
 * @property tabChanged    Indicates that the tab changed.
 * @property tabSelected   Index of the selected tab.
 */
data class MyNewsTabsContainerViewState(
    private val title: StateValue<Int> = StateValue.empty(),
    val tabs: StateValue<List<TabItemViewModel>> = StateValue.empty(),
    private val tabChanged: OneShotValue<Int> = OneShotValue.empty(),
    val tabSelected: OneShotValue<Int> = OneShotValue.empty()) : State() {

    /**
     * Creates a new instance of the [MyNewsTabsContainerViewState]
     * with the state of [tabs] cleared.
     */
    override fun restore(): State = copy(tabs = tabs.copyWithClearState())

    /**
     * The when has no else branch, so every TabItemViewModel subtype must be listed; a new tab
     * type needs its own branch. A null tabs value prints as "null".
     */
    override fun toString() =
        "title=${title.get()}," +
        "tabSelected=$tabSelected, " +
        " tabs=${tabs.get()?.let {
            it.joinToString(separator = ",") {
                when (it) {
                    is MyNewsTabItemViewModel -> it.title
                    is StreamTabItemViewModel -> it.title
                    is LocalNewsTabViewModel -> it.region.name
                }
            }
        }}"
}
