package de.caldetix.yana.bixby.ril

import com.samsung.android.sdk.spage.card.CardContent

import de.caldetix.yana.bixby.IBixbyCardCreator
import de.caldetix.yana.bixby.cards.BixbyIntCardParameter
import de.caldetix.yana.internal.models.dao.IReadItLaterDao

import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single

import javax.inject.Inject

class GetBixbyReadItLaterCardUseCase @Inject constructor(
    private val readItLaterDao: IReadItLaterDao,
    private val readItLaterCardCreator: IBixbyCardCreator)
    : IGetBixbyReadItLaterCardUseCase {
    /**
     * For each unread count, the creator's card is used, or else the fallback's first card; if
     * neither produces a card, nothing is emitted for that count.
     */
    override fun invoke(fallbackWhenEmpty: Observable<CardContent>) =
        readItLaterDao.getUnreadArticleCount()
            .flatMapMaybe { count: Int -> createCardUseCase(fallbackWhenEmpty,count) }
            .toObservable()

    private fun createCardUseCase(
        fallbackWhenEmpty: Observable<CardContent>,
        count: Int,
    ): Maybe<CardContent> =
        readItLaterCardCreator.createCard(Single.just(BixbyIntCardParameter(count)))
            .switchIfEmpty(fallbackWhenEmpty.take(1)
            .singleElement())
}
