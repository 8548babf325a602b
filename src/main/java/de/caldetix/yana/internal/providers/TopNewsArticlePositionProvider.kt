package de.caldetix.yana.internal.providers

import de.caldetix.yana.R
import de.caldetix.yana.internal.interactors.interfaces.ITopNewsDisplayableListSetter
import de.caldetix.yana.internal.pojos.Displayable
import de.caldetix.yana.internal.providers.interfaces.ISchedulerProvider
import de.caldetix.yana.internal.providers.interfaces.ITopNewsArticlePositionProvider
import de.caldetix.yana.internal.utils.kotlin.toNonNegative
import de.caldetix.yana.internal.utils.rx.RxCacheProxy
import de.caldetix.yana.internal.utils.rx.extensions.toV2Observable

import io.reactivex.Observable

class TopNewsArticlePositionProvider(
    private val schedulerProvider: ISchedulerProvider,
    private val resourceProvider: IResourceProvider
) : ITopNewsArticlePositionProvider, ITopNewsDisplayableListSetter {
    /**
     * The displayables of the top news collection
     */
    private val topNewsCollectionOnceAndStream =
        RxCacheProxy.create<Collection<Displayable>>(listOf())

    /**
     * The current position in the top news collection
     */
    private val topNewsPosition = RxCacheProxy.create<Int>()

    override fun setTopNewsDisplayableList(displayables: Collection<Displayable>) =
        topNewsCollectionOnceAndStream.publish(displayables)

    override fun setTopNewsCurrentPosition(position: Int) = topNewsPosition.publish(position)

    override fun getArticlePositionOfOnceAndStream(articleId: String): Observable<String> =
        topNewsCollectionOnceAndStream.asObservable(schedulerProvider.computation())
            .toV2Observable()
            .map { getOnlyArticleList(it) }
            .map {
                // Position is one-based over the filtered list: the third of five articles gives
                // format arguments 3 and 5.
                getItemPosition(it, articleId) createPositionText it.size
            }

    /**
     * Emits whether the second item from the end of the top news collection is shown
     */
    fun isSecondItemFromEndShownOnceAndStream() =
        topNewsCollectionOnceAndStream.asObservable(schedulerProvider.computation())
            .toV2Observable()
            .map {
                it.size
            }.switchMap {
                // switchMap drops the position stream for the old size, so each position is
                // compared with the latest collection size.
                isSecondItemFromEndShownOnceAndStream(it)
            }.distinctUntilChanged()

    /**
     * Emits whether the current position is the second item from the end
     * of a collection of the given size
     */
    private fun isSecondItemFromEndShownOnceAndStream(size: Int) =
        topNewsPosition.asObservable(schedulerProvider.computation())
            .toV2Observable()
            .distinctUntilChanged()
            .map {
                // With a size of 10, this is true only when the position is 8.
                it == size - SECOND_ITEM_FROM_LAST
            }

    override fun getArticlePosition(articleId: String): Observable<Int> =
        topNewsCollectionOnceAndStream.asObservable(schedulerProvider.computation())
            .toV2Observable()
            .map { getOnlyArticleList(it) }
            .map {
                // The index counts only BREAKING and NTK items, because the list is filtered
                // first. An absent id yields -1, which the filter drops, so nothing is emitted for
                // it.
                var i = 0
                for (displyable in it) {
                    if (displyable.id() == articleId) {
                        return@map i
                    } else {
                        i++
                    }
                }
                -1 // invalid if doesn't exist
            }.filter { it >= 0 }

    /**
     * Creates the position of the item in the list, shown as whole numbers
     * and a total number at the end
     */
    private infix fun createPositionText(articlePosition: Int, totalArticleCount: Int) =
        String.format(
            resourceProvider.getString(R.string.ntk_current_page_format),
            articlePosition, totalArticleCount
        )

    /**
     * Returns indexed one based of the item in the collection
     */
    private fun getItemPosition(list: List<Displayable>, articleId: String) =
        (list.indexOfFirst { it.id() == articleId }).toNonNegative() + 1

    /**
     * Filters the collection to include only breaking and NTK displayables
     */
    private fun getOnlyArticleList(displayables: Collection<Displayable>) =
        displayables.filterTo(mutableListOf()) {
            // All other types are left out of both the article position and the total count.
            it.type() == Displayable.Type.BREAKING || it.type() == Displayable.Type.NTK
        }

    companion object {
        private const val SECOND_ITEM_FROM_LAST = 2
    }
}
