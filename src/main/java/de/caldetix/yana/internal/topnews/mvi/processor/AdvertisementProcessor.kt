/*
 * Fetches advertisements for the top news screen from the positions of selected displayables.
 * processIntentions first waits until home navigation reports the top news page, and only then
 * subscribes to the fetcher's source, so ads are requested only after that page has been seen.
 */
package de.caldetix.yana.internal.topnews.mvi.processor

import de.caldetix.yana.ads.IAdvertisementFetcherInteractor
import de.caldetix.yana.internal.providers.interfaces.IHomeNavigationInteractor
import de.caldetix.yana.internal.providers.interfaces.IHomeNavigationInteractor.HomePage.TOPNEWS
import de.caldetix.yana.internal.rx.choose
import de.caldetix.yana.internal.topnews.mvi.DisplayableSelectedIntention
import de.caldetix.yana.internal.topnews.mvi.TopNewsResult
import de.caldetix.yana.mvi.IProcessor

import io.reactivex.Completable
import io.reactivex.Observable

import javax.inject.Inject

/**
 * Only a name for Int, marking the values passed to fetchAds as article positions.
 */
private typealias ArticlePosition = Int

internal class AdvertisementProcessor @Inject constructor(private val advertisementFetcherInteractor: IAdvertisementFetcherInteractor,
                                                          private val homeNavigation: IHomeNavigationInteractor) : IProcessor<TopNewsResult> {
    override fun processIntentions(intentions: Observable<Any>): Observable<TopNewsResult> =
            waitForTopNews()
                    .andThen(advertisementFetcherInteractor.fetchAds(mapToPotionStream(intentions)))
                    .toObservable()

    /**
     * Maps stream of displayable intentions to stream of article position
     * @param intentions - intentions stream
     *
     * @return  stream of article positions
     */
    private fun mapToPotionStream(intentions: Observable<Any>): Observable<ArticlePosition> =
            intentions.ofType(DisplayableSelectedIntention::class.java)
                    .map { it.position }

    /**
     * takeUntil passes pages up to and including the first TOPNEWS and then completes; if that
     * page never arrives, this Completable never completes and no ads are fetched.
     */
    private fun waitForTopNews(): Completable =
            homeNavigation.currentPageOnceAndStreamV2
                    .choose()
                    .takeUntil { it == TOPNEWS }
                    .ignoreElements()
}
