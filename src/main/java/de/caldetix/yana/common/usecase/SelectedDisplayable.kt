/*
 * Holds a selected item of any type together with its position.
 */
package de.caldetix.yana.common.usecase

data class SelectedDisplayable(
    val item: Any,
    val position: Int
)
