/*
 * Hands the ids of displayables selected while the top news page is current to the push-article
 * consumption use case, and emits no results of its own. processIntentions builds the id stream
 * with mapToIdStream, which uses isTopNews as a filter. It then discards whatever the use case
 * emits, so only completion or an error reaches subscribers.
 */
package de.caldetix.yana.internal.topnews.mvi.processor

import de.caldetix.yana.internal.advertisement.helpers.IConsumeArticlesFromPushUseCase
import de.caldetix.yana.internal.providers.interfaces.IHomeNavigationInteractor
import de.caldetix.yana.internal.providers.interfaces.IHomeNavigationInteractor.HomePage
import de.caldetix.yana.internal.topnews.mvi.DisplayableSelectedIntention
import de.caldetix.yana.internal.topnews.mvi.TopNewsResult
import de.caldetix.yana.mvi.IProcessor
import io.reactivex.Observable
import javax.inject.Inject

class ConfirmIfPushArticleProcessor @Inject constructor(
    private val consumeArticlesFromPushUseCase: IConsumeArticlesFromPushUseCase,
    private val homeNavigation: IHomeNavigationInteractor
) : IProcessor<TopNewsResult> {

    override fun processIntentions(intentions: Observable<Any>): Observable<TopNewsResult> =
        consumeArticlesFromPushUseCase.execute(mapToIdStream(intentions))
            .ignoreElements()
            .toObservable()

    private fun mapToIdStream(intentions: Observable<Any>): Observable<String> =
        intentions.ofType(DisplayableSelectedIntention::class.java)
            .map { it.displayable.id() }
            .filter { isTopNews() }

    private fun isTopNews() =
        homeNavigation
            .currentPage
            .filter { HomePage.TOPNEWS == it }
            .isSome
}
