/*
 * Builds the My News stream by combining onboarding, loading, empty-card, well-done-card and split
 * article collections into one list of displayables, then passing it through the advertisement
 * interactor. Each card source becomes a typed DisplayableCollection holding zero or one item, and
 * combineLatest merges them with the older and newer article collections into six collections.
 * Duplicates are dropped, the result is turned into an AggregatorDifference and debounced. The set
 * of collection types that changed then picks one of four fixed orders for the final flattened
 * output.
 */
package de.caldetix.yana.internal.interactors

import de.caldetix.yana.internal.interactors.interfaces.IDisplayablesAggregator
import de.caldetix.yana.internal.interactors.interfaces.IEmptyCardInteractor
import de.caldetix.yana.internal.interactors.interfaces.ILoadingInteractor
import de.caldetix.yana.internal.interactors.interfaces.IMyNewsArticleSplitterInteractor
import de.caldetix.yana.internal.interactors.interfaces.IOnBoardingInteractor
import de.caldetix.yana.internal.interactors.interfaces.IStreamAdvertisementInteractor
import de.caldetix.yana.internal.interactors.interfaces.IWellDoneCardInteractor
import de.caldetix.yana.internal.models.AggregatorDifference
import de.caldetix.yana.internal.models.displayables.DisplayableCollection
import de.caldetix.yana.internal.models.displayables.EmptyCardCollection
import de.caldetix.yana.internal.models.displayables.LoadingCollection
import de.caldetix.yana.internal.models.displayables.NewArticlesCollection
import de.caldetix.yana.internal.models.displayables.OldArticlesCollection
import de.caldetix.yana.internal.models.displayables.OnboardingCollection
import de.caldetix.yana.internal.models.displayables.SplitDisplayables
import de.caldetix.yana.internal.models.displayables.WellDoneCardCollection
import de.caldetix.yana.internal.pojos.Displayable
import de.caldetix.yana.internal.providers.interfaces.ISchedulers
import de.caldetix.yana.internal.utils.option.Option
import de.caldetix.yana.internal.utils.rx.extensions.toV1Observable
import de.caldetix.yana.internal.utils.rx.extensions.toV2Observable
import de.caldetix.yana.network.api.transforms.ArticleDifferenceTransformer

import io.reactivex.BackpressureStrategy
import io.reactivex.Observable
import io.reactivex.functions.Function5

import java.util.concurrent.TimeUnit

import javax.inject.Inject

/**
 * The interactors are held only to read their streams. The schedulers provider is used only for
 * the debounce timer.
 */
