package de.caldetix.yana.common.state

import de.caldetix.yana.ads.mvi.IAdState
import de.caldetix.yana.ads.mvi.ISpecialCardsState
import de.caldetix.yana.mvi.OneShotValue
import de.caldetix.yana.mvi.PositionViewModelId
import de.caldetix.yana.mvi.State
import de.caldetix.yana.mvi.StateValue
import de.caldetix.yana.mvi.ViewModelId

/**
 * Immutable state which carries the state of a [de.caldetix.yana.mvi.ViewModelId]
 */
abstract class ArticlesState : State(), IAdState, ISpecialCardsState {

    /**
     * List of selected IDs
     */
    abstract val selectedIds: List<String>

    /**
     * List of [ViewModelId] that need to be displayed
     */
    abstract val articles: ArticlesItemsState

    /**
     * Navigation
     */
    abstract val goToTop: OneShotValue<Unit>

    /**
     * [StateValue] that holds list of [ViewModelId]
     */
    abstract val items: StateValue<List<ViewModelId>>

    /**
     * [StateValue] that holds information for screen visibility
     */
    abstract val viewVisibility: StateValue<ArticlesViewState>

    /**
     * Default for the ISpecialCardsState member: no special cards are held back unless a subclass
     * overrides this. ads() merges ads with specialCards, not with this list.
     */
    override val notShownSpecialCards: List<PositionViewModelId> = emptyList()
}
