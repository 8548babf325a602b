package de.caldetix.yana.common.interactors.interfaces

import de.caldetix.yana.internal.beans.Article
import de.caldetix.yana.internal.services.article.Trigger

import io.reactivex.Observable

/**
 * Each emission is a whole list of articles, not single articles.
 */
interface IMyNewsFetcherInteractor {
    /**
     * Fetch Wtk articles
     * @param trigger fetch trigger
     * @return observable of articles
     */
    fun fetchWtkArticles(trigger: Trigger): Observable<List<Article>>
}
