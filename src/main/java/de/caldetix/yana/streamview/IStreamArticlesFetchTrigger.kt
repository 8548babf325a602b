/*
 * Starts a stream article fetch; the error dialog's retry action calls it.
 */
package de.caldetix.yana.streamview

interface IStreamArticlesFetchTrigger {

    fun fetchStreamArticles()
}
