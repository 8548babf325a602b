/*
 * Records each My News article that scrolls into view as seen. Each visibility-change intention is
 * cut down to its visible range of view models. Every article item in that range becomes a
 * SeenMyNewsArticle stamped with the current time and is written to the store. The processor emits
 * no MyNewsResult of its own, only completion or an error.
 */
package de.caldetix.yana.mynews.mvi.processor

import de.caldetix.yana.internal.beans.SeenMyNewsArticle
import de.caldetix.yana.internal.models.stores.interfaces.IStore
import de.caldetix.yana.internal.providers.ITimeProvider
import de.caldetix.yana.mvi.IProcessor
import de.caldetix.yana.mvi.ViewModelId
import de.caldetix.yana.mynews.mvi.MyNewsItemViewModel
import de.caldetix.yana.mynews.mvi.MyNewsItemsVisibilityChangeIntention
import de.caldetix.yana.mynews.mvi.MyNewsResult

import io.reactivex.Observable

import javax.inject.Inject

/**
 * Every visibility event puts one entry per visible article into the store, so an id that is
 * reported visible again is put again with a newer timestamp from timeProvider.
 */
class SetDeduplicationIdsProcessor @Inject constructor(
        private val seenMyNewsArticleStore: IStore<SeenMyNewsArticle>,
        private val timeProvider: ITimeProvider)
    : IProcessor<MyNewsResult> {

    /**
     * Example: fromIndex 2 and toIndex 4 on five items give subList(2, 5), which covers indices 2
     * to 4, and a toIndex of 9 also ends at 5. Items that are not MyNewsItemViewModel are dropped
     * before storing, and each put result is discarded by ignoreElements.
     */
    override fun processIntentions(intentions: Observable<Any>): Observable<MyNewsResult> =
            intentions.ofType(MyNewsItemsVisibilityChangeIntention::class.java)
                    .filter { it.items.isNotEmpty() }
                    .map { it.items.subList(startIndex(it.fromIndex, it.items), endIndex(it.toIndex, it.items)) }
                    .flatMapIterable { it }
                    .ofType(MyNewsItemViewModel::class.java)
                    .map { SeenMyNewsArticle(articleId = it.id, timestamp = timeProvider.nowMillis()) }
                    .map { seenMyNewsArticleStore.put(it) }
                    .ignoreElements()
                    .toObservable()

    // Clamps the first visible index into the bounds of the list.
    private fun startIndex(index: Int, items: List<ViewModelId>) =
            when {
                (index < 0) -> 0
                (index >= items.size) -> items.size - 1
                else -> index
            }

    // Exclusive end of the visible range, capped at the size of the list.
    private fun endIndex(index: Int, items: List<ViewModelId>) =
            index.plus(1).let { if (it > items.size) items.size else it }
}
