package de.caldetix.yana.home.model

/**
 * Data model of the discover footballwidget configuration.
 */
data class DiscoverFootballWidgetConfigModel(override val order: Int) : DiscoverConfigModel()
