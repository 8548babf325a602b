/*
 * Invokable use case returning a stream of card content updates.
 */
package de.caldetix.yana.bixby

import com.samsung.android.sdk.spage.card.CardContent

import io.reactivex.Observable

interface IGetCardBixbySynchronizerUseCase {
    operator fun invoke(): Observable<CardContent>
}
