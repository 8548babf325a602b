package de.caldetix.yana.home.model

/**
 * Data model of the community card.
 */
data class ComCardConfigModel(override val order: Int) : HomeConfigModel()
