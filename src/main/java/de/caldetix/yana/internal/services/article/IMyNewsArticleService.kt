package de.caldetix.yana.internal.services.article

import de.caldetix.yana.internal.beans.Article
import de.caldetix.yana.internal.services.interfaces.IService

import io.reactivex.Single

/**
 * Joins the service lifecycle, empty-response events and fetch progress; both fetch methods need a
 * Trigger.
 */
interface IMyNewsArticleService :
    IService,
    IEmptyResponseInteractor,
    IFetchStatusInteractor {

    /**
     * [Single] to fetch articles from the MyNews repository
     * @return -> [List]<[Article]> emits articles fetched from the myNews repository
     */
    fun fetch(trigger: Trigger): Single<List<Article>>

    /**
     * Fetches new articles from the myNews endpoint
     */
    fun fetchArticles(trigger: Trigger)
}
