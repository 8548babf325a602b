package de.caldetix.yana.bixby.ril

import com.samsung.android.sdk.spage.card.CardContent

import io.reactivex.Observable

interface IGetBixbyReadItLaterCardUseCase {
    /**
     * fallbackWhenEmpty supplies the card when no read-it-later card is created.
     */
    operator fun invoke(fallbackWhenEmpty: Observable<CardContent>): Observable<CardContent>
}
