/*
 * Records which view model's card became fully visible, and at what position.
 */
package de.caldetix.yana.topnews.mvi

import de.caldetix.yana.mvi.ViewModelId

data class TopNewsCardFullVisibleIntention(
    private val model: ViewModelId,
    private val position: Int,
)
