/*
 * Merges the article feed, with advertisements inserted, and three optional status cards (loading,
 * empty, well done) into one stream of displayable collections. Each card stream is seeded with an
 * absent value and turned into a zero- or one-element list, so the combined stream can emit before
 * any card appears. Articles accumulate across emissions before ads are added, and each result is
 * the articles followed by whichever cards are present.
 */
package de.caldetix.yana.streamview

import de.caldetix.yana.internal.interactors.interfaces.IDisplayablesAggregator
import de.caldetix.yana.internal.interactors.interfaces.IEmptyCardInteractor
import de.caldetix.yana.internal.interactors.interfaces.ILoadingInteractor
import de.caldetix.yana.internal.interactors.interfaces.IStreamAdvertisementInteractor
import de.caldetix.yana.internal.interactors.interfaces.IWellDoneCardInteractor
import de.caldetix.yana.internal.pojos.Displayable
import de.caldetix.yana.internal.utils.option.Option
import de.caldetix.yana.internal.utils.rx.extensions.toV2Observable
import io.reactivex.Observable
import javax.inject.Inject

class StreamDisplayablesAggregator @Inject constructor(
    private val articlesInteractor: IStreamArticlesInteractor,
    private val wellDoneCardInteractor: IWellDoneCardInteractor,
    private val loadingInteractor: ILoadingInteractor,
    private val emptyInteractor: IEmptyCardInteractor,
    private val fixedStreamAdvertisementInteractor: IStreamAdvertisementInteractor
) : IDisplayablesAggregator {

    /**
     * combineLatest emits only after all four sources have emitted once, then on every change in
     * any of them. The order is articles, loading, empty, well done: for example, articles [a, b]
     * with only the loading card present gives [a, b, loading].
     */
    override fun getDisplayablesOnceAndStream(): Observable<Collection<Displayable>> = Observable.combineLatest(
        getLoadingCollectionOnceAndStream(),
        getWellDoneCollectionOnceAndStream(),
        getEmptyCollectionOnceAndStream(),
        insertAds())
    { loading, wellDone, empty, articles ->
        articles + loading + empty + wellDone
    }.filter {
        // Drops a combination with no articles and no cards, and the next step suppresses a
        // collection equal to the one just emitted.
        it.isNotEmpty()
    }
        .distinctUntilChanged()

    /**
     * scan passes the first batch through and appends each later batch to everything before it.
     * For example, [a, b] then [c] yields [a, b] then [a, b, c], so the advertisement interactor
     * receives the accumulated list.
     */
    private fun insertAds(): Observable<Collection<Displayable>> =
        fixedStreamAdvertisementInteractor.getArticlesWithAdvertisementsStream(
            articlesInteractor.getArticlesOnceAndStream()
                .scan { acc, current -> combineResults(acc, current) })
            .toV2Observable()

    private fun combineResults(oldElements: Collection<Displayable>,
                               newElements: Collection<Displayable>): Collection<Displayable> {
        return oldElements + newElements
    }

    private fun getLoadingCollectionOnceAndStream(): Observable<Collection<Displayable>> = loadingInteractor.loadingStream
        .startWith(Option.none())
        .toV2Observable()
        .getCollectionFromDisplayableOption()

    private fun getWellDoneCollectionOnceAndStream(): Observable<Collection<Displayable>> =
        wellDoneCardInteractor.wellDoneCardStream
            .startWith(Option.none())
            .toV2Observable()
            .getCollectionFromDisplayableOption()

    private fun getEmptyCollectionOnceAndStream(): Observable<Collection<Displayable>> =
        emptyInteractor.emptyCardStream
            .startWith(Option.none())
            .toV2Observable()
            .getCollectionFromDisplayableOption()

    /**
     * A present card becomes a one-element list and an absent one an empty list, which adds
     * nothing when concatenated.
     */
    private fun Observable<Option<Displayable>>.getCollectionFromDisplayableOption(): Observable<Collection<Displayable>> =
        map { option ->
            option.match(
                { listOf(it) },
                { emptyList() }
            )
        }
}
