/*
 * Holds only an order and passes null to DiscoverConfigModel.
 */
package de.caldetix.yana.home.model

data class DiscoverFootbalWidgetConfigModel(
    override val order: Int
) : DiscoverConfigModel(null)
