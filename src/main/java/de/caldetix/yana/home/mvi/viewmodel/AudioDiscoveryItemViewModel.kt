/*
 * A discovery item that carries a link, along with its position id and order.
 */
package de.caldetix.yana.home.mvi.viewmodel

data class AudioDiscoveryItemViewModel(
    override val positionId: Long,
    override val order: Int,
    val link: String
) : DiscoveryItemViewModel()
