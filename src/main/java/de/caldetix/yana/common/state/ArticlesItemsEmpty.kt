package de.caldetix.yana.common.state

/**
 * Sealed class that is carrying empty [de.caldetix.yana.mvi.ViewModelId]
 */
object ArticlesItemsEmpty : ArticlesItemsState()
