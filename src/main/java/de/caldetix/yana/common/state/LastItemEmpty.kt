package de.caldetix.yana.common.state

/**
 * Sealed to state that it contains no elements
 */
object LastItemEmpty : LastItem()
