/*
 * Sealed base for discover section configurations, each carrying an order; the companion builds
 * one from a short type code.
 */
package de.caldetix.yana.home.model

sealed class DiscoverConfigModel {
    abstract val order: Int

    companion object {
        /**
         * Codes must match exactly, case included; any other code, such as invoke("XY", 3), yields
         * UnknownDiscoConfigModel, and the order is not passed on.
         */
        internal operator fun invoke(type: String, i: Int): DiscoverConfigModel = when(type) {
            "EA" -> DiscoverEarliAudioConfigModel(i)
            "FB" -> DiscoverFootballWidgetConfigModel(i)
            "FT" -> DiscoverTopicsConfigModel(i)
            "CTC" -> DiscoverContentCardConfigModel(i)
            else -> UnknownDiscoConfigModel
        }
    }
}
