/*
 * Triggers extra article fetches when the network comes back while the screen is resumed. Each
 * resume intention starts a chain that waits for category onboarding to be done, then calls the
 * article service with FETCH_MORE each time connectivity turns true; a pause intention ends that
 * chain. The returned stream emits no results of its own and only completes or errors.
 */
package de.caldetix.yana.internal.mynews.mvi.processor

import de.caldetix.yana.internal.mynews.mvi.MyNewsPauseIntention
import de.caldetix.yana.internal.mynews.mvi.MyNewsResult
import de.caldetix.yana.internal.mynews.mvi.MyNewsResumeIntention
import de.caldetix.yana.internal.providers.INetworkStatusProvider
import de.caldetix.yana.internal.providers.interfaces.IPreferenceProvider
import de.caldetix.yana.internal.providers.interfaces.ISchedulers
import de.caldetix.yana.internal.services.article.IMyNewsArticleService
import de.caldetix.yana.internal.services.article.Trigger
import de.caldetix.yana.internal.utils.rx.extensions.toV2Observable
import de.caldetix.yana.mvi.IProcessor

import io.reactivex.Completable
import io.reactivex.Observable

import javax.inject.Inject

class FetchMoreMyNewsWhenNetworkProcessor @Inject constructor(
    private val myNewsArticleService: IMyNewsArticleService,
    private val preferenceProvider: IPreferenceProvider,
    private val networkStatusProvider: INetworkStatusProvider,
    private val schedulers: ISchedulers
) : IProcessor<MyNewsResult> {

    /**
     * switchMapCompletable disposes the chain of an earlier resume when a new one arrives, so at
     * most one chain watches the network at a time.
     */
    override fun processIntentions(intentions: Observable<Any>): Observable<MyNewsResult> =
        intentions
            .ofType(MyNewsResumeIntention::class.java)
            .switchMapCompletable { fetchMoreIfNeeded(intentions) }
            .toObservable()

    /**
     * takeUntil sits after switchMap, so a pause stops both the onboarding wait and the network
     * watch. Each new true from onboarding resubscribes the network stream, which again skips its
     * first value.
     */
    private fun fetchMoreIfNeeded(source: Observable<Any>) =
        preferenceProvider.isCategoryOnBoardingDoneOnceAndStream()
            .toV2Observable()
            .subscribeOn(schedulers.computation)
            .observeOn(schedulers.computation)
            .filter { it }
            .switchMap { networkConnectedStream }
            .takeUntil(source.ofType(MyNewsPauseIntention::class.java))
            .flatMapCompletable { fetchMore() }

    /**
     * Emits when the network becomes available again, skipping the initial state.
     */
    private val networkConnectedStream: Observable<Boolean>
        get() = networkStatusProvider.isConnectedOnceAndStream
            .toV2Observable()
            .skip(1)
            .filter { it }

    /**
     * Fetches new articles from the server.
     */
    private fun fetchMore() = Completable
        .fromAction { myNewsArticleService.fetchArticles(Trigger.FETCH_MORE) }
}
