/*
 * Turns each initial top news intention into com card results. It listens to the stream of com
 * card positions and peeks the top news com card for each non-empty position list. Expired cards
 * are sent back to the producer for removal. For a live card it emits one view model per position,
 * all for the same card.
 */
package de.caldetix.yana.common.topnews.mvi.processor

import de.caldetix.yana.ads.IStreamComCardPositionInteractor
import de.caldetix.yana.braze.comcard.IComCardExpiredUseCase
import de.caldetix.yana.comcard.ComCard
import de.caldetix.yana.comcard.IComCardProducer
import de.caldetix.yana.comcard.StreamType
import de.caldetix.yana.common.topnews.mvi.TopNewsComCardsResult
import de.caldetix.yana.common.topnews.mvi.TopNewsInitialIntention
import de.caldetix.yana.common.topnews.mvi.TopNewsResult
import de.caldetix.yana.common.topnews.mvi.viewmodel.ComCardItemViewModel
import de.caldetix.yana.internal.utils.rx.extensions.toV2Observable
import de.caldetix.yana.mvi.IProcessor

import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.rxkotlin.ofType

import javax.inject.Inject

/**
 * Processes [TopNewsInitialIntention] and fetches the [TopNewsComCardsResult]
 * [TopNewsComCardsResult] Holds the latest peeked com card.
 */
class GetComCardItemsProcessor @Inject constructor(
    private val comCardProducer: IComCardProducer,
    private val comcardIsExpiredUseCase: IComCardExpiredUseCase,
    private val positionInteractor: IStreamComCardPositionInteractor
) : IProcessor<TopNewsResult> {

    /**
     * flatMap keeps the position stream of every initial intention alive, while switchMap drops a
     * pending peek once a newer position list arrives. Empty lists are filtered out, so they
     * produce no result.
     */
    override fun processIntentions(
        intentions: Observable<Any>
    ): Observable<TopNewsResult> = intentions
        .ofType<TopNewsInitialIntention>()
        .flatMap { positionInteractor.topNewsComCardPositionsOnceAndStream().toV2Observable() }
        .filter { it.isNotEmpty() }
        .switchMap { positions ->
            comCardProducer
                .peek(StreamType.TopNews)
                .flatMap { removeIfExpiredMaybe(it) }
                .map { comcard ->
                    TopNewsComCardsResult(positions.map { createViewModel(comcard, it) }, comcard)
                }.toObservable()
        }

    /**
     * The view model index is one less than the position, so position 3 gives index 2.
     */
    private fun createViewModel(card: ComCard, i: Int) =
        ComCardItemViewModel(card.id, i - 1, card)

    private fun removeIfExpiredMaybe(comCard: ComCard) =
        comcardIsExpiredUseCase.execute(comCard).flatMapMaybe {
            if (it) {
                // An expired card is not passed on; the Maybe from the removal call takes its
                // place.
                comCardProducer.remove(comCard.id).toMaybe()
            } else {
                Maybe.just(comCard)
            }
        }
}
