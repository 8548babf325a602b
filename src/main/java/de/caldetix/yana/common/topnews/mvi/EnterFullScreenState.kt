package de.caldetix.yana.common.topnews.mvi

/**
 * State that supposed to expand the image
 * associated with article to full screen.
 */
object EnterFullScreenState : FullScreenViewState()
