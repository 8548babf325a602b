package de.caldetix.yana.home.model

/**
 * Data model of the display advertisment configuration.
 */
data class AdDisplayConfigModel(override val order: Int) : AdConfigModel()
