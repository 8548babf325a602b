package de.caldetix.yana.internal.services.article

import de.caldetix.yana.internal.models.FetchingState

import io.reactivex.Observable

/**
 * ITopNewsArticlesService declares a same-named method with FetchingInitState and does not extend
 * this.
 */
interface IFetchStatusInteractor {
    /**
     * Observes the state of the fetching progress
     * @return -> Observable<FetchingState>
     */
    fun getObserveFetchingState(): Observable<FetchingState>
}
