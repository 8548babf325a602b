package de.caldetix.yana.common.topnews.mvi

/**
 * State that supposed to collapse the image
 * associated with article to it's initial state.
 */
data class ExitFullScreenState(
        val exitAction: () -> Unit = {}
) : FullScreenViewState()