class MyNewsDisplayablesAggregator @Inject constructor(
    private val onBoardingInteractor: IOnBoardingInteractor,
    private val loadingInteractor: ILoadingInteractor,
    private val emptyInteractor: IEmptyCardInteractor,
    private val wellDoneCardInteractor: IWellDoneCardInteractor,
    private val articlesSplitterInteractor: IMyNewsArticleSplitterInteractor,
    private val advertisementInteractor: IStreamAdvertisementInteractor,
    private val schedulers: ISchedulers)
    : IDisplayablesAggregator {

    /**
     * The v2 pipeline is turned into a v1 observable with LATEST backpressure for the
     * advertisement interactor. Its result is converted back to v2, so any advertisement changes
     * apply after sorting.
     */
    override fun getDisplayablesOnceAndStream(): Observable<Collection<Displayable>> =
        advertisementInteractor
            .getArticlesWithAdvertisementsStream(
                getMyNewsArticlesOnceAndStream()
                    .toV1Observable(BackpressureStrategy.LATEST))
                    .toV2Observable()

    /**
     * combineLatest emits only after all five sources have emitted once, which is why three of the
     * card sources start with an empty Option. The ArticleDifferenceTransformer output is handled
     * as an AggregatorDifference by sortDisplayables. Debouncing on the computation scheduler
     * emits a value only after 300 ms with no newer one, so a burst of changes yields one sorted
     * list.
     */
    private fun getMyNewsArticlesOnceAndStream(): Observable<Collection<Displayable>> =
        Observable.combineLatest(getOnBoardingCollectionOnceAndStream(),
            getLoadingCollectionOnceAndStream(),
            getEmptyCollectionOnceAndStream(),
            getWellDoneCollectionOnceAndStream(),
            articlesSplitterInteractor.articlesCollectionOnceAndStream.toV2Observable(),
            Function5<DisplayableCollection,
                    DisplayableCollection,
                    DisplayableCollection,
                    DisplayableCollection,
                    SplitDisplayables,
                    Collection<DisplayableCollection>> {
                // The lambda is invoked again each time any of the five sources emits, using the
                // latest value from each.
                onBoarding, loading, empty, wellDone, articles ->
                merge(onBoarding, loading, empty, wellDone, articles)
            })
            .distinctUntilChanged()
            .compose(ArticleDifferenceTransformer())
            .debounce(DEBOUNCE_THRESHOLD_MS, TimeUnit.MILLISECONDS, schedulers.computation)
            .map(this::sortDisplayables)

    /**
     * Unlike the other card sources there is no startWith here, so the combined stream emits
     * nothing until onboarding emits at least once.
     */
    private fun getOnBoardingCollectionOnceAndStream(): Observable<DisplayableCollection> =
        onBoardingInteractor.onBoardingOnceAndStream
            .getCollectionFromDisplayableOption()
            .map(::OnboardingCollection)

    /**
     * The leading Option.none() makes this source contribute an empty LoadingCollection before
     * loading ever emits, so it does not hold back combineLatest.
     */
    private fun getLoadingCollectionOnceAndStream(): Observable<DisplayableCollection> =
        loadingInteractor
            .loadingStream
            .startWith(Option.none())
            .getCollectionFromDisplayableOption()
            .map(::LoadingCollection)

    private fun getEmptyCollectionOnceAndStream(): Observable<DisplayableCollection> =
        emptyInteractor
            .emptyCardStream
            .startWith(Option.none())
            .getCollectionFromDisplayableOption()
            .map(::EmptyCardCollection)

    private fun getWellDoneCollectionOnceAndStream(): Observable<DisplayableCollection> =
        wellDoneCardInteractor
            .wellDoneCardStream
            .startWith(Option.none())
            .getCollectionFromDisplayableOption()
            .map(::WellDoneCardCollection)

    /**
     * Shared by all four card sources: it converts the v1 stream to v2 and flattens each Option
     * into a list of at most one displayable.
     */
    private fun rx.Observable<Option<Displayable>>.getCollectionFromDisplayableOption():
        Observable<Collection<Displayable>> = this.toV2Observable()
            .map(::getMatch)

    /**
     * A present value becomes a one-element list and an absent value becomes an empty list, so a
     * hidden card is an empty collection and not a missing one.
     */
    private fun getMatch(displayableOption: Option<Displayable>): List<Displayable> =
        displayableOption.match({ listOf(it) }, { emptyList() })

    /**
     * Always yields six collections, with the articles split into older then newer. Every type
     * that the ordering methods reference is present in each emission.
     */
    private fun merge(onBoarding: DisplayableCollection, loading: DisplayableCollection,
                      empty: DisplayableCollection, wellDone: DisplayableCollection,
                      articles: SplitDisplayables): Collection<DisplayableCollection> =
        listOf(onBoarding, loading, empty, wellDone, articles.older, articles.newer)

    /**
     * The builder is created over the difference's items. The chosen order is applied with the
     * builder as receiver, and build produces the flat output.
     */
    private fun sortDisplayables(difference: AggregatorDifference): Collection<Displayable> =
        MyNewsOrderBuilder(difference.items).run {
            applySortingOrder(this, getSortingOrder(difference))
        }.build()

    /**
     * The checks run in priority order. For example, a difference that contains both
     * LoadingCollection and EmptyCardCollection yields OFFLINE, because the loading check comes
     * first.
     */
    private fun getSortingOrder(difference: AggregatorDifference)
        : SortingOrder =
        if (didLoadingChange(difference) || didOnboardingChange(difference))
            SortingOrder.OFFLINE
        else if (isEmptyResponse(difference))
            SortingOrder.WELL_DONE_AFTER_ARTICLES
        else if (didArticlesChange(difference))
            SortingOrder.LOADING_BETWEEN_ARTICLES
        else
            SortingOrder.LOADING_AFTER_ARTICLES

    private fun didOnboardingChange(difference: AggregatorDifference) =
        collectionChanged(difference, OnboardingCollection::class.java)

    private fun didLoadingChange(difference: AggregatorDifference) =
        collectionChanged(difference, LoadingCollection::class.java)

    private fun didArticlesChange(difference: AggregatorDifference): Boolean =
        collectionChanged(difference, OldArticlesCollection::class.java) ||
            collectionChanged(difference, NewArticlesCollection::class.java)

    /**
     * Checks whether the given collection class is in the difference's set of changed types. It
     * tests class identity, not the contents of the collection.
     */
    private fun collectionChanged(difference: AggregatorDifference,
                                  clazz: Class<out DisplayableCollection>): Boolean =
        difference.difference.contains(clazz)

    /**
     * This is true when the empty-card collection changed in this emission, whether the card
     * appeared or disappeared.
     */
    private fun isEmptyResponse(difference: AggregatorDifference) =
        collectionChanged(difference, EmptyCardCollection::class.java)

    /**
     * The when covers every SortingOrder constant, so adding a constant without a branch breaks
     * compilation.
     */
    private fun applySortingOrder(builder: MyNewsOrderBuilder, order: SortingOrder) =
        when (order) {
            SortingOrder.OFFLINE -> applyOfflineBeforeOnboarding(builder)
            SortingOrder.LOADING_BETWEEN_ARTICLES -> applyLoadingBeforeArticles(builder)
            SortingOrder.LOADING_AFTER_ARTICLES -> applyLoadingAfterArticles(builder)
            SortingOrder.WELL_DONE_AFTER_ARTICLES -> applyWellDoneAfterArticles(builder)
        }


    /**
     * Loading follows both article groups, and the empty and well-done cards come last.
     */
    private fun applyLoadingAfterArticles(builder: MyNewsOrderBuilder): MyNewsOrderBuilder =
        builder.order(OnboardingCollection::class.java)
            .order(OldArticlesCollection::class.java)
            .order(NewArticlesCollection::class.java)
            .order(LoadingCollection::class.java)
            .order(EmptyCardCollection::class.java)
            .order(WellDoneCardCollection::class.java)

    /**
     * The loading card sits between the older and newer articles.
     */
    private fun applyLoadingBeforeArticles(builder: MyNewsOrderBuilder): MyNewsOrderBuilder =
        builder.order(OnboardingCollection::class.java)
            .order(OldArticlesCollection::class.java)
            .order(LoadingCollection::class.java)
            .order(NewArticlesCollection::class.java)
            .order(EmptyCardCollection::class.java)
            .order(WellDoneCardCollection::class.java)

    /**
     * Articles come first, ahead of onboarding, and the well-done card comes before loading and
     * empty.
     */
    private fun applyOfflineBeforeOnboarding(builder: MyNewsOrderBuilder): MyNewsOrderBuilder =
        builder.order(OldArticlesCollection::class.java)
            .order(NewArticlesCollection::class.java)
            .order(OnboardingCollection::class.java)
            .order(WellDoneCardCollection::class.java)
            .order(LoadingCollection::class.java)
            .order(EmptyCardCollection::class.java)

    /**
     * The well-done card directly follows the articles, ahead of loading and empty.
     */
    private fun applyWellDoneAfterArticles(builder: MyNewsOrderBuilder): MyNewsOrderBuilder =
        builder.order(OnboardingCollection::class.java)
            .order(OldArticlesCollection::class.java)
            .order(NewArticlesCollection::class.java)
            .order(WellDoneCardCollection::class.java)
            .order(LoadingCollection::class.java)
            .order(EmptyCardCollection::class.java)

    /**
     * Each constant maps to exactly one apply method in applySortingOrder.
     */
    private enum class SortingOrder {
        OFFLINE,
        LOADING_BETWEEN_ARTICLES,
        LOADING_AFTER_ARTICLES,
        WELL_DONE_AFTER_ARTICLES
    }

    private companion object {
        /**
         * This is the quiet period, in milliseconds, that the combined stream must see before it
         * emits a sorted list.
         */
        const val DEBOUNCE_THRESHOLD_MS = 300L
    }
}
