/*
 * Home list item carrying a ComCard with its positionId and order.
 */
package de.caldetix.yana.home.mvi.viewmodel

import de.caldetix.yana.comcard.ComCard

data class MainComCardItemViewModel(
    val comCard: ComCard,
    override val positionId: Long,
    override val order: Int
) : ViewModelId
