package de.caldetix.yana.internal.mynews.mvi.processor

import de.caldetix.yana.common.interactors.streams.interfaces.IFetchMoreArticlesDeciderInteractor
import de.caldetix.yana.internal.ui.pojos.ViewPagerInfo
import de.caldetix.yana.internal.mynews.mvi.MyDisplayableSelectedIntention
import de.caldetix.yana.internal.mynews.mvi.MyNewsInitialIntention
import de.caldetix.yana.internal.mynews.mvi.MyNewsResult
import de.caldetix.yana.internal.providers.interfaces.IPreferenceProvider
import de.caldetix.yana.internal.services.article.IMyNewsArticleService
import de.caldetix.yana.internal.services.article.Trigger
import de.caldetix.yana.internal.utils.rx.extensions.toV2Observable
import de.caldetix.yana.mvi.IProcessor

import io.reactivex.Completable
import io.reactivex.Observable

import javax.inject.Inject

class FetchMoreMyNewsProcessor @Inject constructor(
    private val myNewsArticleService: IMyNewsArticleService,
    private val preferenceProvider: IPreferenceProvider,
    private val fetchMoreArticlesDecider: IFetchMoreArticlesDeciderInteractor
) : IProcessor<MyNewsResult> {

    /**
     * The fetch is only a side effect, so no MyNewsResult items are emitted; only completion or an
     * error comes back to the caller.
     */
    override fun processIntentions(intentions: Observable<Any>): Observable<MyNewsResult> {
        // Only the first initial intention starts the flow, but the full intention stream is
        // passed on so later page selections still reach the decider.
        return intentions
            .ofType(MyNewsInitialIntention::class.java)
            .take(1)
            .flatMapCompletable { fetchInitialArticles(intentions) }
            .toObservable()
    }

    /**
     * Each true from the onboarding stream restarts the decider through switchMap and drops the
     * previous decider subscription.
     */
    private fun fetchInitialArticles(source: Observable<Any>) =
        preferenceProvider.isCategoryOnBoardingDoneOnceAndStream()
            .toV2Observable()
            .filter { it } // we have to wait until the on boarding is done
            .switchMap {
                // The last-response-empty flag is read only once per restart, so later changes to
                // it are not seen until onboarding emits true again.
                fetchMoreArticlesDecider.getFetchDueStream(
                    source.mapToViewPagerInfo(),
                    isLastResponseEmpty()
                )
            }
            .filter { it } // we should have now everything to decide in this stream.
            .flatMapCompletable { fetchMore() }

    /**
     * After the decider thinks the next fetch is due we fetch new articles from the server.
     */
    private fun fetchMore() = Completable
        .fromAction { myNewsArticleService.fetchArticles(Trigger.FETCH_MORE) }

    /**
     * @return An Observable with whether the last response from the API was empty or not.
     */
    private fun isLastResponseEmpty() =
        myNewsArticleService.isLastResponseEmptyOnceAndStream()
            .take(1)
            .toV2Observable()

    /**
     * Selects the [MyDisplayableSelectedIntention] and maps them into a
     * [ViewPagerInfo] .
     */
    private fun Observable<Any>.mapToViewPagerInfo() =
        ofType(MyDisplayableSelectedIntention::class.java)
            .map {
                ViewPagerInfo(
                    it.displayables.map { it.type() },
                    it.position
                )
            }
}
