/*
 * The write side of fetch status, which FetchStatusInteractor implements and republishes as
 * deduplicated streams to observers.
 */
package de.caldetix.yana.internal.stream

import de.caldetix.yana.internal.services.article.ArticleFetchFailure
import de.caldetix.yana.internal.services.article.Progress
import de.caldetix.yana.internal.utils.option.Option

interface IFetchStatusSetter {
    fun setFetchError(fetchError: Option<ArticleFetchFailure>)
    fun setFetchInProgress(progress: Progress)
}
