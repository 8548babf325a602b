/*
 * Config for the Top News header section, holding only its order.
 */
package de.caldetix.yana.home.model

data class TopNewsHeaderConfigModel(override val order: Int) : TopNewsConfigModel()
