/*
 * Item holding an untyped discovery list, plus positionId and order.
 */
package de.caldetix.yana.home.mvi.viewmodel

data class MainDiscoveryItemViewModel(
    val discoveries: List<Any>,
    override val positionId: Long,
    override val order: Int
) : ViewModelId
