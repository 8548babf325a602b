package de.caldetix.yana.mynews.interactor

import de.caldetix.yana.internal.beans.Article
import de.caldetix.yana.internal.services.article.Trigger
import io.reactivex.Observable

/**
 * Retrieves articles for My News screen
 */
interface IMyNewsFetcherInteractor {
    /**
     * Fetches WTK articles with given trigger
     * @param trigger the trigger of the fetch
     */
    fun fetchWtkArticles(trigger: Trigger): Observable<List<Article>>
}
