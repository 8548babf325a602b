/*
 * Turns the first resume intention of the top news screen into a stream of displayable change
 * results. Subscribing makes the news adapter subscribe to its data store, and disposing the
 * stream disposes the adapter. Each distinct aggregated list becomes a result holding the items,
 * the number of breaking and NTK items, and an open flag. After each result is emitted, the list
 * goes to the interactor, the adapter, the dispatcher and the article setter, in that order.
 */
package de.caldetix.yana.internal.topnews.mvi.processor

import de.caldetix.yana.internal.interactors.interfaces.IDisplayablesAggregator
import de.caldetix.yana.internal.interactors.interfaces.ITopNewsDisplayableListSetter
import de.caldetix.yana.internal.interactors.streams.interfaces.INewsAdapter
import de.caldetix.yana.internal.models.IntentImmutable
import de.caldetix.yana.internal.pojos.Displayable
import de.caldetix.yana.internal.topnews.mvi.DisplayableChangeResult
import de.caldetix.yana.internal.topnews.mvi.DisplayablesChangedIntention
import de.caldetix.yana.internal.topnews.mvi.TopNewsResult
import de.caldetix.yana.internal.topnews.mvi.TopNewsResumeIntention
import de.caldetix.yana.internal.utils.option.Option
import de.caldetix.yana.mvi.IDispatcher
import de.caldetix.yana.mvi.IProcessor
import io.reactivex.Observable
import javax.inject.Inject

class GetDisplayablesTopNewsProcessor @Inject constructor(
    private val displayablesAggregator: IDisplayablesAggregator,
    private val displayablesInteractor: DisplayablesInteractor,
    private val newsAdapter: INewsAdapter,
    private val articleSetter: ITopNewsDisplayableListSetter
) : IProcessor<TopNewsResult> {

    /**
     * Because of take(1), only the first resume intention starts the aggregation, and later
     * resumes are ignored.
     */
    override fun processIntentions(intentions: Observable<Any>, dispatcher: IDispatcher): Observable<TopNewsResult> =
        intentions.ofType(TopNewsResumeIntention::class.java)
            .take(1)
            .doOnSubscribe {
                newsAdapter.subscribeToDataStore()
            }
            .doOnDispose {
                newsAdapter.dispose()
            }
            .flatMap { getDisplayableChangeResult(it) }
            .doAfterNext { displayablesInteractor.update(it.items) }
            .doAfterNext { newsAdapter.setItems(it.items) }
            .doAfterNext { dispatcher.dispatchIntention(DisplayablesChangedIntention(it.items)) }
            .doAfterNext { articleSetter.setTopNewsDisplayableList(it.items) }
            .map { it as TopNewsResult }

    /**
     * distinctUntilChanged drops a list equal to the previous one, so repeated identical lists
     * trigger no new result or side effects.
     */
    private fun getDisplayableChangeResult(resumeIntention: TopNewsResumeIntention): Observable<DisplayableChangeResult> =
        displayablesAggregator.displayablesOnceAndStream
            .distinctUntilChanged()
            .map { it.toList() }
            .map {
                // A set push flag makes the open flag true; otherwise it is true only when an
                // item's id equals the bundle's OPEN_ARTICLE value.
                DisplayableChangeResult(
                    it,
                    countArticles(it),
                    isOpenByPush(resumeIntention.intent) ||
                        isOpenByIntent(resumeIntention.intent, it)
                )
            }

    /**
     * For items of types BREAKING, NTK and any other type, the count is 2.
     */
    private fun countArticles(items: List<Displayable>) =
        items.count { isTopNews(it) }

    private fun isTopNews(item: Displayable) =
        item.type() == Displayable.Type.BREAKING || item.type() == Displayable.Type.NTK

    /**
     * An absent intent or an empty bundle lookup yields false.
     */
    private fun isOpenByPush(intent: Option<IntentImmutable>): Boolean =
        intent.flatMap { it.bundle().getBoolean("open_push_notification") }
            .orDefault { false }

    private fun isOpenByIntent(intent: Option<IntentImmutable>, items: List<Displayable>): Boolean =
        intent.flatMap { it.bundle().getString("OPEN_ARTICLE") }
            .map { openArticle -> items.any { it.id() == openArticle } }
            .orDefault { false }
}
