package de.caldetix.yana.home.mvi.viewmodel

/**
 * An item of the home list: where it stands and in which order it is shown.
 */
interface ViewModelId {

    val positionId: Long

    val order: Int
}
