/*
 * Drives one My News article card that can expand a deep-dive area of explore stories, adding to
 * the base article view model. Each public click method pushes into its own proxy or subject.
 * subscribeToData wires each one into an Rx pipeline, held in the caller's CompositeSubscription,
 * that navigates, opens the browser, records analytics or changes interest and read-it-later
 * state. Expansion state lives in expansionClickProxy. The view model registers itself for back
 * handling while expanded and unregisters on collapse and dispose. RxJava 1 and 2 streams are
 * mixed, so RxJava 2 subscriptions are converted with toV1Subscription before being added.
 */
package de.caldetix.yana.internal.viewmodels

import android.view.View

import androidx.core.util.Pair

import de.caldetix.yana.R
import de.caldetix.yana.activities.StreamActivity
import de.caldetix.yana.ads.interstitial.AdInterstitialMode
import de.caldetix.yana.ads.interstitial.IPreProcessInterstitialUseCase
import de.caldetix.yana.analytics.Analytics
import de.caldetix.yana.analytics.AnalyticsEvent
import de.caldetix.yana.analytics.IEventAttributesFactory
import de.caldetix.yana.analytics.IEventsAnalytics
import de.caldetix.yana.browser.IArticleBrowserInteractor
import de.caldetix.yana.common.interactors.IArticleInterestedInteractor
import de.caldetix.yana.common.models.tags.ExploreStoryModel
import de.caldetix.yana.common.providers.interfaces.IArticleLabelInteractor
import de.caldetix.yana.common.providers.interfaces.IDisplayProvider
import de.caldetix.yana.common.readitlater.IArticleMarkedAsReadItLaterUseCase
import de.caldetix.yana.common.readitlater.IReadItLaterClickUseCase
import de.caldetix.yana.common.usecase.IChromeCustomTabsFailedToOpenUseCase
import de.caldetix.yana.common.usecase.IGetMyNewsArticlePositionUseCase
import de.caldetix.yana.common.usecase.IScrollToNextInteractor
import de.caldetix.yana.imagepreview.usecase.IGetArticleImageUseCase
import de.caldetix.yana.internal.beans.Article
import de.caldetix.yana.internal.beans.Event
import de.caldetix.yana.internal.interactors.interfaces.IDeepDiveEventsInteractor
import de.caldetix.yana.internal.interactors.interfaces.IDisplayablesInfoProvider
import de.caldetix.yana.internal.interactors.interfaces.IExploreStoriesInteractor
import de.caldetix.yana.internal.models.IArticleInterestDataModel
import de.caldetix.yana.internal.models.IBlacklistedSourcesDataModel
import de.caldetix.yana.internal.models.IntentImmutable
import de.caldetix.yana.internal.navigation.IBackNavigationUseCase
import de.caldetix.yana.internal.navigation.IHomeNavigationInteractor
import de.caldetix.yana.internal.navigation.IOnBackClickListener
import de.caldetix.yana.internal.providers.IDeviceCapabilitiesProvider
import de.caldetix.yana.internal.providers.IHtmlProvider
import de.caldetix.yana.internal.providers.INavigationProvider
import de.caldetix.yana.internal.providers.INetworkStatusProvider
import de.caldetix.yana.internal.providers.IResourceProvider
import de.caldetix.yana.internal.providers.ITimeProvider
import de.caldetix.yana.internal.providers.IToastProvider
import de.caldetix.yana.internal.providers.interfaces.ICategoryTranslationProvider
import de.caldetix.yana.internal.providers.interfaces.IPreferenceProvider
import de.caldetix.yana.internal.providers.interfaces.ISchedulerProvider
import de.caldetix.yana.internal.providers.interfaces.ISchedulers
import de.caldetix.yana.internal.providers.onactivityresult.IOnActivityResultProvider
import de.caldetix.yana.internal.rx.choose
import de.caldetix.yana.internal.stream.StreamActivityPayload
import de.caldetix.yana.internal.ui.transition.ReflowText
import de.caldetix.yana.internal.utils.asObj
import de.caldetix.yana.internal.utils.option.Option
import de.caldetix.yana.internal.utils.rx.IRxProxy
import de.caldetix.yana.internal.utils.rx.RxCacheProxy
import de.caldetix.yana.internal.utils.rx.RxProxy
import de.caldetix.yana.internal.utils.rx.extensions.plusAssign
import de.caldetix.yana.internal.utils.rx.extensions.toV1Single
import de.caldetix.yana.internal.utils.rx.extensions.toV1Subscription
import de.caldetix.yana.internal.utils.rx.extensions.toV2Observable
import de.caldetix.yana.network.api.json.ArticleEvent
import de.caldetix.yana.remoteconfig.IRemoteConfigService
import de.caldetix.yana.remoteconfig.PropertyUnsafe
import de.caldetix.yana.share.IShareInteractor
import de.caldetix.yana.source.blacklisted.IBlacklistApplyService
import de.caldetix.yana.source.blacklisted.IBlacklistSourceChangeDataModel
import de.caldetix.yana.source.blacklisted.IBlacklistedInteractor
import de.caldetix.yana.usecase.IShouldShowBottomAdUseCase

