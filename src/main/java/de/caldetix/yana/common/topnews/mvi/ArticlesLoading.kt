package de.caldetix.yana.common.topnews.mvi

/**
 * State for loading articles.
 */
object ArticlesLoading : ArticlesViewState()
