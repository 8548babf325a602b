/*
 * Wraps the injected card creator so callers get the briefing card as an Observable, always
 * passing the void parameter as input.
 */
package de.caldetix.yana.bixby.briefing

import com.samsung.android.sdk.spage.card.CardContent

import de.caldetix.yana.bixby.IBixbyCardCreator
import de.caldetix.yana.bixby.cards.BixbyVoidCardParameter

import io.reactivex.Observable
import io.reactivex.Single

import javax.inject.Inject

class GetBixbyBriefingCardUseCase @Inject constructor(
    private val cardCreator: IBixbyCardCreator
): IGetBixbyBriefingCardUseCase
{
    // If the creator's Maybe completes empty, this Observable completes with no item.
    override operator fun invoke(): Observable<CardContent> = cardCreator.createCard(Single.just(BixbyVoidCardParameter)).toObservable()
}
