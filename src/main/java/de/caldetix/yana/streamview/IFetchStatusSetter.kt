/*
 * Write side of the fetch status: callers report the current fetch error, or none, and the fetch
 * progress.
 */
package de.caldetix.yana.streamview

import de.caldetix.yana.internal.services.article.ArticleFetchFailure
import de.caldetix.yana.internal.services.article.Progress
import de.caldetix.yana.internal.utils.option.Option

interface IFetchStatusSetter {

    fun setFetchError(fetchError: Option<ArticleFetchFailure>)

    fun setFetchInProgress(progress: Progress)
}
