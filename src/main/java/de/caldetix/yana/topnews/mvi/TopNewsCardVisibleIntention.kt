/*
 * Reports a card's visibility change along with its view model and position.
 */
package de.caldetix.yana.topnews.mvi

import de.caldetix.yana.mvi.ViewModelId

data class TopNewsCardVisibleIntention(
    val model: ViewModelId,
    val position: Int,
    val visible: Boolean,
)
