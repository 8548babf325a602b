/*
 * Config for the large My News section, holding only its order.
 */
package de.caldetix.yana.home.model

data class MyNewsLargeConfigModel(override val order: Int) : MyNewsConfigModel()
