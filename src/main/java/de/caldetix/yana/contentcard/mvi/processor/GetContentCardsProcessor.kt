/*
 * Turns each GetContentCardsIntention into results built by resultMapper, holding at most one
 * content card item. Each intention looks up the special card positions for the injected stream
 * type and keeps only the content card positions. If any remain, it watches the content card use
 * case and maps the first filtered card onto the first position. With no positions or no cards,
 * resultMapper gets an empty list. Every switchMap drops its older inner stream when a newer value
 * arrives.
 */
package de.caldetix.yana.contentcard.mvi.processor

import de.caldetix.yana.common.models.ISpecialCardPositionsInteractor
import de.caldetix.yana.common.models.SpecialCardPositionData
import de.caldetix.yana.common.models.common.StreamType
import de.caldetix.yana.contentcard.helper.ContentCardHelper
import de.caldetix.yana.contentcard.mvi.ContentCardItemModel
import de.caldetix.yana.contentcard.mvi.intention.GetContentCardsIntention
import de.caldetix.yana.contentcard.provider.ContentCard
import de.caldetix.yana.contentcard.usecase.ContentCardStreamType
import de.caldetix.yana.contentcard.usecase.IGetContentCardUseCase
import de.caldetix.yana.internal.pojos.Displayable
import de.caldetix.yana.mvi.IProcessor
import io.reactivex.Observable
import io.reactivex.functions.Function
import javax.inject.Inject

/**
 * A MVI Processor that loads the content card for the first content card
 * position of the stream and maps it with the result mapper.
 */
class GetContentCardsProcessor<R> @Inject constructor(
    private val specialCardPositionsInteractor: ISpecialCardPositionsInteractor,
    private val getContentCardUseCase: IGetContentCardUseCase,
    private val contentCardHelper: ContentCardHelper,
    private val streamType: StreamType,
    private val contentCardStreamType: ContentCardStreamType,
    private val resultMapper: Function<List<ContentCardItemModel>, R>
) : IProcessor<R> {


    override fun processIntentions(intentions: Observable<Any>): Observable<R> =
        intentions
            .ofType(GetContentCardsIntention::class.java)
            .switchMap {
                // switchMap means a new intention cancels the position lookup started by the
                // previous one.
                specialCardPositionsInteractor.getSpecialCardPositionsForStream(streamType)
            }.map { positions ->
                // filter only the ones that are content cards
                positions.filter { it.type == Displayable.Type.CONTENT_CARD }
            }
            .switchMap { positions ->
                if (positions.isNotEmpty()) {
                    // Only the first content card position is rendered; if two come back, the
                    // second never gets a card.
                    val renderPositionData = positions.first()
                    // distinctUntilChanged compares whole filtered lists, so an update that leaves
                    // them equal emits nothing new.
                    getContentCardUseCase
                        .invoke(contentCardStreamType)
                        .map { cards ->
                            cards
                                .filter { contentCardHelper.filterCard(it) }
                        }
                        .distinctUntilChanged()
                        .switchMap { cards ->
                            mapToModel(cards, renderPositionData)
                        }
                } else {
                    // Without a content card position the card use case is never subscribed.
                    return@switchMap Observable.just(
                        resultMapper.apply(emptyList())
                    )
                }
            }

    /**
     * Emits exactly one value: one item built from the first card, or an empty list when no card
     * passed the filter.
     */
    internal fun mapToModel(
        cards: List<ContentCard>,
        renderPositionData: SpecialCardPositionData
    ) = if (cards.isNotEmpty()) {
        Observable.just(
            resultMapper.apply(
                listOf(
                    contentCardHelper.mapToItemModel(
                        renderPositionData,
                        cards.first()
                    )
                )
            )
        )
    } else {
        Observable.just(resultMapper.apply(emptyList()))
    }
}
