/*
 * Contract for getting the briefing card as an Observable stream.
 */
package de.caldetix.yana.bixby.briefing

import com.samsung.android.sdk.spage.card.CardContent

import io.reactivex.Observable

interface IGetBixbyBriefingCardUseCase
{
    operator fun invoke(): Observable<CardContent>
}
