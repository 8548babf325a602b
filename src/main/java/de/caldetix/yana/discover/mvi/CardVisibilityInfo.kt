/*
 * Bundles a list item model with its position and stream type string.
 */
package de.caldetix.yana.discover.mvi

import de.caldetix.yana.mvi.ViewModelId

data class CardVisibilityInfo(
    val model: ViewModelId,
    val position: Int,
    val streamType: String
)
