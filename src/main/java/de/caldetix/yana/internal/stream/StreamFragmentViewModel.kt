/*
 * Keeps a stream's pager state for the fragment: which cards are shown, which position the pager
 * should be forced to, and what happens when fetching fails. The displayable list starts with a
 * single loading card, is written to the info provider, and is combined with the forced position
 * into pager instructions for the view. Page transitions and an initially selected article id
 * become forced positions. Each forced position is held until the pager reports that position.
 * Intentions from the view arrive through one subject and drive teaser-read tracking and
 * interstitial post-processing.
 */
package de.caldetix.yana.internal.stream

import android.annotation.SuppressLint

import de.caldetix.yana.R
import de.caldetix.yana.ads.IAdvertisementFetcherInteractor
import de.caldetix.yana.ads.interstitial.AdInterstitialMode
import de.caldetix.yana.ads.interstitial.IPostProcessInterstitialUseCase
import de.caldetix.yana.beans.StreamAdvertisementPositionData
import de.caldetix.yana.common.interactors.dialog.IDialogAggregator
import de.caldetix.yana.common.interactors.interfaces.ICardTransitionInteractor
import de.caldetix.yana.common.interactors.streams.interfaces.IFetchMoreArticlesDeciderInteractor
import de.caldetix.yana.common.models.tags.ExploreStoryModel
import de.caldetix.yana.common.providers.interfaces.IViewPagerInfoSetter
import de.caldetix.yana.internal.ui.viewpager.IViewPagerSelectedPositionListener
import de.caldetix.yana.common.usecase.IGetAdvertSlotReachedEventUseCase
import de.caldetix.yana.common.usecase.SelectedDisplayable
import de.caldetix.yana.common.viewmodels.pojos.ViewPagerInstruction
import de.caldetix.yana.internal.advertisement.IAdvertisementEventsInteractor
import de.caldetix.yana.internal.analytics.InfonlineAdapter
import de.caldetix.yana.internal.analytics.news.NewsEventsStreamsInteractor
import de.caldetix.yana.internal.interactors.dialog.ISnackbarActionHandler
import de.caldetix.yana.internal.interactors.interfaces.IDisplayablesAggregator
import de.caldetix.yana.internal.interactors.interfaces.IDisplayablesInfoProvider
import de.caldetix.yana.internal.models.BundleImmutable
import de.caldetix.yana.internal.models.IBundle
import de.caldetix.yana.internal.pojos.Displayable
import de.caldetix.yana.internal.providers.interfaces.ISchedulerProvider
import de.caldetix.yana.internal.providers.interfaces.ISchedulers
import de.caldetix.yana.internal.services.article.IFetchStatusInteractor
import de.caldetix.yana.internal.utils.Functional
import de.caldetix.yana.internal.utils.ListUtils
import de.caldetix.yana.internal.utils.option.Option
import de.caldetix.yana.internal.utils.rx.IRxProxy
import de.caldetix.yana.internal.utils.rx.RxCacheProxy
import de.caldetix.yana.internal.utils.rx.RxProxy
import de.caldetix.yana.internal.utils.rx.Unit
import de.caldetix.yana.internal.utils.rx.extensions.plusAssign
import de.caldetix.yana.internal.utils.rx.extensions.toV1Subscription
import de.caldetix.yana.internal.utils.rx.extensions.toV2Observable
import de.caldetix.yana.lookandfeel.IActionbarProvider
import de.caldetix.yana.streamview.IStreamArticlesFetchTrigger
import de.caldetix.yana.viewmodel.RetainedViewModel

import io.reactivex.subjects.PublishSubject

import javax.inject.Inject

import java.util.Locale

import kotlin.math.max

import rx.Observable
import rx.functions.Action1
import rx.functions.Func2
import rx.subscriptions.CompositeSubscription

import timber.log.Timber

/**
 * Retained view model that wires its subscriptions in subscribeToData; the view calls the public
 * methods to feed in page selections, pager info, intentions and an article id to select.
 */
