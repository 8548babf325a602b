package de.caldetix.yana.common.topnews.mvi

/**
 * Failed.
 */
object BottomAdFailedState : BottomAdState()
