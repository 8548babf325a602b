package de.caldetix.yana.common.state

/**
 * Sealed class that is carrying show information
 */
object ArticlesShow : ArticlesViewState()
