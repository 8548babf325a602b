/*
 * Config for the My News header section, holding only its order.
 */
package de.caldetix.yana.home.model

data class MyNewsHeaderConfigModel(override val order: Int) : MyNewsConfigModel()
