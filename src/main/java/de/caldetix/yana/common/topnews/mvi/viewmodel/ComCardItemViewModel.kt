package de.caldetix.yana.common.topnews.mvi.viewmodel

import de.caldetix.yana.comcard.ComCard
import de.caldetix.yana.mvi.PositionViewModelId

/**
 * Comcard viewModel
 */
data class ComCardItemViewModel(override val itemId: String, override val position: Int, val comcard: ComCard)
    : PositionViewModelId
