/*
 * Sealed parent grouping the three Top News section configs.
 */
package de.caldetix.yana.home.model

sealed class TopNewsConfigModel : HomeConfigModel()
