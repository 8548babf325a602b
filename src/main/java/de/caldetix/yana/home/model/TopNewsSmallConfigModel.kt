/*
 * Config for the small Top News section, holding only its order.
 */
package de.caldetix.yana.home.model

data class TopNewsSmallConfigModel(override val order: Int) : TopNewsConfigModel()
