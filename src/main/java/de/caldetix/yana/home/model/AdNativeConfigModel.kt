package de.caldetix.yana.home.model

/**
 * Data model of the native advertisment configuration.
 */
data class AdNativeConfigModel(override val order: Int) : AdConfigModel()
