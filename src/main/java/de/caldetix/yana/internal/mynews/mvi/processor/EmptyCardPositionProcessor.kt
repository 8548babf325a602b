/*
 * Emits a SelectPositionResult one position before the empty card when a fetch is in progress and
 * the user is on an empty card that follows the loading card. Selected-displayable intentions
 * become ViewPagerInfo snapshots, cached so the latest is always available. Each initial intention
 * starts a stream that follows the fetch status and, while it is in progress, checks those
 * snapshots.
 */
package de.caldetix.yana.internal.mynews.mvi.processor

import de.caldetix.yana.internal.ui.pojos.ViewPagerInfo
import de.caldetix.yana.internal.interactors.EmptyCardInteractor
import de.caldetix.yana.internal.mynews.mvi.MyDisplayableSelectedIntention
import de.caldetix.yana.internal.mynews.mvi.MyNewsInitialIntention
import de.caldetix.yana.internal.mynews.mvi.MyNewsResult
import de.caldetix.yana.internal.mynews.mvi.SelectPositionResult
import de.caldetix.yana.internal.services.article.IFetchStatusInteractor
import de.caldetix.yana.internal.utils.rx.extensions.toV2Observable
import de.caldetix.yana.mvi.IProcessor

import io.reactivex.Observable

import javax.inject.Inject

class EmptyCardPositionProcessor @Inject constructor(
    private val fetchStatusInteractor: IFetchStatusInteractor
) : IProcessor<MyNewsResult> {

    /**
     * Each MyNewsInitialIntention replaces the previous transition stream via switchMap. The
     * filter drops -1, which comes from an empty card at position 0.
     */
    override fun processIntentions(intentions: Observable<Any>): Observable<MyNewsResult> =
        mapToViewPagerInfo(intentions).let { viewPagerInfoStream ->
            intentions.ofType(MyNewsInitialIntention::class.java)
                .switchMap { getTransitionStream(viewPagerInfoStream) }
                .filter { newPosition -> newPosition > -1 }
                .map<MyNewsResult> { SelectPositionResult(it) }
        }

    private fun getTransitionStream(viewPagerInfoStream: Observable<ViewPagerInfo>) =
        fetchStatusInteractor.getFetchInProgressOnceAndStream()
            .toV2Observable()
            .map { it.isInProgress() }
            .switchMap {
                when {
                    // When fetching stops, never() replaces the inner stream, so switchMap cancels
                    // any pending position checks.
                    it -> isEmptyCardAfterLoadingAndIsVisibleStream(viewPagerInfoStream)
                    else -> Observable.never()
                }
            }
            .map { it - 1 }

    private fun isEmptyCardAfterLoadingAndIsVisibleStream(observable: Observable<ViewPagerInfo>) =
        observable
            .distinctUntilChanged()
            .filter { EmptyCardInteractor.emptyCardIsPresent(it) }
            .filter { EmptyCardInteractor.emptyCardIsCurrentCard(it) }
            .filter { EmptyCardInteractor.emptyCardIsAfterLoadingCard(it) }
            .map { it.position } // only trigger if current position is on the empty card

    private fun mapToViewPagerInfo(observable: Observable<Any>) =
        observable.ofType(MyDisplayableSelectedIntention::class.java)
            .map {
                ViewPagerInfo(
                    it.displayables.map { it.type() }, it.position)
            }
            .replay(1)
            .autoConnect(0)
}
