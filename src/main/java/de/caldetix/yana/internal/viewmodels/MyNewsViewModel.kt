/*
 * Drives the My News view pager for a retained screen. It builds the pager's content and target
 * position from the aggregated displayables, then turns page, pager, network and lifecycle events
 * into article fetches, stored seen articles, analytics, ad and persona calls. Shared state sits
 * in a few subjects and proxies: the pager writes the current displayable, subscribeToData writes
 * the forced position, activity callbacks write the paused flag, and dispatchIntention feeds the
 * intention stream. Every subscription is added to the CompositeSubscription passed to
 * subscribeToData, and RxJava 2 streams are converted to RxJava 1 where the two meet.
 */
package de.caldetix.yana.internal.viewmodels

import androidx.annotation.DrawableRes
import androidx.core.util.Pair

import de.caldetix.yana.R
import de.caldetix.yana.ads.IAdvertisementFetcherInteractor
import de.caldetix.yana.ads.interstitial.AdInterstitialMode
import de.caldetix.yana.ads.interstitial.IPostProcessInterstitialUseCase
import de.caldetix.yana.analytics.Analytics
import de.caldetix.yana.analytics.IEventsAnalytics
import de.caldetix.yana.beans.StreamAdvertisementPositionData
import de.caldetix.yana.common.analytics.news.INewsEventsStreamsInteractor
import de.caldetix.yana.common.interactors.FeatureDiscoveryInteractor
import de.caldetix.yana.common.interactors.featurediscovery.FeatureDiscoveryDismissAction
import de.caldetix.yana.common.interactors.interfaces.ICardTransitionInteractor
import de.caldetix.yana.common.interactors.interfaces.IFeatureDiscoveryInteractor
import de.caldetix.yana.common.interactors.streams.interfaces.IFetchMoreArticlesDeciderInteractor
import de.caldetix.yana.common.models.FeatureDiscoveryTargetModel
import de.caldetix.yana.common.providers.OnboardingCompletedUserEventProvider
import de.caldetix.yana.common.providers.interfaces.IViewPagerInfoSetter
import de.caldetix.yana.common.readitlater.IReadItLaterUnreadCountUseCase
import de.caldetix.yana.common.services.article.ICategoryRefinementProgress
import de.caldetix.yana.common.services.article.ICategoryRefinementTrigger
import de.caldetix.yana.common.services.article.IWtkArticleReceiver
import de.caldetix.yana.internal.ui.viewpager.IViewPagerSelectedPositionListener
import de.caldetix.yana.common.usecase.IGetAdvertSlotReachedEventUseCase
import de.caldetix.yana.common.usecase.SelectedDisplayable
import de.caldetix.yana.common.usecase.persona.IGetPersonaUseCase
import de.caldetix.yana.common.usecase.persona.ISendPersonaEventUseCase
import de.caldetix.yana.common.viewmodels.pojos.ViewPagerInstruction
import de.caldetix.yana.internal.advertisement.IAdvertisementEventsInteractor
import de.caldetix.yana.internal.analytics.InfonlineAdapter
import de.caldetix.yana.internal.beans.Article
import de.caldetix.yana.internal.beans.Category
import de.caldetix.yana.internal.beans.Event
import de.caldetix.yana.internal.beans.SeenMyNewsArticle
import de.caldetix.yana.internal.interactors.interfaces.IDisplayablesAggregator
import de.caldetix.yana.internal.interactors.interfaces.IDisplayablesInfoProvider
import de.caldetix.yana.internal.models.BundleImmutable
import de.caldetix.yana.internal.models.IBundle
import de.caldetix.yana.internal.models.ICategoryDataModel
import de.caldetix.yana.internal.models.IntentImmutable
import de.caldetix.yana.internal.models.stores.interfaces.IStore
import de.caldetix.yana.internal.navigation.IHomeNavigationInteractor
import de.caldetix.yana.internal.navigation.IHomeNavigationInteractor.HomePage
import de.caldetix.yana.internal.navigation.IHomeNavigationInteractor.HomePage.MAIN
import de.caldetix.yana.internal.navigation.IHomeNavigationInteractor.HomePage.MYNEWS
import de.caldetix.yana.internal.pojos.Displayable
import de.caldetix.yana.internal.pojos.Displayable.Type
import de.caldetix.yana.internal.providers.INetworkStatusProvider
import de.caldetix.yana.internal.providers.ITimeProvider
import de.caldetix.yana.internal.providers.interfaces.IPreferenceProvider
import de.caldetix.yana.internal.providers.interfaces.ISchedulerProvider
import de.caldetix.yana.internal.providers.interfaces.ISchedulers
import de.caldetix.yana.internal.rx.choose
import de.caldetix.yana.internal.services.article.IMyNewsArticleService
import de.caldetix.yana.internal.services.article.Trigger
import de.caldetix.yana.internal.ui.IScrollingViewIdleListener
import de.caldetix.yana.internal.utils.Functional
import de.caldetix.yana.internal.utils.asObj
import de.caldetix.yana.internal.utils.helpers.IntentHelper
import de.caldetix.yana.internal.utils.option.Option
import de.caldetix.yana.internal.utils.rx.RxCacheProxy
import de.caldetix.yana.internal.utils.rx.extensions.plusAssign
import de.caldetix.yana.internal.utils.rx.extensions.toV1Observable
import de.caldetix.yana.internal.utils.rx.extensions.toV1Subscription
import de.caldetix.yana.internal.utils.rx.extensions.toV2Observable
import de.caldetix.yana.remoteconfig.IRemoteConfigService
import de.caldetix.yana.viewmodel.RetainedViewModel

import io.reactivex.BackpressureStrategy
import io.reactivex.Maybe
import io.reactivex.functions.Predicate
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

