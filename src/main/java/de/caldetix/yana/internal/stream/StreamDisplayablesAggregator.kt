/*
 * Merges the accumulated article list with the optional loading, empty and well-done cards into
 * one collection stream. Article pages are concatenated as they arrive and passed to the
 * advertisement interactor. The result is then combined with the three card streams through
 * combineLatest, so a new collection is built whenever any source changes. The card streams are
 * seeded with none, so only the article side decides when the first list appears.
 */
package de.caldetix.yana.internal.stream

import de.caldetix.yana.internal.interactors.interfaces.IDisplayablesAggregator
import de.caldetix.yana.internal.interactors.interfaces.IEmptyCardInteractor
import de.caldetix.yana.internal.interactors.interfaces.ILoadingInteractor
import de.caldetix.yana.internal.interactors.interfaces.IStreamAdvertisementInteractor
import de.caldetix.yana.internal.interactors.interfaces.IWellDoneCardInteractor
import de.caldetix.yana.internal.pojos.Displayable
import de.caldetix.yana.internal.utils.option.Option
import de.caldetix.yana.internal.utils.rx.extensions.toV2Observable

import io.reactivex.Observable
import io.reactivex.functions.Function4

import javax.inject.Inject

import rx.functions.Func0
import rx.functions.Func1

class StreamDisplayablesAggregator @Inject constructor(
    private val articlesInteractor: IStreamArticlesInteractor,
    private val wellDoneCardInteractor: IWellDoneCardInteractor,
    private val loadingInteractor: ILoadingInteractor,
    private val emptyInteractor: IEmptyCardInteractor,
    private val fixedStreamAdvertisementInteractor: IStreamAdvertisementInteractor
) : IDisplayablesAggregator {

    override fun getDisplayablesOnceAndStream(): Observable<Collection<Displayable>> {
        // combineLatest waits until all four sources have emitted once. The card sources start
        // with none, so the first result waits only on the article stream. Output order is
        // articles, then the loading, empty and well-done cards. Empty combined lists are dropped,
        // and a list equal to the previous one is suppressed.
        return Observable.combineLatest(
            getLoadingCollectionOnceAndStream(),
            getWellDoneCollectionOnceAndStream(),
            getEmptyCollectionOnceAndStream(),
            insertAds(),
            Function4<Collection<Displayable>,
                    Collection<Displayable>,
                    Collection<Displayable>,
                    Collection<Displayable>,
                    Collection<Displayable>> { loading, wellDone, empty, articles ->

                articles + loading + empty + wellDone
            }).filter { !it.isEmpty() }
            .distinctUntilChanged()
    }

    /**
     * scan without a seed emits the first page unchanged, then emits the running concatenation.
     * For example, pages [a, b] then [c] emit [a, b] and then [a, b, c].
     */
    private fun insertAds(): Observable<Collection<Displayable>> {
        // Accumulates every page of articles received so far
        val articles = articlesInteractor.getArticlesOnceAndStream()
            .scan { previousArticles: Collection<Displayable>,
                    newArticles: Collection<Displayable> ->
                combineResults(previousArticles, newArticles)
            }
        // The advertisement interactor receives the whole accumulated list on each emission, not
        // just the newest page.
        return fixedStreamAdvertisementInteractor.getArticlesWithAdvertisementsStream(articles)
            .toV2Observable()
    }

    /**
     * Plain concatenation keeps the order of both collections and keeps any duplicates across
     * pages.
     */
    private fun combineResults(previousArticles: Collection<Displayable>,
                               newArticles: Collection<Displayable>): Collection<Displayable> =
        previousArticles + newArticles

    /**
     * Seeding with none makes this emit an empty collection at once, before the loading interactor
     * emits anything. The same holds for the well-done and empty streams below.
     */
    private fun getLoadingCollectionOnceAndStream(): Observable<Collection<Displayable>> =
        loadingInteractor.getLoadingStream().startWith(Option.none<Displayable>()).toV2Observable()
            .getCollectionFromDisplayableOption()

    private fun getWellDoneCollectionOnceAndStream(): Observable<Collection<Displayable>> =
        wellDoneCardInteractor.getWellDoneCardStream().startWith(Option.none<Displayable>())
            .toV2Observable().getCollectionFromDisplayableOption()

    private fun getEmptyCollectionOnceAndStream(): Observable<Collection<Displayable>> =
        emptyInteractor.getEmptyCardStream().startWith(Option.none<Displayable>()).toV2Observable()
            .getCollectionFromDisplayableOption()

    /**
     * Turns each optional card into a zero- or one-element collection, so it can be concatenated
     * with the articles.
     */
    private fun Observable<Option<Displayable>>.getCollectionFromDisplayableOption(): Observable<Collection<Displayable>> =
        this.map {
            getMatch(it)
        }

    /**
     * some(card) yields [card], and none yields an empty list.
     */
    private fun getMatch(displayableOption: Option<Displayable>): Collection<Displayable> =
        displayableOption.match(Func1 { listOf(it) }, Func0 { emptyList() })
}
