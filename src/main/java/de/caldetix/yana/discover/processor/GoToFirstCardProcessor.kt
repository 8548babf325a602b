/*
 * Emits GoToFirstArticleResult whenever the user asks to return to the first card or the content
 * language changes after its first value. Two Unit streams are merged so either source yields the
 * same result.
 */
package de.caldetix.yana.discover.processor

import de.caldetix.yana.discover.mvi.DiscoverGoToFirstIntention
import de.caldetix.yana.discover.mvi.DiscoverResult
import de.caldetix.yana.discover.mvi.GoToFirstArticleResult
import de.caldetix.yana.internal.providers.interfaces.IContentLanguageProvider
import de.caldetix.yana.mvi.IProcessor
import io.reactivex.Observable
import javax.inject.Inject

/**
 * Processes when the first card needs to be shown again
 */
class GoToFirstCardProcessor @Inject constructor(private val languageProvider: IContentLanguageProvider) :
    IProcessor<DiscoverResult>
{
    /**
     * Processes discover intentions.
     * @param intentions: the actions
     * @return Observable<DiscoverResult>
     */
    override fun processIntentions(intentions: Observable<Any>): Observable<DiscoverResult> =
        Observable
            .merge(
                onEditionChanged(),
                onGoToFirstIntention(intentions))
            .map { GoToFirstArticleResult as DiscoverResult }

    /**
     * skip(1) drops the value delivered on subscription, so opening the screen does not reset it;
     * distinctUntilChanged then drops repeats, e.g. after "de" is skipped, "en","en","fr" emits
     * twice.
     */
    private fun onEditionChanged(): Observable<Unit> =
        languageProvider.getContentLanguageOnceAndStream()
            .skip(1)
            .distinctUntilChanged()
            .map { Unit }

    /**
     * Each DiscoverGoToFirstIntention's contents are discarded so it can merge with the language
     * stream.
     */
    private fun onGoToFirstIntention(observable: Observable<Any>): Observable<Unit> =
        observable
            .ofType(DiscoverGoToFirstIntention::class.java)
            .map { Unit }
}
