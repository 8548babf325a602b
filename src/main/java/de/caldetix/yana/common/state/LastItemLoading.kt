package de.caldetix.yana.common.state

/**
 * Sealed class to represent that a loading is in progress
 */
object LastItemLoading : LastItem()
