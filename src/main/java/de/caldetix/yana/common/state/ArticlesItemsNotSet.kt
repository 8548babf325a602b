package de.caldetix.yana.common.state

/**
 * Represents [de.caldetix.yana.mvi.ViewModelId] not passed in [ArticlesItemsState]
 */
object ArticlesItemsNotSet : ArticlesItemsState()
