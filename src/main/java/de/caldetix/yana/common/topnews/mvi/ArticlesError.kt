package de.caldetix.yana.common.topnews.mvi

/**
 * Contains all error that may
 * happen
 */
data class ArticlesError protected constructor(val errorType: ErrorType? = null) : ArticlesViewState()
