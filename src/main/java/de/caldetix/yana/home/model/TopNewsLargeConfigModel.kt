/*
 * Config for the large Top News section, holding only its order.
 */
package de.caldetix.yana.home.model

data class TopNewsLargeConfigModel(override val order: Int) : TopNewsConfigModel()
