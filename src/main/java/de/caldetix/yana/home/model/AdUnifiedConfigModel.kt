package de.caldetix.yana.home.model

/**
 * Data model of the unified advertisment configuration.
 */
data class AdUnifiedConfigModel(override val order: Int) : AdConfigModel()
