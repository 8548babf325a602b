/*
 * Error state of the articles view, carrying the ErrorType that occurred.
 */
package de.caldetix.yana.topnews.mvi

import de.caldetix.yana.common.state.beans.ErrorType

data class ArticlesError(val errorType: ErrorType) : ArticlesViewState()
