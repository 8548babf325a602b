/*
 * Sealed home configuration type shared by the display, native and unified ad models.
 */
package de.caldetix.yana.home.model

sealed class AdConfigModel : HomeConfigModel()
