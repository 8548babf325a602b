/*
 * Turns the current content language, and every later change, into a freshly loaded football card.
 * switchMap disposes the load still running for the old language, so a slow earlier load cannot
 * emit after a newer language arrives.
 */
package de.caldetix.yana.bixby.pulling

import com.samsung.android.sdk.spage.card.CardContent

import de.caldetix.yana.bixby.IGetCardBixbySynchronizerUseCase
import de.caldetix.yana.internal.providers.interfaces.IContentLanguageProvider

import io.reactivex.Observable

import javax.inject.Inject

class GetFootballBixbySynchronizerUseCase
    @Inject constructor(
        private val contentLanguageProvider: IContentLanguageProvider,
        private val footballWidgetUseCase: IGetBixbyWidgetUseCase) : IGetCardBixbySynchronizerUseCase {

    // 643201643 is the card id of the football widget
    override fun invoke(): Observable<CardContent> =  contentLanguageProvider
            .getContentLanguageOnceAndStream()
            .switchMap { footballWidgetUseCase.invoke(643201643).toObservable() }
}
