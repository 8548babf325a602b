package de.caldetix.yana.common.state

/**
 * Sealed class that is carrying loading information
 */
object ArticlesLoading : ArticlesViewState()
