package de.caldetix.yana.common.topnews.mvi

/**
 * Loading.
 */
object BottomAdLoadingState : BottomAdState()
