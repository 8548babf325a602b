/*
 * Config for the small My News section, holding only its order.
 */
package de.caldetix.yana.home.model

data class MyNewsSmallConfigModel(override val order: Int) : MyNewsConfigModel()
