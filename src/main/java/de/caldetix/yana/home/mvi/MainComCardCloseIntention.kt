package de.caldetix.yana.home.mvi

import de.caldetix.yana.home.mvi.viewmodel.MainComCardItemViewModel

/**
 * Main ComCard close button clicked
 */
internal data class MainComCardCloseIntention(
    val model: MainComCardItemViewModel
) : MainIntention()
