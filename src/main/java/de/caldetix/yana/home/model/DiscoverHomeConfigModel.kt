package de.caldetix.yana.home.model

/**
 * Data model of the discover section on home.
 */
data class DiscoverHomeConfigModel(override val order: Int) : HomeConfigModel()
