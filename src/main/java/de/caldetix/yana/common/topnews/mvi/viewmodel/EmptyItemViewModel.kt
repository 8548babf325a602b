package de.caldetix.yana.common.topnews.mvi.viewmodel

import de.caldetix.yana.mvi.PositionViewModelId

/**
 * Represents the view model for the empty item
 */
data class EmptyItemViewModel(
    override val itemId: String,
    override val position: Int) : PositionViewModelId
