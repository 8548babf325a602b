/*
 * Visibility, enabled state and optional text for the item with this id; visible and enabled by
 * default.
 */
package de.caldetix.yana.common.providers

data class ItemConfiguration(
    val id: Int,
    val isVisible: Boolean = true,
    val isEnabled: Boolean = true,
    val text: CharSequence? = null
)
