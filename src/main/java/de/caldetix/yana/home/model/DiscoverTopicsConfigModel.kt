package de.caldetix.yana.home.model

/**
 * Data model of the discover follow topics configuration.
 */
data class DiscoverTopicsConfigModel(override val order: Int) : DiscoverConfigModel()
