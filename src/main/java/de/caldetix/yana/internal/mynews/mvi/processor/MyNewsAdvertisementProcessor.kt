/*
 * Requests advertisements for My News positions only after home navigation has reported the My
 * News page. Until then the fetcher is not subscribed. Afterwards it receives the stream of
 * selected positions, so selections made earlier reach it only if the intentions stream replays
 * them.
 */
package de.caldetix.yana.internal.mynews.mvi.processor

import de.caldetix.yana.ads.IAdvertisementFetcherInteractor
import de.caldetix.yana.internal.mynews.mvi.MyDisplayableSelectedIntention
import de.caldetix.yana.internal.mynews.mvi.MyNewsResult
import de.caldetix.yana.internal.navigation.IHomeNavigationInteractor
import de.caldetix.yana.internal.rx.choose
import de.caldetix.yana.mvi.IProcessor

import io.reactivex.Completable
import io.reactivex.Observable

import javax.inject.Inject

class MyNewsAdvertisementProcessor @Inject constructor(
    private val advertisementFetcherInteractor: IAdvertisementFetcherInteractor,
    private val homeNavigation: IHomeNavigationInteractor
) : IProcessor<MyNewsResult> {
    /**
     * The fetch starts once waitForMyNews completes, also when the navigation stream ends without
     * reaching My News. An error while waiting skips the fetch and is passed on.
     */
    override fun processIntentions(
        intentions: Observable<Any>
    ): Observable<MyNewsResult> =
        waitForMyNews()
            .andThen(advertisementFetcherInteractor
                    .fetchAds(mapToPotionStream(intentions))
            )
            .toObservable()

    /**
     * Passes on only the position of each selection and drops the displayable itself.
     */
    private fun mapToPotionStream(
        intentions: Observable<Any>
    ): Observable<Int> =
        intentions.ofType(MyDisplayableSelectedIntention::class.java)
            .map { it.position }

    // Completes once the My News page has been shown.
    private fun waitForMyNews(): Completable = homeNavigation
        .currentPageOnceAndStreamV2
        .choose()
        .takeUntil { it == IHomeNavigationInteractor.HomePage.MYNEWS }
        .ignoreElements()
}
