/*
 * Turns the first top-news resume intention into a live stream of results, each carrying the
 * displayable list, its top-news count and whether the screen was opened by a push or for an
 * article in that list. Subscribing attaches the news adapter to its data store and disposing
 * releases it. After each result is emitted, the list goes to the interactor, the adapter, the
 * dispatcher and the top-news setter, in that order.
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

class GetDisplayablesProcessor @Inject constructor(
        private val displayablesAggregator: IDisplayablesAggregator,
        private val displayablesInteractor: DisplayablesInteractor,
        private val newsAdapter: INewsAdapter,
        private val articleSetter: ITopNewsDisplayableListSetter
) : IProcessor<TopNewsResult> {
    /**
     * take(1) lets only the first resume intention start the stream, while flatMap keeps the
     * aggregator stream open, so every later list change yields a new result; the doAfterNext
     * steps run only after downstream has received that result.
     */
    override fun processIntentions(intentions: Observable<Any>, dispatcher: IDispatcher): Observable<TopNewsResult> =
            intentions.ofType(TopNewsResumeIntention::class.java)
                    .take(1)
                    .doOnSubscribe { newsAdapter.subscribeToDataStore() }
                    .doOnDispose { newsAdapter.dispose() }
                    .flatMap { getDisplayableChangeResult(it) }
                    .doAfterNext { displayablesInteractor.update(it.items) }
                    .doAfterNext { newsAdapter.setItems(it.items) }
                    .doAfterNext { dispatcher.dispatchIntention(DisplayablesChangedIntention(it.items)) }
                    .doAfterNext {
                        articleSetter.setTopNewsDisplayableList(it.items)
                    }
                    .map { it as TopNewsResult }

    /**
     * The open flag is recomputed for each list from the same intent: if OPEN_ARTICLE names id a1
     * and the first list lacks it, the flag is false, then turns true once a list containing a1
     * arrives; consecutive equal lists are dropped.
     */
    private fun getDisplayableChangeResult(resumeIntention: TopNewsResumeIntention)
            : Observable<DisplayableChangeResult> =
        displayablesAggregator.displayablesOnceAndStream
            .distinctUntilChanged()
            .map { it.toList() }
            .map { DisplayableChangeResult(
                it,
                countArticles(it),
                isOpenByPush(resumeIntention.intent) || isOpenByIntent(
                    resumeIntention.intent,
                    it
                )
            ) }

    /**
     * Only BREAKING and NTK items count, so [BREAKING, NTK, other] gives 2.
     */
    private fun countArticles(items: List<Displayable>) =
            items.count { isTopNews(it) }

    private fun isTopNews(item: Displayable) =
            item.type() == Displayable.Type.BREAKING ||
            item.type() == Displayable.Type.NTK

    /**
     * An absent intent or missing flag yields false.
     */
    private fun isOpenByPush(intent: Option<IntentImmutable>) = intent
            .flatMap { it.bundle().getBoolean("open_push_notification") }
            .orDefault { false }

    private fun isOpenByIntent(intent: Option<IntentImmutable>, items: List<Displayable>) = intent
            .flatMap { it.bundle().getString("OPEN_ARTICLE") }
            .map { articleId -> items.any { it.id() == articleId } }
            .orDefault { false }
}
