/*
 * Turns retry intentions into article fetches and emits no results of its own. Retries are
 * throttled to the first one per 500 ms on the injected time scheduler and run one after another.
 * An initial retry fetches only once category onboarding is done, while a retry for more articles
 * always fetches.
 */
package de.caldetix.yana.mynews.mvi.processor

import de.caldetix.yana.internal.providers.interfaces.IPreferenceProvider
import de.caldetix.yana.internal.providers.interfaces.ISchedulers
import de.caldetix.yana.internal.services.article.IMyNewsArticleService
import de.caldetix.yana.internal.services.article.Trigger
import de.caldetix.yana.mvi.IProcessor
import de.caldetix.yana.mynews.mvi.MyNewsResult
import de.caldetix.yana.mynews.mvi.MyNewsRetryInitIntention
import de.caldetix.yana.mynews.mvi.MyNewsRetryIntention
import de.caldetix.yana.mynews.mvi.MyNewsRetryMoreIntention

import io.reactivex.Completable
import io.reactivex.Observable

import java.util.concurrent.TimeUnit

import javax.inject.Inject

class RetryFetchMyNewsProcessor @Inject constructor(
        private val myNewsArticleService: IMyNewsArticleService,
        private val preferenceProvider: IPreferenceProvider,
        private val schedulers: ISchedulers)
    : IProcessor<MyNewsResult> {

    override fun processIntentions(intentions: Observable<Any>): Observable<MyNewsResult> {
        return intentions.ofType(MyNewsRetryIntention::class.java)
                .throttleFirst(500L, TimeUnit.MILLISECONDS, schedulers.time())
                .concatMapCompletable { fetch(it) }
                .toObservable()
    }

    private fun fetch(intention: MyNewsRetryIntention): Completable {
        // The when is an expression without an else branch, so the compiler requires these two
        // objects to cover every MyNewsRetryIntention.
        return when (intention) {
            MyNewsRetryInitIntention -> fetchInitialArticles()
            MyNewsRetryMoreIntention -> fetchMoreArticles()
        }
    }

    private fun fetchInitialArticles() =
            Completable.fromAction {
                // Before onboarding is done, the retry completes without fetching anything.
                if (preferenceProvider.isCategoryOnBoardingDone) {
                    myNewsArticleService.fetchArticles(Trigger.FETCH_INITIAL)
                }
            }

    private fun fetchMoreArticles() =
            Completable.fromAction {
                myNewsArticleService.fetchArticles(Trigger.FETCH_MORE)
            }
}
