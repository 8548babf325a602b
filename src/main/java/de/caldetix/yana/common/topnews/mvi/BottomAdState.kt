package de.caldetix.yana.common.topnews.mvi

/**
 * Represents a state, which defines the current state of the bottomAd
 */
sealed class BottomAdState
