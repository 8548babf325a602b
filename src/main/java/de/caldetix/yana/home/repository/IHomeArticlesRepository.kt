package de.caldetix.yana.home.repository

import de.caldetix.yana.internal.beans.Article

import io.reactivex.Observable

/**
 * Repository that gives access to the needed usecases for the application
 */
interface IHomeArticlesRepository {

    /**
     * Returns an rxjava observable for all top news articles
     * @return Returns all top news articles
     */
    fun observeTopNewsArticles(): Observable<List<Article>>

    /**
     * Returns an rxjava observable for all my news articles
     * @return Returns all my news articles
     */
    fun observeMyNewsArticles(): Observable<List<Article>>

}
