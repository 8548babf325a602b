/*
 * A discovery item that holds an untyped intention object, along with its position id and order.
 */
package de.caldetix.yana.home.mvi.viewmodel

data class FootballDiscoveryItemViewModel(
    override val positionId: Long,
    override val order: Int,
    val intention: Any
) : DiscoveryItemViewModel()
