/*
 * Reduces the combined article fetch state to one flag that says whether any news fetch is
 * running.
 */
package de.caldetix.yana.common.interactors.streams

import de.caldetix.yana.internal.interactors.streams.interfaces.ITopNewsFetch
import de.caldetix.yana.internal.services.article.IArticleFetchStatusProvider

import javax.inject.Inject

import rx.Observable

open class TopNewsFetch @Inject constructor(
        private val articleFetchStatusProvider: IArticleFetchStatusProvider)
: ITopNewsFetch {
    override fun isFetchingOnceAndStream(): Observable<Boolean> {
        // True while either fetch is in progress. For example, my-news in progress with top-news
        // idle gives true.
        return articleFetchStatusProvider.combinedFetchingStateOnceAndStream.map {
            it.myNewsFetchState.inProgress ||
            it.topNewsFetchState.inProgress
        }
    }
}
