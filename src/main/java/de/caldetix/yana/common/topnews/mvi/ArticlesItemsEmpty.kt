package de.caldetix.yana.common.topnews.mvi

/**
 * Have none article to show
 */
object ArticlesItemsEmpty : ArticlesItemsState()
