/*
 * Reloads articles on each refresh intention, then reports loading state from the fetch-finished
 * stream as RefreshResult values.
 */
package de.caldetix.yana.home.mvi.processor

import de.caldetix.yana.home.mvi.MainRefreshIntention
import de.caldetix.yana.home.mvi.MainResult
import de.caldetix.yana.home.mvi.RefreshResult
import de.caldetix.yana.home.usecase.IGetFetchFinishedUseCase
import de.caldetix.yana.home.usecase.IReloadArticlesUseCase
import de.caldetix.yana.mvi.IProcessor
import io.reactivex.Observable
import javax.inject.Inject

class RefreshProcessor @Inject constructor(
        private val reloadArticlesUseCase: IReloadArticlesUseCase,
        private val getFetchFinishedUseCase: IGetFetchFinishedUseCase) : IProcessor<MainResult> {

    /**
     * switchMap cancels an unfinished reload and status chain when a new refresh arrives. andThen
     * subscribes to the status stream only after the reload completes, so nothing is emitted
     * before then.
     */
    override fun processIntentions(intentions: Observable<Any>): Observable<MainResult> =
            intentions.ofType(MainRefreshIntention::class.java)
                    .switchMap {
                        reloadArticlesUseCase.invoke()
                                .andThen(getCheckFetchStatus())
                    }

    /**
     * Emits RefreshResult(true) first, then RefreshResult(false) for each fetch-finished item; for
     * example, one finished fetch gives true, then false.
     */
    private fun getCheckFetchStatus(): Observable<MainResult> =
            getFetchFinishedUseCase.invoke()
                    .map<MainResult> { RefreshResult(false) }
                    .startWith(RefreshResult(true))
}
