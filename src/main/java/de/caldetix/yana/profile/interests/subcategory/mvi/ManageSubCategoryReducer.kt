package de.caldetix.yana.profile.interests.subcategory.mvi

import de.caldetix.yana.internal.providers.interfaces.ISchedulers
import de.caldetix.yana.mvi.BaseReducer
import de.caldetix.yana.mvi.IIntentionDispatcher
import de.caldetix.yana.mvi.StateStore
import de.caldetix.yana.mvi.StateValue

import javax.inject.Inject

/**
 * Reduces the ManageSubCategory results to the new state,
 * also has a default state for the ManageSubCategory view.
 */
class ManageSubCategoryReducer @Inject constructor(
    intentionDispatcher: IIntentionDispatcher<ManageSubCategoryResult>,
    stateStore: StateStore,
    schedulers: ISchedulers
) : BaseReducer<ManageSubCategoryState, ManageSubCategoryResult>(intentionDispatcher, stateStore, schedulers) {

    /**
     * Starting state before any result: all-enabled off, no items and no title. Each result copies
     * from the previous state, so fields it does not touch keep these values.
     */
    override fun getDefaultState() = ManageSubCategoryState(
        isAllEnabled = StateValue(false),
        items = StateValue(emptyList()),
        title = StateValue.empty()
    )
}
