package de.caldetix.yana.home.model

/**
 * Data model of the discover earliaudio configuration.
 */
data class DiscoverEarliAudioConfigModel(override val order: Int) : DiscoverConfigModel()
