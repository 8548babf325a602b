package de.caldetix.yana.internal.services.article

import de.caldetix.yana.internal.beans.Article
import de.caldetix.yana.internal.models.FetchingInitState
import de.caldetix.yana.internal.services.interfaces.IService

import io.reactivex.Observable
import io.reactivex.Single

/**
 * Unlike the myNews service, fetches take no trigger, no empty-response stream is offered, and
 * state is FetchingInitState.
 */
interface ITopNewsArticlesService : IService {

    /**
     * [Single] to fetch articles from the TopNews repository
     *
     * @return -> [List]<[Article]> emits articles fetched from the
     * topNews loading stream
     */
    fun fetch(): Single<List<Article>>

    /**
     * Observes the state of the fetching progress triggered by initial loading
     * @return -> Observable<FetchingInitState>
     */
    fun getObserveFetchingState(): Observable<FetchingInitState>

    /**
     * Fetches new articles from the given repository
     */
    fun fetchArticles()
}
