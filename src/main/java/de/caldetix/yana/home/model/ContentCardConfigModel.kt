package de.caldetix.yana.home.model

/**
 * Data model of the content card.
 */
data class ContentCardConfigModel(override val order: Int) : HomeConfigModel()
