package de.caldetix.yana.common.state

/**
 * Sealed class to represent that a read process is successfully executed
 */
object LastItemWellDone : LastItem()
