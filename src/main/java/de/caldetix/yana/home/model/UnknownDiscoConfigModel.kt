/*
 * Singleton fallback under DiscoverConfigModel whose order is always -1.
 */
package de.caldetix.yana.home.model

object UnknownDiscoConfigModel : DiscoverConfigModel() {
    override val order: Int
        get() = -1
}