@SuppressLint("StringFormatMatches")
class StreamFragmentViewModel @Inject constructor(
    private val schedulersV2: ISchedulers,
    schedulerProvider: ISchedulerProvider,
    private val infonlineAdapter: InfonlineAdapter,
    private val displayableAggregator: IDisplayablesAggregator,
    private val viewPagerInfoSetter: IViewPagerInfoSetter,
    internal val displayablesInfoProvider: IDisplayablesInfoProvider,
    private val newsEventsStreamsInteractor: NewsEventsStreamsInteractor,
    private val articlesFetchTrigger: IStreamArticlesFetchTrigger,
    private val actionbar: IActionbarProvider,
    private val fetchMoreArticlesDecider: IFetchMoreArticlesDeciderInteractor,
    private val streamTypeParams: ExploreStoryModel,
    private val fetchStatusInteractor: IFetchStatusInteractor,
    private val dialogAggregator: IDialogAggregator,
    private val snackbarActionHandler: ISnackbarActionHandler,
    private val emptyTransitionInteractor: ICardTransitionInteractor,
    private val advertisementFetcherInteractor: IAdvertisementFetcherInteractor,
    private val viewPagerListener: IViewPagerSelectedPositionListener,
    private val getAdvertSlot: IGetAdvertSlotReachedEventUseCase,
    private val advertisementEventsInteractor: IAdvertisementEventsInteractor,
    private val advertisementPosition: Observable<List<StreamAdvertisementPositionData>>,
    private val postProcessInterstitialUseCase: IPostProcessInterstitialUseCase
) : RetainedViewModel(schedulerProvider, setOf(infonlineAdapter), true),
    IStreamFragmentViewModel {

    // Signals the view that a fetch failed while no WTK card was loaded; only published on the UI
    // scheduler.
    private val errorForFirstPageStream: IRxProxy<Unit> = RxProxy.create()
    // Starts as none, so an early subscriber sees "no forced position" rather than waiting for the
    // first value.
    private val forcedPositionOnceAndStream: RxCacheProxy<Option<Int>> =
        RxCacheProxy.create(Option.none())
    private val currentDisplayableStream: RxCacheProxy<Displayable> = RxCacheProxy.create()
    // Single entry point for view intentions; each consumer filters out only the intention type it
    // handles.
    private val intentionStream = PublishSubject.create<Any>()
    // Cached, so an id selected before the subscriptions start is still picked up by
    // initiallySelectedArticleOnce.
    private val selectArticleIdStream: RxCacheProxy<String> =
        RxCacheProxy.create()

    override fun subscribeToData(
        s: CompositeSubscription,
        state: Option<IBundle>
    ) {

        // Every aggregated list, starting with the lone loading card, is passed through
        // modifyLoading and then stored as the provider's current displayables.
        s += displayableCollectionStream()
            .subscribeOn(schedulersV2.computation)
            .observeOn(schedulersV2.computation)
            .subscribe({ setDisplayables(it) }, {
                Timber.e(it, "Cannot update displayables")
            }).toV1Subscription()

        // The decider gets a false seed, and only true values go through, so each due signal
        // triggers one article fetch.
        s += fetchMoreArticlesDecider.getFetchDueStream(Observable.just(false))
            .filter(Functional.ifTrue())
            .observeOn(schedulers.computation())
            .subscribe(Action1 { articlesFetchTrigger.fetchStreamArticles() },
                Action1<Throwable> { Timber.e(it, "Cannot download articles") })

        // On a fetch error this emits only when the current displayables hold no WTK card; if such
        // cards are present, the error produces no first-page signal.
        s += fetchStatusInteractor.observeDistinctErrorOnceAndStream
            .filter { it.isSome }
            .flatMap { getIfEmptyData() }
            .observeOn(schedulers.ui())
            .subscribe(Action1 { errorForFirstPageStream.publish(it) },
                Action1<Throwable> { Timber.e(it, "Cannot handle fetch error") })

        // switchMap drops the action stream of an older dialog request once a newer one arrives;
        // each emitted action is then run.
        s += dialogAggregator.dialogActionRequestStream
            .observeOn(schedulers.ui())
            .switchMap(snackbarActionHandler::handleActionStream)
            .subscribeOn(schedulers.computation())
            .subscribe(Action1 { it.call() },
                Action1<Throwable> { Timber.e(it, "Unable to handle Article fetching error dialog.") })

        // Mirrors the computed forced position into the cached proxy that
        // getViewPagerInstructionStream reads.
        s += forcePositionOnceAndStream()
            .subscribe(Action1 { forcedPositionOnceAndStream.publish(it) },
                Action1<Throwable> { Timber.e(it, "Unable to setPosition") })

        subscribeToTeaserReadUserEvents(s)

        // Results are discarded here; the subscription only starts the ad fetch and logs failures.
        s += advertisementFetcherInteractor.fetchAds().subscribeOn(schedulersV2.computation)
            .observeOn(schedulersV2.computation).subscribe(
            { },
            { Timber.e(it, "Unable to fetch ad for Stream") }
        ).toV1Subscription()

        // Combines ad slot positions, the selected pager position and the current displayables,
        // and sends one ad slot event per emission of the use case.
        s += getAdvertSlot(
            advertisementPosition.toV2Observable(),
            viewPagerListener.selectedPositionStream,
            displayablesInfoProvider.currentDisplayablesStream.toV2Observable().map { it })
            .subscribeOn(schedulersV2.computation)
            .observeOn(schedulersV2.computation)
            .subscribe(
                { advertisementEventsInteractor.sendAdSlotEvent(it.advertisementType, it.position) },
                { Timber.e(it, "Cannot send advert slot event") }
            ).toV1Subscription()

        // Each StreamResumeIntention starts interstitial post-processing; a failure ends the whole
        // chain, not just that one intention.
        s += intentionStream
            .observeOn(schedulersV2.computation)
            .ofType<StreamResumeIntention>(StreamResumeIntention::class.java)
            .flatMapCompletable {
                postProcessInterstitialUseCase(AdInterstitialMode.StreamIntersitialMode)
            }
            .subscribe({ }, { Timber.e(it, "Cannot post process interstitial ad") })
            .toV1Subscription()
    }

    // Passes only SelectedDisplayable intentions, together with the stream parameters, to the
    // teaser-read tracking stream.
    private fun subscribeToTeaserReadUserEvents(subscription: CompositeSubscription) {
        subscription += newsEventsStreamsInteractor.trackMyNewsTeaserReadStream(
            intentionStream
                .observeOn(schedulersV2.computation)
                .ofType(SelectedDisplayable::class.java),
            streamTypeParams
        )
            .subscribeOn(schedulersV2.computation)
            .observeOn(schedulersV2.computation)
            .subscribe({
                Timber.d("Teaser read events were sent from My News")
            },
                {
                    Timber.e(it, "Cannot send teaser read event from My News")
                }
            ).toV1Subscription()
    }

    // Intentions sent before subscribeToData runs are lost, because the subject does not replay.
    override fun dispatchIntention(intention: Any) {
        intentionStream.onNext(intention)
    }

    private fun setDisplayables(displayables: Collection<Displayable>) {
        displayablesInfoProvider.currentDisplayables = displayables
    }

    override fun setActionBar() {
        actionbar.apply {
            setToolbar(R.id.toolbar)
            setTitleTextView(R.id.titleTextView)
            setTitle(streamTypeParams.text)
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowTitleEnabled(
                showTitleText = false,
                backIndicatorResId = R.drawable.actionbar_up_indicator_white
            )
        }
    }

    // Returns an empty bundle, so nothing view-model specific is kept across recreation.
    override fun getRetainedState() = BundleImmutable()

    // Emits only after both sources have emitted; a none forced position becomes a null position,
    // meaning the pager keeps its own position.
    override fun getViewPagerInstructionStream(): Observable<ViewPagerInstruction> =
        Observable.combineLatest(
            displayablesInfoProvider.currentDisplayablesStream.map { it.toList() },
            forcedPositionOnceAndStream.asObservable(schedulers.computation()),
            Func2<List<Displayable>, Option<Int>, ViewPagerInstruction> {
                displayables, position ->
                ViewPagerInstruction(displayables, position.orNull())
            })

    // Out-of-range positions fall back to 0: (5, 3) gives 0, (-2, 3) gives 0, (1, 3) gives 1.
    override fun getValidViewPagerPosition(position: Int, count: Int) =
        max(0, if (position >= count) 0 else position)

    override fun newPageSelected(displayable: Displayable) {
        currentDisplayableStream.publish(displayable)
        infonlineAdapter.setCurrentDisplayable(displayable)
    }

    // startWith makes the loading card visible before the aggregator's first list arrives.
    private fun displayableCollectionStream(): io.reactivex.Observable<Collection<Displayable>> =
        displayableAggregator
            .displayablesOnceAndStream
            .startWith(loadingCardDisplayables)
            .map { modifyLoading(it) }

    private val loadingCardDisplayables: Collection<Displayable>
        get() = listOf(createLoadingCard("${Displayable.Type.LOADING.name}_0"))

    // The forced-position logic reads positions from this same provider's
    // currentPositionOnceAndStream.
    override fun setCurrentViewPagerInfo(
        displayablesInViewPager: Collection<Displayable>,
        position: Int
    ) {
        viewPagerInfoSetter.setViewPagerInfo(displayablesInViewPager, position)
        displayablesInfoProvider.currentPosition = position
    }

    override fun hasErrorForFirstPageStream(): Observable<Unit> =
        errorForFirstPageStream.asObservable(schedulers.computation())

    // With saved state nothing is forced at first; otherwise position 0 is. distinctUntilChanged
    // drops repeats, for example a second none after the pager catches up.
    private fun forcePositionOnceAndStream(): Observable<Option<Int>> =
        Observable.merge(positionStream(), initiallySelectedArticleOnce())
            .switchMap(::getTakeUntilViewPagerSetsForcedPositionStream)
            .startWith(if (hasState()) Option.none() else Option.ofObj(0))
            .distinctUntilChanged()

    // Emits Some(forced) while the pager is elsewhere, then emits none and completes once it
    // matches. For forced 4 with the pager at 1, this gives Some(4), then none when the pager
    // reports 4.
    private fun getTakeUntilViewPagerSetsForcedPositionStream(forcedPosition: Int) =
        currentPositionOnceAndStream
            .map { currentPosition -> choosePosition(currentPosition, forcedPosition) }
            .takeUntil { !it.isSome }

    // The initial 0 asks for position 0 at start; if the pager is already there, this at once
    // yields none.
    private fun positionStream(): Observable<Int> =
        transitionToPositionStream
            .startWith(0)

    // switchMap keeps only the newest transition, and negative targets are dropped.
    private val transitionToPositionStream: Observable<Int>
        get() = emptyTransitionInteractor.transitionStream
            .switchMap(::applyTransitionOnce)
            .filter { it > -1 }

    // Reads the position once, so the target is fixed at transition time. For current 3 and delta
    // 1 the target is 4; for current 0 and delta -1 the target is -1, which the filter drops.
    private fun applyTransitionOnce(transition: ICardTransitionInteractor.Transition): Observable<Int> =
        currentPositionOnceAndStream
            .take(1)
            .map { currentPosition -> currentPosition + transition.indexDelta() }

    private fun choosePosition(currentPosition: Int, forcedPosition: Int): Option<Int> =
        if (currentPosition == forcedPosition) Option.none() else Option.ofObj(forcedPosition)

    // distinctUntilChanged stops a repeated report of the same position from re-emitting the
    // forced value.
    private val currentPositionOnceAndStream: Observable<Int>
        get() =
            displayablesInfoProvider.currentPositionOnceAndStream
                .distinctUntilChanged()

    // Only the first LOADING card is rebuilt; a list without one is returned unchanged.
    private fun modifyLoading(
        displayables: Collection<Displayable>
    ): Collection<Displayable> = ListUtils.findIndex(
        displayables,
        {
            displayable ->
            displayable.type() == Displayable.Type.LOADING
        }
    )
        .match({ modifyLoading(displayables, it) }, { displayables })

    // Works on a copy, so the incoming collection is never changed.
    private fun modifyLoading(
        displayables: Collection<Displayable>,
        index: Int
    ): Collection<Displayable> =
        ArrayList(displayables)
            .apply { set(index, createLoading(this, index)) }

    // If the list's first card is neither WTK nor ADVERTISEMENT, the id suffix is 0, otherwise it
    // is the card's index. [LOADING] gives LOADING_0, and [WTK, WTK, LOADING] gives LOADING_2. An
    // empty list also falls back to the index.
    private fun createLoading(displayables: List<Displayable>, index: Int): Displayable =
        ListUtils.first(displayables)
            .map { displayable -> displayable.type() }
            .filter { type -> type !== Displayable.Type.WTK && type !== Displayable.Type.ADVERTISEMENT }
            .match({ 0 }, { index })
            .run {
                createLoadingCard(
                    String.format(
                        Locale.ROOT,
                        "%s_%d",
                        Displayable.Type.LOADING.name,
                        this
                    )
                )
            }

    // Loading cards carry no model; they differ only by id.
    private fun createLoadingCard(id: String?): Displayable =
        Displayable.builder()
            .model(Option.none())
            .type(Displayable.Type.LOADING)
            .id(id)
            .build()

    // Returns -1 when no displayable has the id.
    internal fun findIndex(displayables: Collection<Displayable>, articleId: String): Int =
        displayables.indexOfFirst { it.id == articleId }

    private fun getIfEmptyData(): Observable<Unit> =
        displayablesInfoProvider.currentDisplayables.toObservable()
            .map { collection -> collection.filter { it.type() == Displayable.Type.WTK } }
            .filter { it.isEmpty() }
            .map { Unit.DEFAULT }

    // For the latest selected id, waits until the displayables contain it and emits that index.
    // take(1) means only the first match is ever forced.
    private fun initiallySelectedArticleOnce() =
        selectArticleIdStream.asObservable(schedulers.computation())
            .switchMap { articleId ->
                displayablesInfoProvider.currentDisplayablesStream
                    .map { findIndex(it, articleId) }
                    .filter { it != -1 }
            }
            .take(1)

    override fun selectArticleId(selectedArticleId: String) {
        selectArticleIdStream.publish(selectedArticleId)
    }
}
