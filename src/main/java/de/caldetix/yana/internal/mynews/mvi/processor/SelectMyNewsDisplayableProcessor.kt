/*
 * Turns the first initial intention into a subscription on the home navigation's my-news open
 * stream. Each value that stream emits is wrapped in a SelectIdResult, so the view can select that
 * entry.
 */
package de.caldetix.yana.internal.mynews.mvi.processor

import de.caldetix.yana.internal.mynews.mvi.MyNewsInitialIntention
import de.caldetix.yana.internal.mynews.mvi.MyNewsResult
import de.caldetix.yana.internal.mynews.mvi.SelectIdResult
import de.caldetix.yana.internal.navigation.IHomeNavigationInteractor
import de.caldetix.yana.internal.utils.rx.extensions.toV2Observable
import de.caldetix.yana.mvi.IProcessor

import io.reactivex.Observable

import javax.inject.Inject

class SelectMyNewsDisplayableProcessor @Inject constructor(
    private val homeNavigationProvider: IHomeNavigationInteractor
) : IProcessor<MyNewsResult> {

    /**
     * take(1) ignores any later initial intentions, so only one subscription to the open stream is
     * ever made; flatMap keeps that inner stream running after the outer stream completes.
     */
    override fun processIntentions(intentions: Observable<Any>): Observable<MyNewsResult> = intentions
        .ofType(MyNewsInitialIntention::class.java)
        .take(1)
        .flatMap { selectArticle() }

    private fun selectArticle(): Observable<MyNewsResult> = homeNavigationProvider.myNewsOpenStream.toV2Observable()
        .map { SelectIdResult(it) }
}
