/*
 * Sealed parent grouping the three My News section configs.
 */
package de.caldetix.yana.home.model

sealed class MyNewsConfigModel : HomeConfigModel()