import io.reactivex.Single
import io.reactivex.subjects.PublishSubject

import java.util.concurrent.TimeUnit

import kotlin.collections.mapOf

import rx.Observable
import rx.subscriptions.CompositeSubscription

class MyNewsDeepDiveArticleViewModel(
    article: Article,
    launcherId: Option<String>,
    analytics: Analytics<in Event>,
    resourceProvider: IResourceProvider,
    private val navigationProvider: INavigationProvider,
    shareInteractor: IShareInteractor,
    timeProvider: ITimeProvider,
    private val schedulersProvider: ISchedulerProvider,
    private val schedulers: ISchedulers,
    displayProvider: IDisplayProvider,
    deviceCapabilitiesProvider: IDeviceCapabilitiesProvider,
    eventFactory: ArticleEvent.ArticleEventFactory,
    categoryTranslationProvider: ICategoryTranslationProvider,
    articleInterestDataModel: IArticleInterestDataModel,
    private val eventsAnalytics: IEventsAnalytics,
    eventAttributesFactory: IEventAttributesFactory,
    private val eventsInteractor: IDeepDiveEventsInteractor,
    private val browserInteractor: IArticleBrowserInteractor,
    blacklistSourceChangeDataModel: IBlacklistSourceChangeDataModel,
    blacklistedSourcesDataModel: IBlacklistedSourcesDataModel,
    htmlProvider: IHtmlProvider,
    private val toastProvider: IToastProvider,
    preferenceProvider: IPreferenceProvider,
    scrollToNextInteractor: IScrollToNextInteractor,
    private val homeNavigationProvider: IHomeNavigationInteractor,
    blacklistApplyService: IBlacklistApplyService,
    private val blacklistedInteractor: IBlacklistedInteractor,
    private val remoteConfigService: IRemoteConfigService,
    interestedInteractor: IArticleInterestedInteractor,
    private val networkStatusProvider: INetworkStatusProvider,
    private val exploreStoriesInteractor: IExploreStoriesInteractor,
    private val articleLabelInteractor: IArticleLabelInteractor,
    isArticleInterestedEnabled: Boolean,
    private val isDeepDiveButtonEnabled: Boolean,
    propertyDeepDiveInCardEnabled: Boolean,
    private val backNavigationUseCase: IBackNavigationUseCase,
    private val displayablesInfoProvider: IDisplayablesInfoProvider,
    articleImageUseCase: IGetArticleImageUseCase,
    isMarkedUseCase: IArticleMarkedAsReadItLaterUseCase,
    private val readItLaterClickUseCase: IReadItLaterClickUseCase,
    private val rx2Schedulers: ISchedulers,
    private val webViewBrowserInteractor: IArticleBrowserInteractor,
    private val resultProvider: IOnActivityResultProvider,
    private val cctFailedToOpenUseCase: IChromeCustomTabsFailedToOpenUseCase,
    shouldShowBottomAdUseCase: IShouldShowBottomAdUseCase,
    getMyNewsArticlePositionUseCase: IGetMyNewsArticlePositionUseCase,
    private val preProcessInterstitialUseCase: IPreProcessInterstitialUseCase
) : MyNewsArticleViewModel(
    article,
    launcherId,
    analytics,
    eventFactory,
    navigationProvider,
    shareInteractor,
    resourceProvider,
    timeProvider,
    categoryTranslationProvider,
    articleInterestDataModel,
    schedulersProvider,
    schedulers,
    eventsAnalytics,
    eventAttributesFactory,
    deviceCapabilitiesProvider,
    blacklistSourceChangeDataModel,
    blacklistedSourcesDataModel,
    htmlProvider,
    toastProvider,
    preferenceProvider,
    blacklistApplyService,
    blacklistedInteractor,
    remoteConfigService,
    interestedInteractor,
    isArticleInterestedEnabled,
    articleImageUseCase,
    isMarkedUseCase,
    shouldShowBottomAdUseCase,
    getMyNewsArticlePositionUseCase
), IOnBackClickListener {

    // Copy of the remote in-card flag. Both public visibility properties combine it with the
    // sponsored check.
    private val _shouldShowDeepDiveInCard = propertyDeepDiveInCardEnabled
    // region Rx

    private val expansionClickProxy: RxCacheProxy<Boolean> = RxCacheProxy.create(false)
    // Emits on every body tap. The handler reads the current expansion state to decide between
    // collapsing and opening the article.
    private val bodyLayoutClick: IRxProxy<Unit> = RxProxy.create()
    // Each published action feeds three separate subscriptions: an offline toast, the
    // stream-opened analytics event and the navigation itself.
    private val onExploreStoryClickProxy: IRxProxy<OpenStreamAction> = RxProxy.create()
    // Lazily created and emitted from onNext calls only, so it carries nothing until the
    // interested button is pressed.
    private val newBottomAreaInterestedClick: PublishSubject<Unit> by lazy { PublishSubject.create<Unit>() }
    // Exposed as-is by showInterestingPopupWindow. It fires after each interested-button press has
    // been handled.
    private val showInterestingPopupWindowSubject: PublishSubject<Unit> by lazy { PublishSubject.create<Unit>() }
    private val expandViewClick: IRxProxy<Unit> = RxProxy.create()
    private val openBrowseArticle: IRxProxy<Unit> = RxProxy.create()
    // Signals that the browser was asked to open the article. It is handed to the custom-tabs
    // failure use case together with activity results.
    private val openedArticleStream = PublishSubject.create<Unit>()
    private val publisherViewClick: PublishSubject<Unit> = PublishSubject.create<Unit>()
    private val categoryViewClick: PublishSubject<Unit> = PublishSubject.create<Unit>()
    // Each emission starts one read-it-later use case run for this article.
    private val readItLaterPublishStream = PublishSubject.create<Unit>()

    // endregion
    private val expansionStatus: Observable<Boolean> = expansionClickProxy.asObservable(schedulersProvider.computation()).distinctUntilChanged()

    // Built once at construction with this article's id and reused for every interested-button
    // click.
    private val interestingClickedAnalyticsEvent = AnalyticsEvent(
        "interesting_button_clicked",
        mapOf("id" to article.id())
    )

    // region Public variables and properties

    /**
     * Combines the flags [isDeepDiveButtonEnabled], [_shouldShowDeepDiveInCard]
     * and [hasSponsoredNoteType].
     */
    val shouldShowDeepDiveButton: Boolean
        get() = (isDeepDiveButtonEnabled &&
                !hasSponsoredNoteType &&
                !_shouldShowDeepDiveInCard)

    // In-card deep dive is shown only when the flag is on and the article is not sponsored; for
    // example, flag true on a sponsored article gives false.
    val shouldShowDeepDiveInCard: Boolean get() = _shouldShowDeepDiveInCard && !hasSponsoredNoteType

    // endregion

    override fun subscribeToData(s: CompositeSubscription) {
        // The base class subscriptions are added first, then this class's pipelines go into the
        // same composite.
        super.subscribeToData(s)
        // Each explore-story click asks for connectivity once, and only a false result shows the
        // backend-error toast on the UI thread. Navigation below makes its own connectivity check.
        s += onExploreStoryClickProxy.asObservable(schedulersProvider.computation()).flatMap {
            networkStatusProvider.isConnectedOnce().toObservable() }
            .filter { !it }
            .observeOn(schedulersProvider.ui())
            .subscribe(
                {
                    // The toast text comes from resources at emission time, not at subscription
                    // time.
                    toastProvider.showToast(
                        resourceProvider.getString(R.string.snackbar_error_backend),
                        IToastProvider.Length.SHORT
                    )
                },
                { it.printStackTrace() }
            )
        // The stream-opened event is sent for every click, whether or not the device is online.
        // The stream type comes from the payload in the intent extras.
        s += onExploreStoryClickProxy.asObservable(schedulersProvider.computation())
            .observeOn(schedulersProvider.computation())
            .subscribe(
                { eventsInteractor.sendDeepDiveStreamOpened(article, getStreamType(it), it.navigatedFrom) },
                { it.printStackTrace() }
            )

        // switchMap drops a pending connectivity check when a newer click arrives, so only the
        // latest action can navigate.
        s += onExploreStoryClickProxy.asObservable(schedulersProvider.computation()).switchMap(::getStoryModelWhenConnectedOnce)
            .observeOn(schedulersProvider.ui())
            .subscribe(
                ::navigateToStreamActivity,
                { it.printStackTrace() }
            )

        // Toggles by negating the cached state. With no cached value the default true negates to
        // false, so the first toggle collapses; a cached false becomes true and expands.
        s += expandViewClick.asObservable(schedulersProvider.computation())
            .observeOn(schedulersProvider.ui())
            // Toggle the current expansion state
            .map { expansionClickProxy.value.orDefault { true }.not() }
            .subscribe(::expandCollapseDeepDive, { it.printStackTrace() })
        // When expanded, a body tap only collapses; when not expanded it opens the article through
        // the same path as openArticle.
        s += bodyLayoutClick.asObservable(schedulersProvider.computation())
            .observeOn(schedulersProvider.ui())
            .map { expansionClickProxy.value.orDefault { false } }
            .subscribe(::collapseDeepDiveOrOpenArticle, { it.printStackTrace() })

        // Each expansion change restarts the listener through switchMap. While expanded, the first
        // swipe or tab switch collapses the area; a false value maps to never and cancels any
        // earlier listener.
        s += expansionClickProxy.asObservable(schedulersProvider.ui())
            .switchMap(::listenToPositionAndTabChange)
            .subscribe({ collapse() }, { it.printStackTrace() })

        // Takes only the current interest value per click instead of following later changes. A
        // missing value counts as not interested.
        s += newBottomAreaInterestedClick
            .flatMap {
                // take(1) ends the inner stream after one value so the flatMap does not pile up
                // live subscriptions across clicks.
                articleInterestOnceAndStream
                    .take(1)
                    .toV2Observable()
            }
            .map { it.orDefault { false } }
            //> if currently interested, reverse it
            .subscribeOn(rx2Schedulers.computation)
            .observeOn(rx2Schedulers.computation)
            .subscribe(
                ::revertInterestedAndShowPopupWindow,
                { it.printStackTrace() }
            ).toV1Subscription()

        // Only true values pass, so the expanded analytics event is sent on expansion and never on
        // collapse.
        s += expansionClickProxy.asObservable(schedulersProvider.computation())
            .subscribeOn(schedulersProvider.computation())
            .filter { it }
            .subscribe(
                { eventsInteractor.sendDeepDiveOptionsExpanded(article) },
                { it.printStackTrace() }
            )

        // throttleFirst ignores further clicks for one second after a click is accepted. Explore
        // stories are loaded before the browser opens, and openedArticleStream fires first so the
        // failure use case sees the open.
        s += openBrowseArticle.asObservable(schedulersProvider.computation())
            .throttleFirst(1000, TimeUnit.MILLISECONDS)
            .flatMapSingle { exploreStoriesInteractor.getExploreStoriesItems(article).toV1Single() }
            .subscribe(
                { items ->
                    openedArticleStream.onNext(Unit)
                    // The explore stories are passed to the browser only when
                    // getExploreStoryModelForArticle allows it, otherwise as none.
                    browserInteractor.open(article, launcherId, getExploreStoryModelForArticle(items))
                },
                { it.printStackTrace() }
            )

        // Runs interstitial preprocessing on the same clicks. It has its own one-second throttle,
        // independent of the browser pipeline above, and its result is ignored.
        s += openBrowseArticle.asObservable(schedulersProvider.computation()).toV2Observable()
            .throttleFirst(1000, TimeUnit.MILLISECONDS)
            .flatMapSingle { processArticleClick() }
            .subscribe({}, { it.printStackTrace() })
            .toV1Subscription()

        // Whenever the use case emits for the opened-article and activity-result streams, the
        // article is opened again with the web-view browser interactor, without a launcher id.
        s += cctFailedToOpenUseCase.invoke(openedArticleStream, resultProvider.onActivityResult())
            .subscribeOn(schedulers.computation)
            .observeOn(schedulers.computation)
            .subscribe(
                { webViewBrowserInteractor.open(article, Option.none()) },
                { it.printStackTrace() }
            ).toV1Subscription()

        // Looks up the publisher explore story on each publisher tap and routes it through the
        // normal explore-story click path. If no item has the publisher type, first throws and the
        // error reaches the error callback.
        s += publisherViewClick
            .flatMapSingle { retrievePublisherExploreStoryModel() }
            .subscribeOn(schedulers.computation)
            .observeOn(schedulers.computation)
            .subscribe(
                { exploreStoryModel -> onExploreStoryModelClick(exploreStoryModel) },
                { it.printStackTrace() }
            ).toV1Subscription()

        // The category lookup yields an Option, which passes through choose before it reaches the
        // same explore-story click path.
        s += categoryViewClick
            .flatMapSingle { retrieveCategoryExploreStoryModel() }
            .choose()
            .subscribeOn(schedulers.computation)
            .observeOn(schedulers.computation)
            .subscribe(
                { exploreStoryModel -> onExploreStoryModelClick(exploreStoryModel) },
                { it.printStackTrace() }
            ).toV1Subscription()

        // Each request runs the read-it-later use case as a Completable. Completion is ignored and
        // errors are only printed.
        s += readItLaterPublishStream
        .observeOn(schedulers.computation)
        .flatMapCompletable{
            // Runs for the article given at construction, not for any value carried by the click.
            readItLaterClickUseCase.invoke(article)
        }
        .subscribeOn(schedulers.computation)
            .subscribe(
                {  },
                { it.printStackTrace() }
            ).toV1Subscription()
    }

    // region Public Overrides

    override fun handleBackClick(): Boolean = expansionClickProxy.value
        .orDefault { false }
        .also { if (it) collapse() }

    // endregion
    // region Public methods

    fun bodyLayoutClick() = bodyLayoutClick.publish(Unit)

    // Only records the click; the toggle happens in the subscription built in subscribeToData.
    fun expandViewClick() = expandViewClick.publish(Unit)

    // Uses the source information provided by the base class for this article.
    fun blacklistSource() = blacklistedInteractor.setSourceBlacklisted(sourceInformation)

    // Emits on the computation scheduler used by the interested-button pipeline, so subscribers
    // that touch views must switch threads.
    fun showInterestingPopupWindow(): io.reactivex.Observable<Unit> = showInterestingPopupWindowSubject

    // Queues a publisher lookup; nothing happens unless subscribeToData has been called.
    fun onPublisherViewClick() {
        publisherViewClick.onNext(Unit)
    }

    // Queues a category lookup, which may end in no navigation when the label cannot be shown.
    fun onCategoryViewClicked() {
        categoryViewClick.onNext(Unit)
    }

    // Triggers the interest reversal, the popup signal and the analytics event in that order.
    fun newBottomAreaInterestingButtonClicked() {
        newBottomAreaInterestedClick.onNext(Unit)
    }

    // Feeds both the browser-open and the interstitial pipelines, each throttled to one accepted
    // click per second.
    fun openArticle() = openBrowseArticle.publish(Unit)

    // Unregisters from back handling before base disposal, so a disposed instance is not kept as a
    // back listener.
    override fun dispose() {
        backNavigationUseCase.unregisterFromBackAction(this)
        super.dispose()
    }

    // Changes only the expansion state; unlike collapse, it leaves the back-action registration as
    // it is.
    fun setCollapsed() {
        expansionClickProxy.publish(false)
    }

    // Builds the stream screen intent and publishes it. The three subscriptions on
    // onExploreStoryClickProxy handle analytics, connectivity and navigation.
    fun onExploreStoryModelClick(
        exploreStoryModel: ExploreStoryModel,
        publisherSharedElement: Pair<View, String>? = null,
        iconSharedElement: Pair<View, String>? = null,
        reflowable: ReflowText.Reflowable<*>? = null
    ) {
        // Only the transition names, the second element of each pair, go into the payload; the
        // views stay in the action.
        val streamActivityData = StreamActivityPayload(
            exploreStoryModel,
            publisherSharedElement?.second,
            iconSharedElement?.second
        )
        // The payload is stored under the stream_data key that getStreamType reads back.
        val intentBuilder = IntentImmutable.Builder().apply {
            withExtra("stream_data", streamActivityData)
            // Reflow transition extras are added only when a reflowable view is supplied.
            reflowable?.let {
                ReflowText.addExtras(this, it)
            }
        }
        // The action keeps the shared-element pairs so navigation can start a transition when both
        // are present.
        val openStreamAction = createOpenStreamAction(intentBuilder, publisherSharedElement, iconSharedElement)
        onExploreStoryClickProxy.publish(openStreamAction)
    }

    // In-card mode keeps only items whose type is topic; otherwise every item from the interactor
    // is returned unchanged.
    fun getExploreStoriesItems(): Single<List<ExploreStoryModel>> =
        exploreStoriesInteractor.getExploreStoriesItems(article)
            .map { viewItems ->
                if (shouldShowDeepDiveInCard) {
                    viewItems.filter { it.type == "topic" }
                } else {
                    viewItems
                }
            }

    // Expansion state as a distinct stream on the computation scheduler, so repeated equal values
    // are not re-emitted.
    fun getExpansionStatus(): Observable<Boolean> = expansionStatus

    // endregion
    // region Private internal methods

    private fun expand() {
        // The state is published first, then the view model registers itself so a back press
        // collapses the area.
        expansionClickProxy.publish(true)
        backNavigationUseCase.registerForBackAction(this)
    }

    // Mirrors expand: the state goes to false and the back listener is removed.
    private fun collapse() {
        expansionClickProxy.publish(false)
        backNavigationUseCase.unregisterFromBackAction(this)
    }

    private fun expandCollapseDeepDive(expand: Boolean) {
        // Receives the negated cached state from the expand-view pipeline.
        if (expand) expand() else collapse()
    }

    private fun collapseDeepDiveOrOpenArticle(expanded: Boolean) {
        // Receives the cached expansion state from the body-click pipeline, defaulting to not
        // expanded.
        if (expanded) collapse() else openArticle()
    }

    // Emits the action only when the one-time connectivity check returns true; otherwise the
    // stream completes empty and no navigation happens.
    private fun getStoryModelWhenConnectedOnce(action: OpenStreamAction): Observable<OpenStreamAction> =
        networkStatusProvider
            .isConnectedOnce()
            .toObservable()
            .filter { it }
            .map { action }

    private fun navigateToStreamActivity(item: OpenStreamAction) {
        // The shared-element transition is used only when both the publisher and icon pairs exist;
        // any missing pair falls back to a plain open.
        if (item.backgroundSharedElement != null && item.labelSharedElement != null) {
            navigationProvider.openActivity(
                item.intent, StreamActivity::class.java,
                listOf(item.backgroundSharedElement, item.labelSharedElement)
            )
        } else {
            navigationProvider.openActivity(item.intent, StreamActivity::class.java)
        }
    }

    // The parameter receives the expansion state: true waits for the first swipe or tab change and
    // then completes, false never emits.
    private fun listenToPositionAndTabChange(collapse: Boolean): Observable<Unit> = if (collapse) {
            getUserSwiped()
                .mergeWith(getUserSwitchTab())
                .take(1)
        } else {
            Observable.never()
        }

    // Returns the items only when explore stories are supported and the remote custom-tab flag is
    // on; for example, with the deep-dive button disabled and in-card off, none is returned even
    // if the flag is on.
    private fun getExploreStoryModelForArticle(
        items: List<ExploreStoryModel>
    ): Option<List<ExploreStoryModel>> =
        if (areExploreStoriesModelsSupported() &&
            PropertyUnsafe.asConstant(remoteConfigService.isCustomTabExploreStoriesEnabled)
        ) {
            // Wraps the full list as a present Option.
            items.asObj()
        } else {
            Option.none()
        }


    // distinctUntilChanged drops repeated positions, and skip(1) drops the first distinct value,
    // so only a later position change counts as a swipe.
    private fun getUserSwiped(): Observable<Unit> = displayablesInfoProvider
        .getCurrentPositionOnceAndStream()
        .distinctUntilChanged()
        .skip(1)
        .map { }

    // Any tab other than My News counts, and take(1) ends the stream after the first such tab.
    private fun getUserSwitchTab(): Observable<Unit> = homeNavigationProvider.currentPageOnceAndStream
        .choose()
        .filter { tab -> tab != HomeNavigationTab.MY_NEWS }
        .take(1)
        .map { }

    // Reads the payload back from the intent and falls back to EXPLORE_STORY_TYPE_UNDEFINED when
    // the extra is missing or has another type.
    private fun getStreamType(action: OpenStreamAction) =
        action.intent
            .extra("stream_data")
            .ofType(StreamActivityPayload::class.java)
            .map { it.streamData.type }
            .orDefault { EXPLORE_STORY_TYPE_UNDEFINED }

    // True when either the deep-dive button flag or the in-card display is on.
    private fun areExploreStoriesModelsSupported() =
        isDeepDiveButtonEnabled || shouldShowDeepDiveInCard

    private fun createOpenStreamAction(
        builder: IntentImmutable.Builder,
        publisherSharedElement: Pair<View, String>?,
        iconSharedElement: Pair<View, String>?
    ): OpenStreamAction {
        // The navigation position label distinguishes in-card clicks from card clicks.
        val navigationPosition = if (shouldShowDeepDiveInCard) "InCard" else "Card"
        return OpenStreamAction(
            builder.build(),
            publisherSharedElement,
            iconSharedElement,
            navigationPosition
        )
    }

    // Only clears interest when it was set; it never sets it. The popup signal and analytics event
    // fire on every call.
    private fun revertInterestedAndShowPopupWindow(wasInterested: Boolean) {
        if (wasInterested) setInterested(false)
        showInterestingPopupWindowSubject.onNext(Unit)
        reportInterestingClickEvent()
    }

    private fun reportInterestingClickEvent() {
        eventsAnalytics.tagEvent(interestingClickedAnalyticsEvent)
    }

    // A false label check leaves the Maybe empty, which becomes Option.none. Otherwise the first
    // category item is wrapped with asObj.
    private fun retrieveCategoryExploreStoryModel(): Single<Option<ExploreStoryModel>> {
        return articleLabelInteractor.canDisplayNoteTypeLabel(article)
            .filter { it }
            .flatMapSingleElement {
                exploreStoriesInteractor
                    .getExploreStoriesItems(article)
                    .map { items -> items.find { it.isCategory() }.asObj() }
            }
            .toSingle(Option.none())
    }

    // Loads the explore stories and returns the first item of the publisher type.
    private fun retrievePublisherExploreStoryModel(): Single<ExploreStoryModel> {
        return exploreStoriesInteractor.getExploreStoriesItems(article).map { items ->
            items.first { it.type == EXPLORE_STORY_TYPE_PUBLISHER }
        }
    }

    // Turns the preprocessing result into Unit, whether it emits a value or completes empty.
    private fun processArticleClick(): Single<Unit> =
        preProcessInterstitialUseCase
            .invoke(AdInterstitialMode.MyNewsIntersitialMode)
            .map { Unit }
            .toSingle(Unit)

    // Label text comes from the label interactor for this article.
    fun articleCategoryLabel(): Single<CharSequence> = articleLabelInteractor.getLabel(article)

    // An article without a note type counts as not sponsored.
    val hasSponsoredNoteType: Boolean
        get() = article.noteType()
            .map { it.isSponsored() }
            .orDefault {false}


    // Only emits the request; the use case runs on the computation scheduler in the subscription
    // built in subscribeToData.
    fun markArticleAsReadItLater() {
        readItLaterPublishStream.onNext(Unit)
    }
    // endregion


}
