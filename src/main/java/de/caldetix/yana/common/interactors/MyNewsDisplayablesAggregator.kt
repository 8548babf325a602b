/*
 * Builds one sorted stream of displayables from several inputs. Onboarding, loading, empty-card
 * and well-done streams each become a collection of zero or one item. These are combined with the
 * split old and new article collections into a list of six collections, which passes through a
 * difference transformer, a 300 ms debounce and a sort whose order depends on which collections
 * changed. The result goes through the advertisement interactor, which works on an RxJava 1
 * observable, and is converted back to RxJava 2.
 */
package de.caldetix.yana.common.interactors

import de.caldetix.yana.common.interactors.interfaces.IMyNewsArticleSplitterInteractor
import de.caldetix.yana.common.interactors.interfaces.IOnBoardingInteractor
import de.caldetix.yana.internal.interactors.interfaces.IDisplayablesAggregator
import de.caldetix.yana.internal.interactors.interfaces.IEmptyCardInteractor
import de.caldetix.yana.internal.interactors.interfaces.ILoadingInteractor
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
 * Combines the injected interactors' streams; the schedulers provider supplies only the
 * computation scheduler used for the debounce.
 */
class MyNewsDisplayablesAggregator @Inject constructor(
    private val onBoardingInteractor: IOnBoardingInteractor,
    private val loadingInteractor: ILoadingInteractor,
    private val emptyInteractor: IEmptyCardInteractor,
    private val wellDoneCardInteractor: IWellDoneCardInteractor,
    private val articlesSplitterInteractor: IMyNewsArticleSplitterInteractor,
    private val advertisementInteractor: IStreamAdvertisementInteractor,
    private val schedulers: ISchedulers
) : IDisplayablesAggregator {

    /**
     * The sorted stream is bridged to RxJava 1 with LATEST backpressure, so a slower downstream
     * sees the newest sorted list and skips older pending ones.
     */
    override fun getDisplayablesOnceAndStream(): Observable<Collection<Displayable>> =
        advertisementInteractor.getArticlesWithAdvertisementsStream(
            getMyNewsArticlesOnceAndStream()
                .toV1Observable(BackpressureStrategy.LATEST))
            .toV2Observable()

    /**
     * combineLatest emits nothing until all five sources have emitted at least once.
     */
    private fun getMyNewsArticlesOnceAndStream(): Observable<Collection<Displayable>> {
        val onBoardingCollection = getOnBoardingCollectionOnceAndStream()
        val loadingCollection = getLoadingCollectionOnceAndStream()
        val emptyCollection = getEmptyCollectionOnceAndStream()
        val wellDoneCollection = getWellDoneCollectionOnceAndStream()
        // This is the only source not mapped from an Option; it already delivers SplitDisplayables
        // holding both the older and newer collections.
        val articles = articlesSplitterInteractor.articlesCollectionOnceAndStream.toV2Observable()

        // Identical merged lists are dropped before the difference transformer, which yields the
        // AggregatorDifference read by sortDisplayables. The debounce then passes an emission only
        // after 300 ms without a newer one, so a burst of changes produces one sorted list.
        return Observable.combineLatest(
                onBoardingCollection,
                loadingCollection,
                emptyCollection,
                wellDoneCollection,
                articles,
                Function5(::merge))
                .distinctUntilChanged()
                .compose(ArticleDifferenceTransformer())
                .debounce(300, TimeUnit.MILLISECONDS, schedulers.computation)
                .map<Collection<Displayable>>({ sortDisplayables(it) })
    }

    /**
     * Unlike the three streams below, this one gets no start value, so the combined output waits
     * for the onboarding stream's first emission.
     */
    private fun getOnBoardingCollectionOnceAndStream(): Observable<DisplayableCollection> {
        val onBoardingOnceAndStream: rx.Observable<Option<Displayable>> = onBoardingInteractor.onBoardingOnceAndStream

        return getCollectionFromDisplayableOption(onBoardingOnceAndStream).map({ OnboardingCollection(it) })
    }

    private fun getLoadingCollectionOnceAndStream(): Observable<DisplayableCollection> {
        // The start value lets combineLatest fire before the loading stream emits, with an empty
        // loading collection.
        val loading: rx.Observable<Option<Displayable>> = loadingInteractor.loadingStream.startWith(Option.none<Displayable>())
        return getCollectionFromDisplayableOption(loading).map({ LoadingCollection(it) })
    }

    private fun getEmptyCollectionOnceAndStream(): Observable<DisplayableCollection> {
        // Same start value as the loading stream, for the same reason.
        val empty: rx.Observable<Option<Displayable>> = emptyInteractor.emptyCardStream.startWith(Option.none<Displayable>())
        return getCollectionFromDisplayableOption(empty).map({ EmptyCardCollection(it) })
    }

    private fun getWellDoneCollectionOnceAndStream(): Observable<DisplayableCollection> {
        // Same start value as the loading stream, for the same reason.
        val wellDone: rx.Observable<Option<Displayable>> = wellDoneCardInteractor.wellDoneCardStream.startWith(Option.none<Displayable>())
        return getCollectionFromDisplayableOption(wellDone).map({ WellDoneCardCollection(it) })
    }

    /**
     * Shared by the four single-item streams: it bridges the RxJava 1 source to RxJava 2 and
     * flattens each Option into a list.
     */
    private fun getCollectionFromDisplayableOption(observable: rx.Observable<Option<Displayable>>): Observable<Collection<Displayable>> {
        return observable
            .toV2Observable()
            .map { getMatch(it) }
    }

    /**
     * A present value gives a one-element list and an absent one an empty list, so each collection
     * never holds more than one item.
     */
    private fun getMatch(option: Option<Displayable>): List<Displayable> {
        return option.match({ listOf(it) }, { listOf() })
    }

    /**
     * The list order here is only the input order; the displayed order is chosen later in
     * sortDisplayables.
     */
    private fun merge(onBoardingCollection: DisplayableCollection, loadingCollection: DisplayableCollection, emptyCollection: DisplayableCollection, wellDoneCollection: DisplayableCollection, displayables: SplitDisplayables)
        : Collection<DisplayableCollection>
    = listOf(
        onBoardingCollection,
        loadingCollection,
        emptyCollection,
        wellDoneCollection,
        displayables.older,
        displayables.newer)

    /**
     * The builder gets every item from the difference, and the chosen order is applied to it
     * before build.
     */
    private fun sortDisplayables(difference: AggregatorDifference): Collection<Displayable> {
        val builder = MyNewsOrderBuilder(difference.items)
        return applySortingOrder(builder, getSortingOrder(difference))
            .build()
    }

    /**
     * The checks run by priority. For example, if loading and the new articles change in the same
     * difference, OFFLINE wins and the articles are placed before onboarding. An empty-card change
     * beats an article change.
     */
    private fun getSortingOrder(difference: AggregatorDifference): SortingOrder
    = if (didLoadingChange(difference) || didOnboardingChange(difference))
            SortingOrder.OFFLINE
        else if (isEmptyResponse(difference))
            SortingOrder.WELL_DONE_AFTER_ARTICLES
        else if (didArticlesChange(difference))
            SortingOrder.LOADING_BETWEEN_ARTICLES
        else
            SortingOrder.LOADING_AFTER_ARTICLES


    private fun didOnboardingChange(difference: AggregatorDifference): Boolean
        = collectionChanged(difference, OnboardingCollection::class.java)

    private fun didLoadingChange(difference: AggregatorDifference): Boolean
        = collectionChanged(difference, LoadingCollection::class.java)

    /**
     * A change to either article half counts as an articles change.
     */
    private fun didArticlesChange(difference: AggregatorDifference): Boolean
            = collectionChanged(difference, OldArticlesCollection::class.java) ||
                collectionChanged(difference, NewArticlesCollection::class.java)

    /**
     * Membership is tested by equality of Class objects, so only the exact collection class
     * recorded in the difference matches.
     */
    private fun collectionChanged(difference: AggregatorDifference, clazz: Class<out DisplayableCollection>)
        : Boolean = difference.difference.contains(clazz)

    private fun isEmptyResponse(difference: AggregatorDifference)
        = collectionChanged(difference, EmptyCardCollection::class.java)

    /**
     * The when is used as a value, so it must cover every SortingOrder. A new constant will not
     * compile until it has a branch here.
     */
    private fun applySortingOrder(builder: MyNewsOrderBuilder, order: SortingOrder)
        = when (order) {
            SortingOrder.OFFLINE -> applyOfflineBeforeOnboarding(builder)
            SortingOrder.LOADING_BETWEEN_ARTICLES -> applyLoadingBeforeArticles(builder)
            SortingOrder.LOADING_AFTER_ARTICLES -> applyLoadingAfterArticles(builder)
            SortingOrder.WELL_DONE_AFTER_ARTICLES -> applyWellDoneAfterArticles(builder)
        }

    /**
     * Onboarding first, then old and new articles, then loading, empty and well-done.
     */
    private fun applyLoadingAfterArticles(builder: MyNewsOrderBuilder): MyNewsOrderBuilder = builder.apply {
        order(OnboardingCollection::class.java)
        order(OldArticlesCollection::class.java)
        order(NewArticlesCollection::class.java)
        order(LoadingCollection::class.java)
        order(EmptyCardCollection::class.java)
        order(WellDoneCardCollection::class.java)
    }

    /**
     * Loading goes between old and new articles. This is chosen when the article collections
     * changed and neither loading, onboarding nor the empty card did.
     */
    private fun applyLoadingBeforeArticles(builder: MyNewsOrderBuilder): MyNewsOrderBuilder = builder.apply {
        order(OnboardingCollection::class.java)
        order(OldArticlesCollection::class.java)
        order(LoadingCollection::class.java)
        order(NewArticlesCollection::class.java)
        order(EmptyCardCollection::class.java)
        order(WellDoneCardCollection::class.java)
    }

    /**
     * Articles come before onboarding, and well-done comes before loading and empty. This is
     * chosen whenever loading or onboarding changed.
     */
    private fun applyOfflineBeforeOnboarding(builder: MyNewsOrderBuilder): MyNewsOrderBuilder = builder.apply {
        order(OldArticlesCollection::class.java)
        order(NewArticlesCollection::class.java)
        order(OnboardingCollection::class.java)
        order(WellDoneCardCollection::class.java)
        order(LoadingCollection::class.java)
        order(EmptyCardCollection::class.java)
    }

    /**
     * Like the loading-after order except that well-done moves ahead of loading and empty. This is
     * chosen when the empty card changed.
     */
    private fun applyWellDoneAfterArticles(builder: MyNewsOrderBuilder): MyNewsOrderBuilder = builder.apply {
        order(OnboardingCollection::class.java)
        order(OldArticlesCollection::class.java)
        order(NewArticlesCollection::class.java)
        order(WellDoneCardCollection::class.java)
        order(LoadingCollection::class.java)
        order(EmptyCardCollection::class.java)
    }

    /**
     * Selected in getSortingOrder and mapped to one builder sequence in applySortingOrder.
     */
    private enum class SortingOrder {
        OFFLINE,
        LOADING_BETWEEN_ARTICLES,
        LOADING_AFTER_ARTICLES,
        WELL_DONE_AFTER_ARTICLES,
    }
}