import java.util.ArrayList
import java.util.concurrent.TimeUnit

import javax.inject.Inject

import rx.Observable
import rx.subscriptions.CompositeSubscription

import timber.log.Timber

/**
 * Extends RetainedViewModel, passing the scheduler provider, a set holding infonlineAdapter and a
 * true flag; hasState() and schedulers are inherited from that base rather than defined here.
 */
@Suppress("LargeClass", "TooManyFunctions", "TooGenericExceptionCaught")
class MyNewsViewModel @Inject constructor(
    private val myNewsArticleService: IMyNewsArticleService,
    private val homeNavigationProvider: IHomeNavigationInteractor,
    private val networkStatusProvider: INetworkStatusProvider,
    private val preferenceProvider: IPreferenceProvider,
    private val newsEventsStreamsInteractor: INewsEventsStreamsInteractor,
    private val categoryDataModel: ICategoryDataModel,
    private val schedulersV2: ISchedulers,
    schedulerProvider: ISchedulerProvider,
    eventsAnalytics: IEventsAnalytics,
    private val displayableAggregator: IDisplayablesAggregator,
    private val emptyTransitionInteractor: ICardTransitionInteractor,
    private val categoryRefinementOperation: ICategoryRefinementTrigger,
    private val categoryRefinementProgress: ICategoryRefinementProgress,
    private val infonlineAdapter: InfonlineAdapter,
    private val viewPagerInfoSetter: IViewPagerInfoSetter,
    userEventAnalytics: Analytics<in Event>,
    private val onboardingEventProviderFactory: OnboardingCompletedUserEventProvider.OnboardingCompletedUserEventProvider_Factory,
    private val displayablesInfoProvider: IDisplayablesInfoProvider,
    private val timeProvider: ITimeProvider,
    private val seenMyNewsArticleStore: IStore<SeenMyNewsArticle>,
    private val advertisementFetcherInteractor: IAdvertisementFetcherInteractor,
    private val remoteConfigService: IRemoteConfigService,
    private val fetchMoreArticlesDecider: IFetchMoreArticlesDeciderInteractor,
    private val featureDiscoveryInteractor: IFeatureDiscoveryInteractor,
    private val scrollingIdleListener: IScrollingViewIdleListener,
    private val readItLaterUnreadCountUseCase: IReadItLaterUnreadCountUseCase,
    private val wtkArticleReceiver: IWtkArticleReceiver,
    private val personaUseCase: IGetPersonaUseCase,
    private val sendPersonaEventUseCase: ISendPersonaEventUseCase,
    private val viewPagerListener: IViewPagerSelectedPositionListener,
    private val getAdvertSlot: IGetAdvertSlotReachedEventUseCase,
    private val advertisementEventsInteractor: IAdvertisementEventsInteractor,
    private val advertisementPosition: Observable<List<StreamAdvertisementPositionData>>,
    private val postProcessInterstitialUseCase: IPostProcessInterstitialUseCase
) : RetainedViewModel(schedulerProvider,
        setOf(infonlineAdapter),
        true), IMyNewsViewModel {

    // eventsAnalytics is a plain constructor parameter, so it is copied into a private field to be
    // usable in member methods.
    private val eventsAnalytics = eventsAnalytics
    // Copied into a field for the same reason, for sendOnBoardingCompletedUserEvent.
    private val userEventAnalytics = userEventAnalytics
    // Written only by setCurrentDisplayableInViewPager and read through
    // getCurrentDisplayableInViewPagerStream, which several subscriptions, the more-button stream
    // and feature discovery all build on.
    private val currentDisplayableInViewPagerStreamProxy: RxCacheProxy<Displayable> =
        RxCacheProxy.create()
    // Starts as Option.none(), meaning no forced pager position; subscribeToData publishes
    // forcePositionOnceAndStream into it, and getViewPagerInstructionStream combines it with the
    // displayables.
    private val forcedPositionOnceAndStream: RxCacheProxy<Option<Int>> =
        RxCacheProxy.create(Option.none())
    // Starts as true, so the activity counts as paused until the first setActivityResumed; being a
    // BehaviorSubject, a new subscriber immediately gets the latest paused flag.
    private val pausedOnceAndStream = BehaviorSubject.createDefault(true)
    // A PublishSubject keeps no history, so intentions dispatched before
    // subscribeToTeaserReadUserEvents subscribes are lost; only SelectedDisplayable values are
    // read from it.
    private val intentionStream: PublishSubject<Any> = PublishSubject.create()

    // True until the first setActivityResumed call, which uses it to treat the very first resume
    // differently.
    private var isActivityInitiallyResumed = true

    // The 150 ms debounce means only a card that stays current that long is recorded; swiping past
    // three cards within 150 ms stores only the last one. Only ARTICLE displayables whose model is
    // an Article yield a record, stamped with the current time.
    private fun getSeenMyNewsArticleStream(): Observable<SeenMyNewsArticle> =
            getCurrentDisplayableInViewPagerWhenInMyNewsPageStream()
                    .debounce(150L, TimeUnit.MILLISECONDS, schedulers.time())
                    .filter { it.type() == Type.ARTICLE }
                    .flatMap { getArticleObservable(it) }
                    .map { SeenMyNewsArticle.create(it.id(), timeProvider.nowMillis()) }

    // The provider's myNewsInitialPosition holds an article id, not an index, and it is reset to
    // none right after being read, so only the first subscription sees it. The id is resolved
    // against the first displayable list, which falls back to 0 when the id is absent. If nothing
    // comes through choose(), defaultIfEmpty produces Option.none().
    private fun getInitialPositionOnce(): Observable<Option<Int>> =
            Observable.fromCallable {
                // Read lazily at subscription time, not when the stream is built.
                homeNavigationProvider.myNewsInitialPosition
            }.doOnNext {
                // Clearing here makes the initial position a one-shot override for later calls
                // from overridePositionWithInitialOnce.
                homeNavigationProvider.myNewsInitialPosition = Option.none()
            }.choose()
                    .flatMap { myNewsInitialPosition ->
                        displayableCollectionStream()
                                .take(1)
                                .map { getPositionOfArticleInModel(myNewsInitialPosition, it) }
                                .toV1Observable(BackpressureStrategy.LATEST)
                    }
                    .map { it.asObj() }
                    .defaultIfEmpty(Option.none())

    // Each NEXT or PREVIOUS transition becomes the current position plus or minus one; the filter
    // drops -1, so PREVIOUS at position 0 does nothing. No upper bound is checked here.
    private fun getTransitionToPositionStream(): Observable<Int> =
            emptyTransitionInteractor.transitionStream
                    .switchMap { applyTransitionOnce(it) }
                    .filter { it > -1 }

    // For each article id to open, takes a single snapshot of the current displayables and emits
    // its index; switchMap drops a pending lookup when a newer id arrives, and an unknown id
    // yields 0.
    private fun getScrollToArticleStream(): Observable<Int> =
            homeNavigationProvider.myNewsOpenStream
                    .switchMap { id ->
                        displayablesInfoProvider.currentDisplayablesStream
                                .map { displayables ->
                                    getPositionOfArticleInModel(id, displayables)
                                }
                                .take(1)
                    }

    // Only without retained state, and only when the page becomes MAIN: reads the current position
    // once and, if it is not already 0, emits 0. At position 5 this forces 0; at position 0
    // nothing is emitted.
    private fun getResetPositionDueToPageSwitchStream(): Observable<Int> =
            homeNavigationProvider.currentPageOnceAndStream
                    .filter { !hasState() }
                    .choose()
                    .filter { it == MAIN }
                    .switchMap { getCurrentPositionOnceAndStream().first() }
                    .filter { it != 0 }
                    .map { 0 }

    // When the WTK stream is invalidated with true, waits until the displayables were cleared and
    // filled again, then emits Some(0) followed by none. The trailing none lets a later Some(0)
    // pass the distinctUntilChanged in forcePositionOnceAndStream instead of being swallowed as a
    // repeat.
    private fun getResetPositionDueRefreshStream(): Observable<Option<Int>> =
        wtkArticleReceiver.wtkStreamInvalidated()
                .filter { shouldResetPosition -> shouldResetPosition }
                .switchMapMaybe { shouldResetPosition ->
                    waitUntilLoadingFinished(shouldResetPosition)
                }.toV1Observable(BackpressureStrategy.LATEST)
                .flatMap {
                    // Emitting none after 0 also clears the forced position once the reset has
                    // been delivered.
                    Observable.just(0.asObj(), Option.none<Int>()) }

    // distinctUntilChanged stops a re-published identical displayable from re-triggering
    // analytics, refinement or onboarding logic.
    private fun getCurrentDisplayableInViewPagerStream(): Observable<Displayable> =
            currentDisplayableInViewPagerStreamProxy.asObservable(schedulers.computation())
                    .distinctUntilChanged()

    // Re-emits the current displayable whenever either it or the page changes, but teaserShown
    // lets it through only while the page is MYNEWS, so returning to My News reports the visible
    // card again.
    private fun getCurrentDisplayableInViewPagerWhenInMyNewsPageStream(): Observable<Displayable> =
        Observable.combineLatest(
            getCurrentDisplayableInViewPagerStream(),
            homeNavigationProvider.currentPageOnceAndStream,
            { displayable: Displayable,
              page: Option<HomePage> ->
                teaserShown(displayable, page) })
                .choose()

    // Drops repeated positions so the forcing logic reacts only to real pager moves.
    private fun getCurrentPositionOnceAndStream() =
            displayablesInfoProvider.getCurrentPositionOnceAndStream()
                    .distinctUntilChanged()

    // Only the first value is used, which is what the fetch decider receives on each evaluation.
    private fun isLastResponseEmptyOnce() =
            myNewsArticleService.isLastResponseEmptyOnceAndStream()
                    .take(1)

    // skip(1) ignores the connectivity state at subscription time, so only later reconnections
    // pass, and the filter keeps only the connected ones.
    private fun getNetworkConnectedStream() =
            networkStatusProvider.isConnectedOnceAndStream()
                    .skip(1)
                    .filter { it }

    // Emits Unit on each switch to resumed; since the subject replays its latest value,
    // subscribing while already resumed emits right away.
    private fun getResumedActivityStream() =
            pausedOnceAndStream
                    .observeOn(schedulersV2.computation)
                    .filter { !it }
                    .map { Unit }.toV1Observable(BackpressureStrategy.LATEST)

    // Called with the composite that owns all subscriptions and with the retained state; disposing
    // the composite ends every stream started here. RxJava 2 disposables are converted with
    // toV1Subscription so they fit the same composite.
    @Suppress("LongMethod")
    override fun subscribeToData(s: CompositeSubscription, state: Option<IBundle>) {
        // Drive displayable collection into helper model.
        s += displayableCollectionStream()
                .subscribeOn(schedulersV2.computation)
                .observeOn(schedulersV2.computation)
                .subscribe({ displayableCollection ->
                    displayablesInfoProvider.setCurrentDisplayables(displayableCollection)
                }, { throwable ->
                    Timber.e(throwable, "Cannot update displayables")
                }).toV1Subscription()

        // Drive intent for updating the position into helper model.
        s += forcePositionOnceAndStream()
                .subscribeOn(schedulers.computation())
                .subscribe({ position ->
                    forcedPositionOnceAndStream.publish(position)
                }, { throwable ->
                    Timber.e(throwable, "Cannot update position")
                })

        // Drive intent for loading more contents into service.
        s += preferenceProvider.isCategoryOnBoardingDoneOnceAndStream()
                .filter(Functional.ifTrue())
                .switchMap { fetchMoreArticlesDecider.getFetchDueStream(isLastResponseEmptyOnce()) }
                .filter(Functional.ifTrue())
                .observeOn(schedulers.computation())
                .subscribe({ myNewsArticleService.fetchArticles(Trigger.FETCH_MORE) },
                        { throwable ->
                            Timber.e(throwable, "Cannot download articles")
                        })

        // Drive intent for category refinement.
        s += getCurrentDisplayableInViewPagerStream()
                .subscribeOn(schedulers.computation())
                .distinctUntilChanged()
                .filter { it != null }
                .filter { !preferenceProvider.isCategoryOnBoardingDone() }
                .subscribe({ categoryRefinementOperation.apply() },
                        { throwable ->
                            Timber.e(throwable, "Cannot refine categories and fetch articles")
                        })

        // Drive intent for low content page drive intent.
        s += getCurrentDisplayableInViewPagerWhenInMyNewsPageStream()
                .filter { isDisplayableTrackable(it) }
                .subscribeOn(schedulers.computation())
                .observeOn(schedulers.computation())
                .subscribe({ sendTeaserSeenEvent(it.type()) },
                        { throwable ->
                            Timber.e(throwable, "Cannot send teaser seen event")
                        })

        // Drive intent for infonline into client.
        s += getCurrentDisplayableInViewPagerWhenInMyNewsPageStream()
                .subscribeOn(schedulers.computation())
                .observeOn(schedulers.computation())
                .subscribe({ infonlineAdapter.setCurrentDisplayable(it) },
                        { throwable ->
                            Timber.e(throwable, "Cannot send seen event to Infonline")
                        })

        // For each false onboarding emission, waits for the first categories-uploaded signal and
        // then tags the onboarding-completed analytics event; flatMap means each false emission
        // adds its own waiter.
        s += preferenceProvider.isCategoryOnBoardingDoneOnceAndStream()
                .filter(Functional.ifFalse())
                .flatMap { categoryRefinementProgress.categoriesUploadedStream.first() }
                .subscribeOn(schedulers.computation())
                .observeOn(schedulers.computation())
                .subscribe({ sendOnBoardingCompletedEvent() },
                        { throwable ->
                            Timber.e(throwable, "Unable to track categories")
                        })

        // The first non-null displayable shown while onboarding is not done marks onboarding as
        // done in preferences.
        s += getCurrentDisplayableInViewPagerStream()
                .filter { !preferenceProvider.isCategoryOnBoardingDone() }
                .filter { it != null }
                .subscribe({ preferenceProvider.setCategoryOnBoardingDone(true) },
                        { throwable ->
                            Timber.e(throwable, "Cannot set onboarding as done")
                        })

        // Once onboarding is done, each reconnection waits for a resumed activity and then fetches
        // more articles. Because the resumed stream replays, a reconnection while resumed fetches
        // at once, and after that every later resume fetches again until the next reconnection
        // replaces it through switchMap.
        s += preferenceProvider.isCategoryOnBoardingDoneOnceAndStream()
                .subscribeOn(schedulers.computation())
                .observeOn(schedulers.computation())
                .filter(Functional.ifTrue())
                .switchMap { getNetworkConnectedStream() }
                .switchMap { getResumedActivityStream() }
                .subscribe({ myNewsArticleService.fetchArticles(Trigger.FETCH_MORE) },
                        { throwable ->
                            Timber.e(throwable, "Cannot download articles")
                        })

        // When the onboarding gets completed, submit a user event telling whether it was done automatically.
        s += preferenceProvider.isCategoryOnBoardingDoneOnceAndStream()
                .startWith(true)
                .distinctUntilChanged()
                .skip(1)
                .filter(Functional.ifTrue())
                .map { preferenceProvider.isUserAutoOnBoarded() }
                .subscribeOn(schedulers.computation())
                .observeOn(schedulers.computation())
                .subscribe(
                        { autoOnBoarded ->
                            sendOnBoardingCompletedUserEvent(autoOnBoarded)
                        },
                        { throwable ->
                            Timber.e(throwable, "Cannot send onboarding completed user event")
                        })

        // Store the SeenMyNewsArticle events coming from the page changes.
        s += getSeenMyNewsArticleStream()
                .subscribeOn(schedulers.computation())
                .observeOn(schedulers.computation())
                .subscribe( { seenMyNewsArticle ->
                    seenMyNewsArticleStore.put(seenMyNewsArticle)
                }, { throwable ->
                    Timber.e(throwable, "Cannot save seen article in db")
                })

        // Fetches ads once the My News page is shown.
        s += waitForMyNewsPageV2()
                .observeOn(schedulersV2.computation)
                .andThen(advertisementFetcherInteractor.fetchAds())
                .subscribeOn(schedulersV2.computation)
                .observeOn(schedulersV2.computation)
                .subscribe({ }, { throwable ->
                    Timber.e(throwable, "Cannot fetch ad for My News")
                }).toV1Subscription()


        // Send persona events for the selected viewpager positions.
        s += personaUseCase.execute(viewPagerListener.getSelectedPositionStream())
                .concatMapCompletable { sendPersonaEventUseCase.execute(it) }
                .subscribeOn(schedulersV2.computation)
                .observeOn(schedulersV2.computation)
                .subscribe({ }, { throwable ->
                    Timber.e(throwable, "Cannot determine user persona")
                }).toV1Subscription()

        // Looks only at the first page navigation request; if it targets a page other than MYNEWS,
        // the WTK receiver is told the next receive is not the first.
        s += homeNavigationProvider.navigatePageStreamV2
                .take(1)
                .filter { it.page != MYNEWS }
                .subscribeOn(schedulersV2.computation)
                .observeOn(schedulersV2.computation)
                .subscribe({
                    // Runs at most once per subscription because of take(1) above.
                    doNotResetStrategyForMyNews()
                }, { throwable ->
                    Timber.e(throwable, "Cannot set refresh type for MyNews")
                }).toV1Subscription()

        // Combines the configured ad positions, the selected pager positions and the current
        // displayables, and reports every ad slot the use case says was reached with its type and
        // position.
        s += getAdvertSlot(
                advertisementPosition.toV2Observable(),
                viewPagerListener.getSelectedPositionStream(),
                displayablesInfoProvider.currentDisplayablesStream
                        .toV2Observable()
                        .map { it }
        )
                .subscribeOn(schedulersV2.computation)
                .observeOn(schedulersV2.computation)
                .subscribe(
                    { advertSlotReached ->
                        advertisementEventsInteractor.sendAdSlotEvent(
                            advertSlotReached.advertisementType,
                            advertSlotReached.position
                        )
                    },
                    { throwable ->
                        Timber.e(throwable, "Cannot send advert slot event")
                    })
                .toV1Subscription()

        // On every resume, runs the interstitial post-processing for the My News mode; errors are
        // only logged and end this subscription.
        s += getResumedActivityStream()
                .toV2Observable()
                .flatMapCompletable {
                    // Returns a Completable, so nothing is emitted downstream and only completion
                    // or error matters.
                    postProcessInterstitialUseCase(AdInterstitialMode.MyNewsIntersitialMode)
                }
                .subscribe({
                    // do nothing
                }, { t ->
                    Timber.e(t, "Cannot process interstitial ad")
                })
                .toV1Subscription()

        // Added to the same composite, so it shares the lifetime of the subscriptions above.
        subscribeToTeaserReadUserEvents(s)
    }

    // Pairs SelectedDisplayable intentions with the current page so the interactor can send
    // teaser-read events for My News.
    private fun subscribeToTeaserReadUserEvents(s: CompositeSubscription) {
        // Intentions are observed on the computation scheduler before being filtered by type, so
        // dispatchIntention can be called from any thread.
        s += newsEventsStreamsInteractor.trackMyNewsTeaserReadStream(
                intentionStream
                        .observeOn(schedulersV2.computation)
                        .ofType(SelectedDisplayable::class.java),
                homeNavigationProvider
                        .currentPageOnceAndStreamV2
                        .toObservable()
            )
                    .subscribeOn(schedulersV2.computation)
                    .observeOn(schedulersV2.computation)
                    .subscribe({
                        // do nothing
                    }, { t ->
                        Timber.e(t, "Cannot send teaser read event from My News")
                    })
                    .toV1Subscription()
    }

    // Any object is accepted, but only SelectedDisplayable instances have an effect.
    override fun dispatchIntention(intention: Any) { intentionStream.onNext(intention) }

    // Tells the WTK receiver that the next receive is not the first one.
    private fun doNotResetStrategyForMyNews() {
        wtkArticleReceiver.setIsFirstReceive(false)
    }

    // Completes as soon as the current page is MYNEWS, right away if it already is; the RxJava 2
    // takeUntil predicate passes the matching item and then completes, and ignoreElements turns
    // this into a Completable used to delay the ad fetch.
    private fun waitForMyNewsPageV2() =
            homeNavigationProvider.currentPageOnceAndStreamV2
                .choose()
                    .takeUntil(Predicate { it == MYNEWS })
                    .ignoreElements()

    // Emits MYNEWS every time the page stream reports that page, so each arrival on My News
    // restarts feature discovery.
    private fun userNavigatedToMyNewsPageStream(): Observable<HomePage> =
            homeNavigationProvider.currentPageOnceAndStream
                    .choose()
                    .filter(MYNEWS::equals)

    // Returns an empty bundle, so nothing specific to this view model is saved as state.
    override fun getRetainedState() = BundleImmutable()

    // Pairs each displayable list with the forced position, lets a pending initial position
    // override it, and maps the result to a ViewPagerInstruction. If the initial id sits at index
    // 3, the first instruction gets position 3; later ones read none and fall back to the forced
    // position.
    override fun getViewPagerInstructionStream() =
            Observable.combineLatest(
                displayablesInfoProvider.currentDisplayablesStream
                        .map { it.toList() },
                forcedPositionOnceAndStream.asObservable(schedulers.computation()),
                { displayables: List<Displayable>,
                  forcePosition: Option<Int> ->
                    Pair(displayables, forcePosition)
                }
            ).switchMap { pair ->
                overridePositionWithInitialOnce(pair)
            }.map({
                // A none position becomes null here, meaning the pager keeps its current position.
                ViewPagerInstruction(it.first!!, it.second?.orNull())
            })

    // getInitialPositionOnce is subscribed anew for every combined emission, but because it clears
    // the stored id only the first call can return Some.
    private fun overridePositionWithInitialOnce(pair: Pair<List<Displayable>, Option<Int>>) =
        getInitialPositionOnce().map { initialPositionOverride ->
            Pair<List<Displayable>, Option<Int>>(
                    pair.first,
                    if (initialPositionOverride.isSome()) initialPositionOverride else pair.second)
        }

    // Outside My News the button is always visible; on My News it is visible only while the
    // current card is a WTK displayable. It starts as true and drops repeats.
    override fun isMoreButtonVisibleOnceAndStream() =
            homeNavigationProvider.currentPageOnceAndStream
                    .choose()
                    .switchMap { shouldShowMoreButtonForPage(it) }
                    .startWith(true)
                    .distinctUntilChanged()!!

    // Starts with MAIN so the badge has a value before any page is reported, then shows it only
    // when the more button is visible and the read-it-later use case reports true.
    override fun isRilBadgeVisibleOnceAndStream() =
            homeNavigationProvider.currentPageOnceAndStream
                    .choose()
                    .startWith(MAIN)
                    .switchMap(this@MyNewsViewModel::shouldShowMoreButtonForPage)
                    .switchMap(this@MyNewsViewModel::rilBadgeVisibility)

    // Both flags must be true for the badge to show.
    private fun rilBadgeVisibility(
        isMenuVisible: Boolean
    ) = readItLaterUnreadCountUseCase.execute()
        .map { isBadgeVisible -> isBadgeVisible && isMenuVisible }
        .toV1Observable(BackpressureStrategy.LATEST)

    // Any page other than MYNEWS maps to a single true value.
    private fun shouldShowMoreButtonForPage(homePage: HomePage): Observable<Boolean> = when (homePage) {
        MYNEWS ->
            getCurrentDisplayableInViewPagerStream()
                    .map { it.type() == Type.WTK }
        else -> Observable.just(true)
    }

    // Feeds every stream that depends on the visible card.
    override fun setCurrentDisplayableInViewPager(displayable: Displayable) =
            currentDisplayableInViewPagerStreamProxy.publish(displayable)

    // Out-of-range positions fall back to 0: (5, 5) gives 0, (-2, 5) gives 0, (3, 5) gives 3, and
    // with no items any position gives 0.
    override fun getValidViewPagerPosition(position: Int, itemCount: Int) =
            Math.max(0, if (position >= itemCount) 0 else position)

    // Passes the pager contents on to the info setter and records the position, which feeds
    // getCurrentPositionOnceAndStream and the forcing logic.
    override fun setCurrentViewPagerInfo(displayablesInViewPager: Collection<Displayable>, position: Int) {
        viewPagerInfoSetter.setViewPagerInfo(displayablesInViewPager, position)
        displayablesInfoProvider.setCurrentPosition(position)
    }

    // Triggers the FETCH_INITIAL fetch only when the launch intent and state allow it, as checked
    // by shouldFetchArticles.
    override fun fetchInitialArticles(activityLaunchIntent: Option<IntentImmutable>) {
        if (activityLaunchIntent.shouldFetchArticles()) {
            myNewsArticleService.fetchArticles(Trigger.FETCH_INITIAL)
        }
    }

    /**
     * Fetch articles if:
     * - The app is not launched via an open article intent
     * - The app is not launched via Push Notification
     * - There is no retained state
     * - The user has done category onboarding
     */
    private fun Option<IntentImmutable>.shouldFetchArticles(): Boolean =
            !IntentHelper.isOpenArticleIntent(this) &&
            !IntentHelper.isPushNotificationIntent(this) &&
            !hasState() &&
            preferenceProvider.isCategoryOnBoardingDone()

    // Every aggregated list gets a loading placeholder if it is empty, and its loading item
    // re-identified by modifyLoading.
    private fun displayableCollectionStream() =
        displayableAggregator.getDisplayablesOnceAndStream()
                .map { displayableCollection ->
                    ArrayList(decorateWithLoadingScreenIfNeeded(displayableCollection))
                }.map { displayableCollection ->
                    modifyLoading(displayableCollection)
                }

    // Returns the input unchanged unless it is empty.
    private fun decorateWithLoadingScreenIfNeeded(
        displayables: Collection<Displayable>
    ): Collection<Displayable> {
        var result = displayables

        if (result.isEmpty()) {
            // An empty list becomes a single LOADING item with id LOADING_0 and no model, so the
            // pager always has something to show.
            result = listOf(Displayable
                    .builder()
                    .model(Option.none())
                    .type(Type.LOADING)
                    .id("${Type.LOADING.name}_0")
                    .build())
        }

        return result
    }

    // Starts with Some(0) when there is no retained state and with none when there is, so a fresh
    // screen opens on the first card while a restored one keeps its place; distinctUntilChanged
    // drops repeats.
    private fun forcePositionOnceAndStream() =
            Observable.merge(positionStream(), getResetPositionDueRefreshStream())
                    .startWith(if (hasState()) { Option.none<Int>() } else { 0.asObj() })
                    .distinctUntilChanged()

    // Merges transition, open-article and page-switch requests; switchMap drops a pending request
    // as soon as a newer one arrives.
    private fun positionStream() =
            Observable.merge(
                    getTransitionToPositionStream(),
                    getScrollToArticleStream(),
                    getResetPositionDueToPageSwitchStream())
                    .switchMap { getTakeUntilViewPagerSetsForcedPositionStream(it) }

    // Keeps forcing the position until the view pager reports it as its current one.
    private fun getTakeUntilViewPagerSetsForcedPositionStream(newPosition: Int): Observable<Option<Int>> =
        getCurrentPositionOnceAndStream()
            .map({ currentPosition: Int ->
                choosePosition(currentPosition, newPosition)
            })
            .takeUntil { !it.isSome() }

    // Reads the current position once and shifts it by one in the requested direction.
    private fun applyTransitionOnce(transition: ICardTransitionInteractor.Transition): Observable<Int> =
            getCurrentPositionOnceAndStream()
                    .take(1)
                    .map { currentPosition: Int ->
                        when (transition) {
                            // May point past the last item; nothing here checks the upper bound.
                            ICardTransitionInteractor.Transition.NEXT -> currentPosition + 1
                            // Gives -1 at position 0, which getTransitionToPositionStream filters
                            // out.
                            ICardTransitionInteractor.Transition.PREVIOUS -> currentPosition - 1
                        }
                    }

    // Tags the onboarding-aborted event only while category onboarding is still incomplete.
    override fun setPauseAnalytics() {
        if (!preferenceProvider.isCategoryOnBoardingDone()) {
            sendOnBoardingPausedAnalytics(eventsAnalytics)
        }
    }

    // Passes on only scroll requests aimed at the My News page.
    override fun getScrollToNextItemStream() =
            homeNavigationProvider.scrollRequestStream
                    .filter { MYNEWS == it }

    override fun newPageSelected(displayable: Displayable) {
    }

    // Loads the categories once, keeps the selected main ones and tags the onboarding-completed
    // event with their count and ids; this subscription is not added to the composite.
    private fun sendOnBoardingCompletedEvent() =
            categoryDataModel.getOrFetchCategoriesOnce()
                    .map { getSelectedCategories(it) }
                    .map { getCategoryEventAttributes(it) }
                    .subscribe({ attributes ->
                        eventsAnalytics.tagEvent("Onboarding completed", attributes)
                    }, { throwable ->
                        Timber.e(throwable, "Cannot send onboarding completed event")
                    })

    // Only WELL_DONE cards send events; ADVERTISEMENT and WTK cards that pass
    // isDisplayableTrackable are ignored here.
    private fun sendTeaserSeenEvent(type: Type) {
        when (type) {
            Type.WELL_DONE -> sendWellDoneEvents()
            else -> {}
        }
    }

    // Sends both an event and a screen tag for the WELL_DONE card.
    private fun sendWellDoneEvents() {
        eventsAnalytics.tagEvent("No low content my news viewed")
        eventsAnalytics.tagScreen("NO LOW")
    }

    // Creates an onboarding_completed user event whose type is auto or manual and sends it.
    private fun sendOnBoardingCompletedUserEvent(isAutoOnboarded: Boolean) {
        val event = onboardingEventProviderFactory
                .create("onboarding_completed")
                .from(getOnBoardingType(isAutoOnboarded))

        userEventAnalytics.send(event)
    }

    // Infonline is told about the resume unless this is the first resume after an open-article
    // launch; every later resume is reported.
    override fun setActivityResumed(intent: Option<IntentImmutable>) {
        if (!IntentHelper.isOpenArticleIntent(intent) || !isActivityInitiallyResumed) {
            infonlineAdapter.setActivityResumed()
        }

        // Cleared after the check so only the first call can skip the Infonline resume.
        isActivityInitiallyResumed = false

        // Marks the activity as resumed, which drives the reconnection fetch and the interstitial
        // processing.
        pausedOnceAndStream.onNext(false)
    }

    // Marks the activity as paused, which stops getResumedActivityStream from emitting.
    override fun setActivityPaused() = pausedOnceAndStream.onNext(true)

    // Returns true while the current page is MYNEWS; otherwise dismisses the discovery through the
    // given action and returns false.
    private fun validateIsMyNews(dismissAction: FeatureDiscoveryDismissAction) =
            homeNavigationProvider.currentPage
                    .filter(MYNEWS::equals)
                    .ifNone { dismissAction.dismiss() }
                    .isSome()

    // startWith(none) plus buffer(2, 1) pairs each page with the one before it; only a MYNEWS to
    // MAIN change emits Unit. The sequence MAIN, MYNEWS, MAIN gives pairs (none, MAIN), (MAIN,
    // MYNEWS) and (MYNEWS, MAIN), and only the last one emits.
    override fun didNavigateAwayFromMyNews() =
            homeNavigationProvider.currentPageOnceAndStream
                    .toV2Observable()
                    .startWith(Option.none<HomePage>())
                    .buffer(2, 1)
                    .map {
                        // The first and last entries of the window are the previous and current
                        // page; a one-item window at the end has both equal and never matches.
                        IndexChange(it.first().orNull(), it.last().orNull())
                    }.filter { (prevIndex, currentIndex) ->
                        prevIndex == MYNEWS && currentIndex == MAIN
                    }.map { }!!

    // Only when remote config enables feature discovery, merges the discovery targets for the
    // blacklist, interested and deep-dive icons.
    override fun showFeatureDiscovery() =
        remoteConfigService.isFeatureDiscoveryEnabled()
            .filter { it }
            .flatMap {
                // The fully qualified RxJava 2 Observable is used because this file imports the
                // RxJava 1 one.
                io.reactivex.Observable.merge(
                        showFeatureDiscovery(
                            R.drawable.ic_article_blacklist,
                            FeatureDiscoveryInteractor.FeatureDiscoveryConfig.MY_NEWS_BLACKLIST_ICON),
                        showFeatureDiscovery(
                            R.drawable.ic_article_favorite,
                            FeatureDiscoveryInteractor.FeatureDiscoveryConfig.MY_NEWS_INTERESTED_ICON),
                        showDeepDiveFeatureDiscovery())
                    }!!

    // Deep dive uses the same flow as the two icon discoveries, with its own icon and config.
    private fun showDeepDiveFeatureDiscovery() =
            showFeatureDiscovery(R.drawable.ic_action_deep_dive,
                    FeatureDiscoveryInteractor.FeatureDiscoveryConfig.DEEP_DIVE_ICON)

    // Each arrival on My News follows the current displayable; for WTK cards it waits for
    // scrolling to go idle, asks the interactor whether this config should be shown, checks that
    // My News is still the page (dismissing otherwise) and emits a target model with the icon.
    private fun showFeatureDiscovery(
        @DrawableRes image: Int,
        config: FeatureDiscoveryInteractor.FeatureDiscoveryConfig
    ): io.reactivex.Observable<FeatureDiscoveryTargetModel> = userNavigatedToMyNewsPageStream()
        .onBackpressureLatest()
        .concatMap {
            // concatMap handles arrivals in order, starting the next inner stream only after the
            // previous one completes.
            getCurrentDisplayableInViewPagerStream()
        }
        .toV2Observable()
        .filter { it.type() == Type.WTK }
        .concatMap { scrollingIdleListener.waitForIdle() }
        .concatMap { featureDiscoveryInteractor.shouldShow(config) }
        .filter { validateIsMyNews(it) }
        .map { FeatureDiscoveryTargetModel(image, config, it) }


    // Skips the current list, then waits for the first non-empty one and completes with the given
    // flag; used after an invalidation so the reset waits for refreshed content.
    private fun waitUntilLoadingFinished(shouldResetPositionToZero: Boolean): Maybe<Boolean> =
        displayablesInfoProvider.currentDisplayablesStream
            // Wait one emit(so collection clear) and then for nonempty collection
            .toV2Observable()
            .skip(1)
            .filter { it.isNotEmpty() }
            .firstElement()
            .map({ shouldResetPositionToZero })

    // Holds the previous and current page for didNavigateAwayFromMyNews and is destructured in its
    // filter.
    private data class IndexChange(
        val prevIndex: HomePage?,
        val currentIndex: HomePage?)

    // Pure helpers that do not touch instance state.
    companion object {

        // Falls back to the first position when the article is not in the collection.
        private fun getPositionOfArticleInModel(articleId: String, displayableCollection: Collection<Displayable>): Int {
            // Matches by displayable id; for an id at index 2 this returns 2.
            val position = displayableCollection.indexOfFirst { isDisplayableEqual(articleId, it) }

            // An id that is not found maps to the first position.
            return if (position != -1) position else 0
        }

        // Leaves a list without a LOADING item unchanged.
        private fun modifyLoading(list: List<Displayable>): List<Displayable> {
            val loadingIndex = list.indexOfFirst { it.type() == Type.LOADING }

            // Only the first LOADING item found is replaced.
            return if (loadingIndex != -1) modifyLoading(list, loadingIndex) else list
        }

        // An absent page counts as not My News.
        private fun isCurrentPageMyNews(currentPage: Option<HomePage>): Boolean =
                currentPage.match({ it == MYNEWS }) { false }

        // Emits the article held by the displayable, or logs a warning and emits nothing when the
        // model is missing or not an Article.
        private fun getArticleObservable(displayable: Displayable): Observable<Article> =
                displayable.model()
                        .ofType(Article::class.java)
                        .ifNone { Timber.w("Displayable has no article model.") }
                        .match({ Observable.just(it) }, { Observable.empty<Article>() })

        // Public so it can be used outside this class; only ADVERTISEMENT, WTK and WELL_DONE cards
        // count as trackable.
        fun isDisplayableTrackable(displayable: Displayable) =
                displayable.type() == Type.ADVERTISEMENT || displayable.type() == Type.WTK ||
                        displayable.type() == Type.WELL_DONE

        // Replaces the loading item with a new one whose id depends on the list content.
        private fun modifyLoading(list: List<Displayable>, loadingIndex: Int): List<Displayable> =
                ArrayList(list)
                        .apply {
                            // The new item's id depends on where the loading item sits.
                            val newLoading =
                                    createLoading(this, loadingIndex)

                            // Replaces it in a copy so the input list is never changed.
                            this[loadingIndex] = newLoading
                        }

        // A LOADING item at the front always gets id LOADING_0; elsewhere its index is used, so
        // [A, B, LOADING] yields LOADING_2 and a lone [LOADING] yields LOADING_0. The list is
        // never empty here because a LOADING item was found.
        private fun createLoading(list: List<Displayable>, loadingIndex: Int): Displayable =
                list.firstOrNull()?.type()
                        .asObj()
                        .filter { it == Type.LOADING }
                        .match({ 0 }) { loadingIndex }
                        .let {
                            Displayable
                                    .builder()
                                    .id("${Type.LOADING.name}_$it")
                                    .type(Type.LOADING)
                                    .model(Option.none())
                                    .build()
                        }

        // Keeps only categories that are both selected and main categories.
        private fun getSelectedCategories(categories: List<Category>): List<Category> =
            categories.filterTo(ArrayList<Category>(), { category: Category -> category.isSelected() && category.isMainCategory() })

        // Returns none once the pager already shows the requested position, which ends the forcing
        // stream; otherwise returns the requested position again.
        private fun choosePosition(currentPosition: Int, newPosition: Int): Option<Int> =
                if (currentPosition == newPosition) {
                    Option.none()
                } else {
                    newPosition.asObj()
                }

        // Compares by id only.
        private fun isDisplayableEqual(articleId: String, displayable: Displayable) =
                displayable.id() == articleId

        // Wraps the displayable only while the page is MYNEWS, which choose() then unwraps.
        private fun teaserShown(displayable: Displayable, currentPageOption: Option<HomePage>): Option<Displayable> =
                if (isCurrentPageMyNews(currentPageOption)) {
                    displayable.asObj()
                } else {
                    Option.none()
                }

        // Takes the analytics instance as an argument because companion functions cannot reach
        // instance fields.
        private fun sendOnBoardingPausedAnalytics(
            eventsAnalytics: IEventsAnalytics
        ) =
                eventsAnalytics.tagEvent("Onboarding aborted (pause)")

        // Builds the count entry plus one entry per category mapping its id to itself; ids a and b
        // give Number of categories=2, a=a, b=b.
        private fun getCategoryEventAttributes(selectedCategories: List<Category>): Map<String, String> {
            val attributes = mutableMapOf("Number of categories" to selectedCategories.size.toString())

            attributes += selectedCategories.associateBy(Category::id, Category::id)

            return attributes
        }

        // Maps the auto-onboarding flag to the type string sent with the user event.
        private fun getOnBoardingType(isAutoOnboarded: Boolean): String =
                if (isAutoOnboarded) {
                    "auto"
                } else {
                    "manual"
                }
    }
}
