/*
 * Turns each initial My News intention into a stream of content-card results. It looks up the
 * special card positions for the My News stream and keeps only the content-card slots. If a slot
 * exists, it subscribes to the My News content cards and maps the first supported card to a view
 * model placed at that slot. Both stages use switchMap, so a new intention or a new position list
 * drops the previous inner subscription. When there is no slot or no supported card, an empty
 * result is emitted.
 */
package de.caldetix.yana.mynews.mvi.processor

import de.caldetix.yana.common.models.ISpecialCardPositionsInteractor
import de.caldetix.yana.common.models.SpecialCardPositionData
import de.caldetix.yana.common.models.common.StreamType
import de.caldetix.yana.contentcard.provider.BannerContentCard
import de.caldetix.yana.contentcard.provider.CaptionedContentCard
import de.caldetix.yana.contentcard.provider.ContentCard
import de.caldetix.yana.contentcard.provider.UnknownContentCard
import de.caldetix.yana.contentcard.usecase.ContentCardStreamTypeMyNews
import de.caldetix.yana.contentcard.usecase.IGetContentCardUseCase
import de.caldetix.yana.internal.pojos.Displayable
import de.caldetix.yana.mvi.IProcessor
import de.caldetix.yana.mynews.mvi.ContentCardItemsResult
import de.caldetix.yana.mynews.mvi.MyNewsBannerContentCardItemViewModel
import de.caldetix.yana.mynews.mvi.MyNewsCaptionedContentCardItemViewModel
import de.caldetix.yana.mynews.mvi.MyNewsContentCardItemViewModel
import de.caldetix.yana.mynews.mvi.MyNewsInitialIntention
import de.caldetix.yana.mynews.mvi.MyNewsResult
import io.reactivex.Observable
import javax.inject.Inject
import kotlin.NotImplementedError

/**
 * [GetContentCardsProcessor] processes [MyNewsInitialIntention] by
 * returning [ContentCardItemsResult] which contains content card models
 * if the content card exist in the feed.
 * If no content card exist the array contain empty.
 *
 * Note: To show only one content card in the feed [observeContentCards] returns the first
 * of list.
 */
class GetContentCardsProcessor @Inject constructor(
    private val specialCardPositionsInteractor: ISpecialCardPositionsInteractor,
    private val getContentCardUseCase: IGetContentCardUseCase
) : IProcessor<MyNewsResult> {
    override fun processIntentions(
        intentions: Observable<Any>
    ): Observable<MyNewsResult> {
        // Other intention types are ignored, and a repeated initial intention restarts the whole
        // chain because of switchMap.
        return intentions.ofType(MyNewsInitialIntention::class.java)
            .switchMap { specialCardPositionsInteractor.getSpecialCardPositionsForStream(StreamType.MY_NEWS) }
            .map { it.filter { card -> card.type == Displayable.Type.CONTENT_CARD } }
            .switchMap {
                // Only the first content-card slot is used; for example, slots at positions 4 and
                // 9 yield one card placed for slot 4.
                if (it.isNotEmpty()) {
                    observeContentCards(it.first())
                } else {
                    // Emitting an empty list rather than nothing lets consumers drop a card that
                    // was shown for an earlier position list.
                    Observable.just(ContentCardItemsResult(listOf()))
                }
            }
    }

    private fun observeContentCards(
        data: SpecialCardPositionData
    ): Observable<ContentCardItemsResult> {
        // Keeps only captioned and banner cards, then drops a filtered list equal to the previous
        // one, so an update that changes only unknown cards produces no new result.
        return getContentCardUseCase(ContentCardStreamTypeMyNews)
            .map { list -> list.filter { card -> card.filterCard() } }
            .distinctUntilChanged()
            .map {
                if (it.isNotEmpty()) {
                    // Only the first supported card becomes a view model, even when several
                    // arrive.
                    ContentCardItemsResult(listOf(it.first().mapToViewModel(data)))
                } else {
                    ContentCardItemsResult(listOf())
                }
            }
    }

    /**
     * The when has no else branch, so a new ContentCard kind must be handled here and in
     * mapToViewModel before this compiles.
     */
    private fun ContentCard.filterCard() = when (this) {
        is CaptionedContentCard,
        is BannerContentCard -> true
        UnknownContentCard -> false
    }

    private fun ContentCard.mapToViewModel(
        data: SpecialCardPositionData
    ): MyNewsContentCardItemViewModel {
        return when (this) {
            is CaptionedContentCard -> makeCaptionedContentCardItemViewModel(data)
            is BannerContentCard -> makeBannerContentCardItemViewModel(data)
            // Not reached from observeContentCards, because filterCard has already removed
            // UnknownContentCard.
            UnknownContentCard -> throw NotImplementedError("UnknownContentCard are not supported in my news")
        }
    }

    /**
     * The view model position is one less than the slot position; for example, slot 5 becomes 4.
     */
    private fun CaptionedContentCard.makeCaptionedContentCardItemViewModel(
        data: SpecialCardPositionData
    ) = MyNewsCaptionedContentCardItemViewModel(
        contentCard = this,
        position = data.position - 1
    )

    /**
     * Uses the same one-step shift as the captioned card, so both kinds land at the same index for
     * a given slot.
     */
    private fun BannerContentCard.makeBannerContentCardItemViewModel(
        data: SpecialCardPositionData
    ) = MyNewsBannerContentCardItemViewModel(
        contentCard = this,
        position = data.position - 1
    )
}
