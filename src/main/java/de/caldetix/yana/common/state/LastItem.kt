package de.caldetix.yana.common.state

/**
 * Immutable State to pass the loading and error state
 */
sealed class LastItem
