/*
 * Header item that refers to its title and subtitle by resource id.
 */
package de.caldetix.yana.home.mvi.viewmodel

data class MainMyNewsHeaderItemViewModel(
    override val positionId: Long,
    override val order: Int,
    val titleResId: Int,
    val subTitleResId: Int
) : ViewModelId
