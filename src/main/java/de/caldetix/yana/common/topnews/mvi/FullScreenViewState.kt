package de.caldetix.yana.common.topnews.mvi

/**
 * Represents FullScreen view.
 */
sealed class FullScreenViewState
