package de.caldetix.yana.home.model

/**
 * Data model of the discover content card.
 */
data class DiscoverContentCardConfigModel(override val order: Int) : DiscoverConfigModel()
