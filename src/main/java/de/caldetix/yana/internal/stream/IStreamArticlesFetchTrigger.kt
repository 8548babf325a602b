/*
 * Starts a new fetch of stream articles, which the error dialog uses as its retry action.
 */
package de.caldetix.yana.internal.stream

interface IStreamArticlesFetchTrigger {
    fun fetchStreamArticles()
}
