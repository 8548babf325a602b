package de.caldetix.yana.mvi

/**
 * ViewModel with a position
 */
interface PositionViewModelId : ViewModelId {

    /**
     * Position of the corresponding ViewModel
     */
    val position: Int
}
