/*
 * Error state for the article view; errorType defaults to ErrorType.UNKNOWN when omitted.
 */
package de.caldetix.yana.article.mvi

import de.caldetix.yana.common.state.beans.ErrorType

data class ErrorArticleViewState(val errorType: ErrorType = ErrorType.UNKNOWN) : ArticleViewState()
