package de.caldetix.yana.contentcard.mvi.processor

import de.caldetix.yana.contentcard.mvi.BannerContentCardItemModel
import de.caldetix.yana.contentcard.mvi.CaptionedContentCardItemModel
import de.caldetix.yana.contentcard.mvi.ContentCardItemModel
import de.caldetix.yana.contentcard.usecase.ILogContentCardImpressionUseCase
import de.caldetix.yana.mvi.IProcessor
import de.caldetix.yana.mvi.IResult
import de.caldetix.yana.mvi.ItemsVisibilityChangeIntention
import de.caldetix.yana.mvi.State
import de.caldetix.yana.mvi.ViewModelId

import io.reactivex.Observable

import javax.inject.Inject

/**
 * Logic for sending content card impression.
 * Items in the viewport are extracted from the intention.
 */
class ContentCardImpressionProcessor<R : IResult<S>, S : State>
@Inject
constructor(
    private val logContentCardImpressionUseCase: ILogContentCardImpressionUseCase) : IProcessor<R> {

    /**
     * Logs one impression for the first content card in the visible range. fromIndex and toIndex
     * must lie within items, or subList throws. Example: fromIndex 2, toIndex 4 checks items 2, 3
     * and 4. An unchanged range, or a range showing the same cards as before, logs nothing.
     */
    override fun processIntentions(intentions: Observable<Any>): Observable<R> =
        intentions
            .ofType(ItemsVisibilityChangeIntention::class.java)
            .distinctUntilChanged(::distinctIntentions)
            .map { it.items.subList(it.fromIndex, it.toIndex + 1).filterIsInstance<ContentCardItemModel>() }
            .filter { it.isNotEmpty() }
            .distinctUntilChanged()
            .map { when (val item = it.first()) {
                is CaptionedContentCardItemModel -> item.contentCard
                is BannerContentCardItemModel -> item.contentCard
            }
            }
            .flatMapCompletable { logContentCardImpressionUseCase(contentCard = it) }
            .toObservable()

    /**
     * Intentions count as equal when both indexes and the ordered item ids match. Changed item
     * contents with the same ids are ignored.
     */
    internal fun distinctIntentions(
        intention: ItemsVisibilityChangeIntention,
        other: ItemsVisibilityChangeIntention): Boolean =
        intention.fromIndex == other.fromIndex &&
            intention.toIndex == other.toIndex &&
            intention.items.map(ViewModelId::itemId) == other.items.map(ViewModelId::itemId)
}
