package de.caldetix.yana.common.state

/**
 * Sealed class that is representing that a list has been read
 */
object ArticlesWellDone : ArticlesViewState()
