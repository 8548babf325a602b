/*
 * Keeps the latest top-news list and the current position in two cached streams and derives
 * article positions from them. The setters publish into these caches. The getters read the caches
 * on the computation scheduler and convert them with toV2Observable. Only BREAKING and NTK items
 * count toward article indexes and page text, while the second-from-end check compares against the
 * size of the whole list.
 */
package de.caldetix.yana.common.providers

import de.caldetix.yana.common.R
import de.caldetix.yana.internal.interactors.interfaces.ITopNewsDisplayableListSetter
import de.caldetix.yana.common.providers.interfaces.ITopNewsArticlePositionProvider
import de.caldetix.yana.common.utils.kotlin.toNonNegative
import de.caldetix.yana.internal.pojos.Displayable
import de.caldetix.yana.internal.pojos.Displayable.Type.BREAKING
import de.caldetix.yana.internal.pojos.Displayable.Type.NTK
import de.caldetix.yana.internal.providers.IResourceProvider
import de.caldetix.yana.internal.providers.interfaces.ISchedulerProvider
import de.caldetix.yana.internal.utils.rx.RxCacheProxy
import de.caldetix.yana.internal.utils.rx.extensions.toV2Observable

import io.reactivex.Observable

class TopNewsArticlePositionProvider(private val schedulerProvider: ISchedulerProvider,
                                private val resourceProvider: IResourceProvider
)
    : ITopNewsArticlePositionProvider,
      ITopNewsDisplayableListSetter {

    companion object {
        private const val SECOND_ITEM_FROM_LAST = 2
    }

    /**
     * Seeded with an empty list, unlike the position cache, which is created without a value.
     */
    private val topNewsCollectionOnceAndStream = RxCacheProxy.create<Collection<Displayable>>(listOf())
    private val topNewsPosition = RxCacheProxy.create<Int>()

    override fun setTopNewsDisplayableList(displayables: Collection<Displayable>) {
        topNewsCollectionOnceAndStream.publish(displayables)
    }

    override fun setTopNewsCurrentPosition(position: Int) {
        topNewsPosition.publish(position)
    }

    /**
     * Emits fresh page text on every list update; e.g. an article at index 2 of 5 filtered items
     * yields position 3, formatted with 3 and 5.
     */
    override fun getArticlePositionOfOnceAndStream(articleId: String): Observable<String> =
            topNewsCollectionOnceAndStream
                .asObservable(schedulerProvider.computation())
                .toV2Observable()
                .map { getOnlyArticleList(it) }
                .map { createPositionText(getItemPosition(it, articleId), it.size) }

    /**
     * The size is taken from the unfiltered collection; each new size switches to a fresh position
     * subscription, and distinctUntilChanged drops repeats, including when a size change leaves
     * the answer the same.
     */
    fun isSecondItemFromEndShownOnceAndStream(): Observable<Boolean> =
            topNewsCollectionOnceAndStream
                .asObservable(schedulerProvider.computation())
                .toV2Observable()
                .map { it.size }
                .switchMap { isSecondItemFromEndShownOnceAndStream(it) }
                .distinctUntilChanged()

    /**
     * True when the position equals size minus 2, e.g. position 3 for a list of 5; a size of 0 or
     * 1 makes the target negative.
     */
    private fun isSecondItemFromEndShownOnceAndStream(size: Int) : Observable<Boolean> =
            topNewsPosition
                    .asObservable(schedulerProvider.computation())
                    .toV2Observable()
                    .distinctUntilChanged()
                    .map {it == size - SECOND_ITEM_FROM_LAST}

    /**
     * Emits the 0-based index within the filtered list; updates where the id is absent give -1
     * from indexOfFirst and are filtered out.
     */
    override fun getArticlePosition(articleId: String): Observable<Int> =
            topNewsCollectionOnceAndStream
                    .asObservable(schedulerProvider.computation())
                    .toV2Observable()
                    .map { getOnlyArticleList(it) }
                    .map { list -> list.indexOfFirst { it.id() == articleId } }
                    .filter { it >= 0 }


    /**
     * The format string receives the 1-based position first, then the filtered list size.
     */
    private fun createPositionText(position: Int, size: Int) =
            resourceProvider.getString(R.string.ntk_current_page_format).format(position, size)

    // 1-based position; an id that is not in the list counts as the first position
    private fun getItemPosition(stringList: List<Displayable>, id: String) =
            stringList.indexOfFirst { it.id() == id }
                    .toNonNegative()
                    .inc()

    /**
     * Preserves input order and drops every item whose type is neither BREAKING nor NTK.
     */
    private fun getOnlyArticleList(it: Collection<Displayable>): List<Displayable> {
        val list = mutableListOf<Displayable>()

        it.forEach {
            if (it.type == BREAKING || it.type == NTK) list.add(it)
        }

        return list
    }
}
