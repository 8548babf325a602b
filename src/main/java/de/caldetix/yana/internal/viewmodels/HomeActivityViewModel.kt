/*
 * Turns the home screen's lifecycle calls, nav bar clicks, back presses and incoming intents into
 * navigation, analytics, status bar, survey session and onboarding effects. Public methods such as
 * onResume, onStart, handleIntentData and handleBackClick only publish events into RxProxy or
 * RxCacheProxy streams held as fields. subscribeToData then wires each of those streams into a
 * pipeline that it adds to the given CompositeSubscription. The navigation interactor owns the
 * current page: page changes it reports and nav bar clicks meet in one pipeline, which drops
 * events for the page already shown before calling goToPage on the UI scheduler. Back presses are
 * resolved from the last intent and the current page into one of three outcomes: leave top news
 * full screen, go to MAIN, or finish. The current page is saved into the retained state under
 * CURRENT_PAGE, and initializeWithPage and restoreHomePageAfterConfigChanged read it back.
 */
package de.caldetix.yana.internal.viewmodels

import android.view.View

import androidx.core.util.Pair

import de.caldetix.yana.R
import de.caldetix.yana.ads.IAdvertisementManagerProvider
import de.caldetix.yana.ads.dfp.DfpParametersInteractor
import de.caldetix.yana.analytics.DimensionId
import de.caldetix.yana.analytics.IEventsAnalytics
import de.caldetix.yana.analytics.Value
import de.caldetix.yana.android.services.FcmListenerService
import de.caldetix.yana.audiance.infonline.IInfonlineSurveySessionProvider
import de.caldetix.yana.audiance.infonline.IInfonlineSurveySessionProvider.InfonlineStatus
import de.caldetix.yana.common.interactors.FeatureDiscoveryInteractor.FeatureDiscoveryConfig
import de.caldetix.yana.common.interactors.dialog.IDialogAggregator
import de.caldetix.yana.common.interactors.interfaces.IFeatureDiscoveryInteractor
import de.caldetix.yana.common.interactors.interfaces.IHomeActivityDeepLinkInteractor
import de.caldetix.yana.common.interactors.interfaces.IHomeIntentInteractor
import de.caldetix.yana.common.interactors.interfaces.IPermissionsInteractor
import de.caldetix.yana.common.interactors.interfaces.IPhoneStateInteractor
import de.caldetix.yana.common.interactors.interfaces.IPopupMenuInteractor
import de.caldetix.yana.common.models.FeatureDiscoveryTargetModel
import de.caldetix.yana.common.providers.interfaces.IServiceEnablerProvider
import de.caldetix.yana.common.providers.interfaces.IStatusBarProvider
import de.caldetix.yana.common.readitlater.IReadItLaterUnreadCountUseCase
import de.caldetix.yana.common.readitlater.ReadItLaterViewState
import de.caldetix.yana.common.services.interfaces.IHomeResetService
import de.caldetix.yana.common.services.interfaces.ILocationInteractor
import de.caldetix.yana.common.topnews.mvi.EnterFullScreenState
import de.caldetix.yana.common.topnews.mvi.TopNewsState
import de.caldetix.yana.common.usecase.IReportNavBarEventsUseCase
import de.caldetix.yana.common.usecase.ISearchVisibilityUseCase
import de.caldetix.yana.common.viewmodels.pojos.HomePageEvent
import de.caldetix.yana.internal.disposables.IActivityDisposableProvider
import de.caldetix.yana.internal.interactors.dialog.IAutoOnboardingDialogInteractor
import de.caldetix.yana.internal.interactors.dialog.ISnackbarActionHandler
import de.caldetix.yana.internal.interactors.interfaces.IAutomaticOnBoardingProvider
import de.caldetix.yana.internal.models.BundleImmutable
import de.caldetix.yana.internal.models.IBundle
import de.caldetix.yana.internal.models.IContentLanguagesDataModel
import de.caldetix.yana.internal.models.IntentImmutable
import de.caldetix.yana.internal.navigation.IBackNavigationUseCase
import de.caldetix.yana.internal.navigation.IHomeNavigationInteractor
import de.caldetix.yana.internal.navigation.IHomeNavigationInteractor.HomePage
import de.caldetix.yana.internal.navigation.IHomeNavigationInteractor.OpenedBy
import de.caldetix.yana.internal.navigation.IOnBackClickListener
import de.caldetix.yana.internal.providers.DialogChoice
import de.caldetix.yana.internal.providers.IDeviceCapabilitiesProvider
import de.caldetix.yana.internal.providers.interfaces.IContentLanguageProvider
import de.caldetix.yana.internal.providers.interfaces.IFeatureFlagsProvider
import de.caldetix.yana.internal.providers.interfaces.IPreferenceProvider
import de.caldetix.yana.internal.providers.interfaces.ISchedulerProvider
import de.caldetix.yana.internal.providers.interfaces.ISchedulers
import de.caldetix.yana.internal.rx.choose
import de.caldetix.yana.internal.search.mvi.usecases.IOpenSearchUseCase
import de.caldetix.yana.internal.services.IUserLoginService
import de.caldetix.yana.internal.ui.views.MenuButton
import de.caldetix.yana.internal.utils.Functional.ifFalse
import de.caldetix.yana.internal.utils.Functional.ifTrue
import de.caldetix.yana.internal.utils.asObj
import de.caldetix.yana.internal.utils.helpers.IntentHelper
import de.caldetix.yana.internal.utils.option.Option
import de.caldetix.yana.internal.utils.rx.RxCacheProxy
import de.caldetix.yana.internal.utils.rx.RxProxy
import de.caldetix.yana.internal.utils.rx.Unit
import de.caldetix.yana.internal.utils.rx.extensions.plusAssign
import de.caldetix.yana.internal.utils.rx.extensions.toV1Observable
import de.caldetix.yana.internal.utils.rx.extensions.toV1Subscription
import de.caldetix.yana.internal.utils.rx.extensions.toV2Observable
import de.caldetix.yana.mvi.StateStore
import de.caldetix.yana.mvi.configuration.RemoteStatics
import de.caldetix.yana.remoteconfig.IRemoteConfigService
import de.caldetix.yana.samsungstub.interfaces.ISamsungUpdatePermissionPresenter
import de.caldetix.yana.userconsent.IConsent
import de.caldetix.yana.viewmodel.RetainedViewModel

import hu.akarnokd.rxjava.interop.RxJavaInterop

import io.reactivex.BackpressureStrategy
import io.reactivex.Observable

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import kotlin.math.min

import rx.Completable
import rx.Single
import rx.functions.Func2
import rx.subscriptions.CompositeSubscription

import timber.log.Timber

/**
 * Responsible for `HomeActivity` presentation logic.
 */
class HomeActivityViewModel @Inject constructor(
    private val navigation: IHomeNavigationInteractor,
    private val contentLanguagesDataModel: IContentLanguagesDataModel,
    private val contentLanguageProvider: IContentLanguageProvider,
    private val userLoginService: IUserLoginService,
    private val preferences: IPreferenceProvider,
    private val snackbarActionHandler: ISnackbarActionHandler,
    private val dialogAggregator: IDialogAggregator,
    private val eventsAnalytics: IEventsAnalytics,
    schedulerProvider: ISchedulerProvider,
    private val schedulersRx2: ISchedulers,
    private val homeResetService: IHomeResetService,
    private val statusBarProvider: IStatusBarProvider,
    private val surveySessionProvider: IInfonlineSurveySessionProvider,
    private val samsungUpdatePermissionPresenter: ISamsungUpdatePermissionPresenter,
    private val automaticOnBoardingProvider: IAutomaticOnBoardingProvider,
    private val phoneStateInteractor: IPhoneStateInteractor,
    private val permissionsResultInteractor: IPermissionsInteractor.IPermissionsResultInteractor,
    private val homeIntentInteractor: IHomeIntentInteractor,
    private val advertisementManagerProvider: IAdvertisementManagerProvider,
    private val disposableManagerProvider: IActivityDisposableProvider,
    private val serviceEnablerProvider: IServiceEnablerProvider,
    private val remoteConfigService: IRemoteConfigService,
    private val locationInteractor: ILocationInteractor,
    private val menuInteractor: IPopupMenuInteractor,
    private val featureDiscoveryInteractor: IFeatureDiscoveryInteractor,
    private val deepLinkInteractor: IHomeActivityDeepLinkInteractor,
    private val backNavigationUseCase: IBackNavigationUseCase,
    private val deviceCapabilitiesProvider: IDeviceCapabilitiesProvider,
    private val readItLaterUnreadCountUseCase: IReadItLaterUnreadCountUseCase,
    private val searchIconVisibilityUseCase: ISearchVisibilityUseCase,
    private val reportNavBarEventsUseCase: IReportNavBarEventsUseCase,
    private val openSearchUseCase: IOpenSearchUseCase,
    private val autoOnboardingDialogInteractor: IAutoOnboardingDialogInteractor,
    private val featureFlagsProvider: IFeatureFlagsProvider,
    private val stateStore: StateStore,
    private val consent: IConsent.View
) : RetainedViewModel(schedulerProvider), IOnBackClickListener {

    // Fed by handleBackClick; subscribeForBackAction maps each event to a snapshot of the last
    // intent and current page and picks the back action from it.
    private val backPressed: RxProxy<Unit> = RxProxy.create()

    // Published when back navigation decides the activity should close; finishApp completes on the
    // first value it sees.
    private val finishStream: RxProxy<Unit> = RxProxy.create()

    // Caching proxy, so pageNavigationState can read the latest intent through value without
    // subscribing; subscribeToData skips an intent equal to the one before it.
    private val intentStream: RxCacheProxy<IntentImmutable> = RxCacheProxy.create()

    // Receives every intent passed to handleIntent; only intents the deep link interactor
    // recognises are processed further.
    private val deepLinkIntentStream: RxProxy<IntentImmutable> = RxProxy.create()

    // Carries the current page, possibly empty, at each onResume; it drives automatic onboarding,
    // the screen view event and the home reset check.
    private val resumeStream: RxProxy<Option<HomePage>> = RxProxy.create()

    // Page changes reported by the navigation interactor, republished through updatePage and
    // merged with nav bar clicks before navigating.
    private val currentPageEvent: RxCacheProxy<HomePageEvent> = RxCacheProxy.create()

    // Nav bar clicks published by homePageClick; read through the throttled homePageClickEvent.
    private val homePageClick: RxCacheProxy<HomePageEvent> = RxCacheProxy.create()

    // Lifecycle status that is combined with the content language to choose the survey session
    // state.
    private val activityStatusStream: RxProxy<ActivityStatus> = RxProxy.create()

    // Published when a back press arrives while top news is in full screen mode; exposed through
    // getDispatchExitFullScreenStream.
    private val dispatchExitFullScreen: RxProxy<Unit> = RxProxy.create()

    // Tablets treat TOPNEWS as home and other devices treat MAIN as home; back navigation finishes
    // when the current page equals this value.
    private val defaultHomePage: HomePage
        get() = when (deviceCapabilitiesProvider.isTablet()) {
            true -> HomePage.TOPNEWS
            else -> HomePage.MAIN
        }

    // Target view id that the three dots feature discovery hint points at.
    private val overflowMenuId = R.id.overflow_menu

    /**
     * Provides the stream of requests to exit the Topnews full screen mode.
     */
    fun getDispatchExitFullScreenStream() = dispatchExitFullScreen
        .asObservable(schedulers.computation())
        .toV2Observable()

    /**
     * Provides new topnews stream.
     */
    fun getTopNewsCountStream(): rx.Observable<Int> = preferences
        .uncheckedTopNewsCountOnceAndStream
        .map { min(it, MAX_ARTICLE_COUNT) }

    // True once the capped unchecked count is above zero; a count of 0 hides the counter, and a
    // count of 3 shows it.
    fun isTopNewsCounterVisibleStream(): rx.Observable<Boolean> =
        getTopNewsCountStream().map { it > 0 }

    // Passed through unchanged so the activity can react to responses to the update permission
    // request.
    fun getUpdatePermissionResponseEventStream() =
        samsungUpdatePermissionPresenter.updatePermissionResponseEventStream

    /**
     * Page clicks, ignoring repeated clicks within a short interval.
     */
    private val homePageClickEvent: rx.Observable<HomePageEvent>
        get() = homePageClick
            .asObservable(schedulers.computation())
            .throttleFirst(100, TimeUnit.MILLISECONDS, schedulers.time("event_debounce_description"))

    /**
     * Provides current menu button style stream.
     */
    val menuButtonStyleStream: rx.Observable<MenuButton.Style>
        get() = navigation
            .currentPageOnceAndStream
            .choose()
            .map { it.toStyle() }
            .distinctUntilChanged()

    /**
     *  This method provides stream of navigation to TopNews or to MyNews with updated categories pool
     *  It's expected to happen in 2 ways:
     *  1) User tapped the TopNews nav button
     *  2) User tapped the MyNews nav button and he's already passed through onBoarding with categories selection step
     *
     *  For any other case it will not emit any data
     */
    private fun getNavigateToTopNewsOrAutoOnBoardedMyNewsStream(): Observable<kotlin.Unit> =
        getNavigateToTopNewsOrMyNewsStream()
            .switchMap {
                // For MYNEWS, waits until the category onboarding flag is true; switchMap drops
                // that wait when the user moves to another page first, and other pages emit at
                // once.
                if (it == HomePage.MYNEWS) isCategoryOnBoardingDone()
                else Observable.just(kotlin.Unit)
            }

    /**
     * This method provides stream of navigation to TopNews or to MyNews
     */
    private fun getNavigateToTopNewsOrMyNewsStream(): Observable<HomePage> =
        currentPageOnceAndStream
            .toV2Observable()
            .choose()
            .filter { it != HomePage.MAIN }

    /**
     *  This method provides a stream which emits whenever category onBoarding is done.
     */
    private fun isCategoryOnBoardingDone(): Observable<kotlin.Unit> =
        preferences
            .isCategoryOnBoardingDoneOnceAndStream
            .toV2Observable()
            .filter { it }
            .map { kotlin.Unit }

    // Taken fresh on each back press, so the decision uses the intent and page current at that
    // moment rather than at subscription time.
    private val pageNavigationState: Pair<Option<IntentImmutable>, Option<HomePage>>
        get() = Pair.create(intentStream.value, navigation.currentPage)

    // The navigation interactor's page stream, exposed unchanged; it emits the current page first
    // and then every change.
    val currentPageOnceAndStream: rx.Observable<Option<HomePage>>
        get() = navigation
            .currentPageOnceAndStream

    // combineLatest emits only after both the content language and the activity status have
    // emitted once; distinctUntilChanged keeps one status from being applied twice in a row, for
    // example CREATED followed by NEWINTENT and then STOPPED gives INIT and then UNSUPPORTED.
    private val infonlineStateOnceAndStream: rx.Observable<InfonlineStatus>
        get() = rx.Observable
            .combineLatest(
                RxJavaInterop.toV1Observable(
                    contentLanguageProvider.contentLanguageOnceAndStream,
                    BackpressureStrategy.LATEST),
                activityStatusStream.asObservable(schedulers.computation()),
                infonlineState)
            .distinctUntilChanged()

    // Only the content language "de" lets the activity status decide the session state; any other
    // language maps to TERMINATE whatever the status is.
    private val infonlineState: Func2<String, ActivityStatus, InfonlineStatus>
        get() = Func2 { s, activityStatus ->
            when (s) {
                "de" -> infonlineState(activityStatus)
                else -> InfonlineStatus.TERMINATE
            }
        }

    /**
     * Provides readItLater unread count.
     */
    val rilUnreadCount: Observable<ReadItLaterViewState>
        get() = readItLaterUnreadCountUseCase.execute()

    /**
     * Initializes the navigation with the page stored in the state, or with the default page.
     */
    private fun initializeWithPage() {
        // Falls back to defaultHomePage when there is no saved state, no CURRENT_PAGE entry, or an
        // entry that is not a HomePage.
        state
            .flatMap { it.get(CURRENT_PAGE) }
            .ofType(HomePage::class.java)
            .orOption { defaultHomePage.asObj() }
            .ifSome { navigation.initialize(it, false) }
    }

    // Reports the home reset as done, then hands the intent to intentStream, where consecutive
    // equal intents are handled only once.
    fun showIntentPage(intent: IntentImmutable) {
        homeResetService.notifyHomeResetDone()
        intentStream.publish(intent)
    }

    // Nav bar clicks go through the throttled click stream, so a second tap within 100 ms is
    // dropped.
    fun onClickNavBarMain() {
        homePageClick(HomePage.MAIN, OpenedBy.NAV_BAR)
    }

    fun onClickNavBarTopNews() {
        homePageClick(HomePage.TOPNEWS, OpenedBy.NAV_BAR)
    }

    // Blocks the calling thread until the search-opening completable finishes and rethrows its
    // error if it fails.
    fun onOpenSearchClick() {
        openSearchUseCase()
            .blockingAwait()
    }

    // Same path as the other nav bar clicks; the three dots hint for MYNEWS waits for category
    // onboarding, see getNavigateToTopNewsOrAutoOnBoardedMyNewsStream.
    fun onClickNavBarMyNews() {
        homePageClick(HomePage.MYNEWS, OpenedBy.NAV_BAR)
    }

    /**
     *  In this method we fetch a stream of category OnBoarding completion and map the dismiss actions to the three dots menu target.
     *  Using concatMap ensures only one popup to show at the same time.
     */
    fun showThreeDotsMenuFeatureDiscovery(): Observable<FeatureDiscoveryTargetModel> =
        getNavigateToTopNewsOrAutoOnBoardedMyNewsStream()
            .concatMap { featureDiscoveryInteractor.shouldShow(FeatureDiscoveryConfig.THREE_DOTS_MENU) }
            .map { FeatureDiscoveryTargetModel(overflowMenuId, FeatureDiscoveryConfig.THREE_DOTS_MENU, it) }

    /**
     * Tries to log-in user (in case he is not logged in yet)
     */
    fun loginUser() {
        // Delegates to the login service, which decides whether a login is needed.
        userLoginService.loginUser()
    }

    // Always reports the click as consumed; the actual decision is made asynchronously on the
    // computation scheduler through backPressed.
    override fun handleBackClick(): Boolean {
        this.backPressed.publish(Unit.DEFAULT)
        return true
    }

    // Opens the popup at the given view; clicks in it are acted on by the actOnPopupClickEvents
    // subscription set up in subscribeToData.
    fun openMenuPage(anchor: View) {
        menuInteractor.openPopupMenu(anchor)
    }

    // Every pipeline below is added to s, so they all end together when the base class releases
    // it; in each one, errors are only logged.
    override fun subscribeToData(
        s: CompositeSubscription,
        state: Option<IBundle>
    ) {
        // schedule automatic on boarding if needed
        s += resumeStream
            .asObservable(schedulers.computation())
            .switchMap {
                // switchMap means a new resume abandons an onboarding check that is still running
                // from the previous resume.
                automaticOnBoardingProvider
                    .onBoardIfNeededOnce()
            }
            .subscribeOn(schedulers.computation())
            .subscribe({
                Timber.d(
                    "\r\n automaticOnBoardingProvider.onBoardIfNeededOnce := $it"
                )
            }, {
                Timber.e(it, "automaticOnBoardingProvider.onBoardIfNeededOnce")
            })

        // schedule on boarding if remote config disable it
        s += remoteConfigService
            .isOnBoardingEnabledOnceAndStream()
            .filter(ifFalse())
            .first()
            .flatMapCompletable { automaticOnBoardingProvider.forceOnBoardIfNeeded() }
            .subscribeOn(schedulers.computation())
            .subscribe({
                // Reached only after remote config first reports onboarding as disabled; first()
                // takes that single false value, so the forced onboarding runs at most once per
                // subscription.
                Timber.d("\r\n automaticOnBoardingProvider.forceOnBoardIfNeeded")
            }, {
                Timber.e(it, "automaticOnBoardingProvider.forceOnBoardIfNeeded")
            })

        // handle click event from the menu page
        s += menuInteractor
            .actOnPopupClickEvents()
            .subscribe({ Timber.d("la menu := $it") }, {
                // Menu click handling lives in the popup menu interactor; this subscription only
                // keeps it alive and logs what it emits.
                Timber.e(it, "popupClickEvents")
            })

        // Emits while top news is shown and unchecked items exist; writing 0 makes the combined
        // condition false, which stops further resets until the count rises again.
        s += getClearTopNewsStream(navigation, preferences)
            .subscribeOn(schedulers.computation())
            .observeOn(schedulers.computation())
            .subscribe({
                preferences.setUncheckedTopNewsCount(0)
            }, {
                Timber.d("failed resetting the top news count: $it")
            })

        // Fetched once each time data is subscribed; only success or failure is logged here.
        s += contentLanguagesDataModel
            .fetchAvailableContentLanguages()
            .subscribeOn(schedulers.computation())
            .subscribe( {
                Timber.d("Fetching available languages successful")
            }, { error ->
                Timber.e(error, "Fetching available languages failed")
            })


        // wire up the send screen view event
        s += navigation
            .currentPageOnceAndStream
            .mergeWith(resumeStream.asObservable(schedulers.computation()))
            .choose()
            .map(this::transformToScreenName)
            .subscribeOn(schedulers.computation())
            .observeOn(schedulers.computation())
            .subscribe(eventsAnalytics::send, {
                // The merge with resumeStream resends the screen name on every resume, even when
                // the page is unchanged; for example, resuming on MYNEWS sends "MY NEWS" again.
                // choose drops empty pages.
                Timber.e(it, "Send Screen Name to Analytics failed.")
            })

        // wire up current page changed
        s += navigation
            .currentPageOnceAndStream
            .choose()
            .distinctUntilChanged()
            .subscribeOn(schedulers.computation())
            .observeOn(schedulers.computation())
            .subscribe({ updatePage(it, OpenedBy.UNKNOWN) }, {
                // Navigation-side changes are turned into page events with OpenedBy.UNKNOWN;
                // distinctUntilChanged skips a page identical to the previous one.
                Timber.e(RuntimeException(it), "initializeCurrentPage.")
            })

        // wire up page changes (both from page changes and from ui clicks)
        s += currentPageEvent.asObservable(schedulers.computation())
            .mergeWith(homePageClickEvent)
            .distinctUntilChanged()
            .filter { isDifferentPage(it.homePage) }
            .observeOn(schedulers.ui())
            .subscribe({
                // isDifferentPage drops events for the page already current, so changes echoed
                // back from the navigation interactor through updatePage do not call goToPage
                // again.
                navigation.goToPage(it.homePage, it.openedBy)
            }, {
                Timber.e(it, "initializeCurrentPage.")
            })

        // wire up home reset
        s += resumeStream.asObservable(schedulers.computation())
            .map { homeResetService.resetHome() }
            .filter(ifTrue())
            .observeOn(schedulers.ui())
            .subscribe({ resetToMainPage() }, {
                // resetHome is asked on every resume, and only a true answer switches to MAIN on
                // the UI thread and reports the reset as done.
                Timber.e(it, "initializeCurrentPage.")
            })

        s += dialogAggregator
            .dialogActionRequestStream
            .observeOn(schedulers.ui())
            .switchMap { snackbarActionHandler.handleActionStream(it) }
            .subscribeOn(schedulers.computation())
            .subscribe({
                // switchMap cancels the handling of a previous dialog action when a new request
                // arrives, and the handler runs on the UI scheduler.
                Timber.d("dialogAggregator.dialogActionRequestStream")
            }, {
                Timber.e(it, "dialogAggregator.dialogActionRequestStream")
            })

        // update the status bar color
        s += navigation
            .currentPageOnceAndStream
            .choose()
            .map { it.toStatusBarColor() }
            .subscribeOn(schedulers.computation())
            .observeOn(schedulers.ui())
            .subscribe(statusBarProvider::setStatusBarColor, {
                // MAIN gets the home status bar color and every other page gets the news color,
                // applied on the UI thread.
                Timber.e(it, "failed navigating to newPage")
            })

        // Session states are applied by setInfoSurveySessionState, which ignores UNSUPPORTED.
        s += infonlineStateOnceAndStream
            .subscribeOn(schedulers.computation())
            .observeOn(schedulers.computation())
            .subscribe(this::setInfoSurveySessionState, { Timber.e(it, "Setting up infoline session failed.") })

        s += phoneStateInteractor
            .requestPhoneStatePermissionsOnce()
            .subscribeOn(schedulers.computation())
            .observeOn(schedulers.computation())
            .subscribe( {
                    // The permission request is made once per subscription; only its outcome is
                    // logged here.
                    Timber.d("permissions granted: after first start onCreate")
                }
            ) {
                Timber.e(it, "Unable to register on_first_start rationalers")
            }

        // we need to ensure that only distinct intent is being handled
        s += intentStream
            .asObservable(schedulers.computation())
            .distinctUntilChanged()
            .concatMap {
                // concatMap handles intents one at a time and in order; only a false result from
                // handle leads to initializeWithPage, and an error also falls back to initializing
                // the page.
                homeIntentInteractor.handle(it)
            }.filter(ifFalse())
            .observeOn(schedulers.ui())
            .subscribe({
                initializeWithPage()
            }, {
                Timber.e(it, "Unable to handle the intent.")
                initializeWithPage()
            })

        s += deepLinkIntentStream
            .asObservable(schedulers.computation())
            .filter { deepLinkInteractor.isDeepLink(it) }
            .map { it.dataString }
            .flatMapCompletable {
                // The intent's data string is processed; success is logged only when the whole
                // stream completes.
                deepLinkInteractor.processDeepLink(it) }
            .subscribe({
                Timber.d("\r\n Processing deep link success")
            }, {
                Timber.e(it, "Processing deep link error")
            })

        s += contentLanguageProvider
            .contentLanguageOnceAndStream
            .toV1Observable(BackpressureStrategy.LATEST)
            .distinctUntilChanged()
            .subscribeOn(schedulers.computation())
            .observeOn(schedulers.computation())
            .subscribe({
                // Each distinct content language is stored as the edition custom dimension for
                // analytics.
                sendEditionEvent(edition = it)
            }, {
                Timber.e(it, "Send edition event failed to send.")
            })

        s += locationInteractor
            .updateLocationMaybe()
            .subscribeOn(schedulers.computation())
            .subscribe({
                // Location update is attempted once per subscription, and its outcome is only
                // logged.
                Timber.d("Location updated OK.")
            }, {
                Timber.e(it, "Coarse Location Update has FAILED.")
            })

        // Runs on the RxJava 2 scheduler; the resulting disposable is turned into an RxJava 1
        // subscription so it can join s.
        s += reportNavBarEventsUseCase(navigation.navigatePageStreamV2)
            .subscribeOn(schedulersRx2.computation)
            .subscribe({
                Timber.d("Sending navigation events succeeded")
            }, {
                Timber.d(it, "Sending navigation events failed")
            })
            .toV1Subscription()

        // Back presses are wired before this view model registers as a back click listener, so
        // clicks delivered after registration have a subscriber; the registration is undone in
        // unsubscribeFromDataStore.
        subscribeForBackAction(s)
        subscribeToTabletOnboarding(s)
        backNavigationUseCase.registerForBackAction(this)
    }

    private fun subscribeToTabletOnboarding(s: CompositeSubscription) {
        // canAutoOnboard is evaluated at subscription time on the computation scheduler; when it
        // is false the chain completes without onboarding.
        s += Single
            .fromCallable { canAutoOnboard() }
            .flatMapCompletable { if (it) automaticOnBoardingProvider.onBoard() else Completable.complete() }
            .subscribeOn(schedulers.computation())
            .subscribe({
                Timber.d("Tablet onBoarding of tablet done.")
            }) {
                Timber.e(it, "Failed to do tablet onBoarding.")
            }
    }

    // True only on tablets whose category onboarding is not yet done.
    private fun canAutoOnboard(): Boolean =
        deviceCapabilitiesProvider.isTablet() && !preferences.isCategoryOnBoardingDone

    override fun unsubscribeFromDataStore() {
        // Removes the listener registered at the end of subscribeToData before the base class
        // releases the subscriptions.
        backNavigationUseCase.unregisterFromBackAction(this)
        super.unsubscribeFromDataStore()
    }

    private fun subscribeForBackAction(s: CompositeSubscription) {
        // Each back press is turned into a snapshot of the last intent and current page, and
        // handleBackNavigationFropage then picks the action.
        s += backPressed
            .asObservable(schedulers.computation())
            .map { pageNavigationState }
            .subscribe({ this.handleBackNavigationFropage(it) }, {
                Timber.e(it, "Page back navigation event failed.")
            })
    }

    // The page is wrapped into an Option to compare it with the navigation's Option; an empty
    // current page counts as different.
    private fun isDifferentPage(homePage: HomePage) =
        homePage.asObj() != this@HomeActivityViewModel.navigation.currentPage

    /**
     * @inheritDoc
     */
    override val retainedState: IBundle
        get() = BundleImmutable.Builder.builder()
            .saveCurrentPage()
            .build()

    // Puts CURRENT_PAGE only when a page is current, and returns the builder either way so that
    // build() can follow.
    private fun BundleImmutable.Builder.saveCurrentPage() =
        navigation.currentPage.ifSome { this.put(CURRENT_PAGE, it) }.let { this }

    private fun resetToMainPage() {
        // Navigates first and then reports the reset as done to the home reset service.
        navigation.goToPage(HomePage.MAIN, OpenedBy.UNKNOWN)
        homeResetService.notifyHomeResetDone()
    }

    private fun updatePage(page: HomePage, by: OpenedBy) {
        // Goes through the same filtered pipeline as clicks, so asking for the page already shown
        // does nothing.
        currentPageEvent.publish(HomePageEvent(page, by))
    }

    private fun homePageClick(page: HomePage, by: OpenedBy) {
        // Publishes into the throttled click stream, not directly to navigation.
        homePageClick.publish(HomePageEvent(page, by))
    }

    fun onBackPressed() {
        // The use case receives back presses; this view model registered itself with it as a
        // listener in subscribeToData.
        backNavigationUseCase.onBackPressed()
    }

    fun onResume() {
        // Publishes the current page, possibly empty, enables the FCM listener service and asks
        // remote config for a fresh fetch.
        resumeStream.publish(navigation.currentPage)
        enableFcmService()
        remoteConfigService.requestFetch()
    }

    fun onStart() {
        // Together with a "de" content language, STARTED maps to the START session state.
        activityStatusStream.publish(ActivityStatus.STARTED)
    }

    fun onCreate() {
        // CREATED maps to INIT when the content language is "de".
        activityStatusStream.publish(ActivityStatus.CREATED)
    }

    fun onDestroy() {
        // Resets the global ad parameter counter to 1 and terminates the survey session directly
        // rather than through the status stream, then disposes activity and ad resources.
        DfpParametersInteractor.globalCounter.set(1)
        setInfoSurveySessionState(InfonlineStatus.TERMINATE)
        disposableManagerProvider.dispose()
        advertisementManagerProvider.dispose()
    }

    private fun onNewIntent() {
        // NEWINTENT maps to UNSUPPORTED, so the session state is left unchanged.
        activityStatusStream.publish(ActivityStatus.NEWINTENT)
    }

    private fun onNewDeepLink(intent: Option<IntentImmutable>) {
        // An empty Option publishes nothing.
        intent.ifSome {
            deepLinkIntentStream.publish(it)
        }
    }

    /**
     * Handles the intent if it has not been handled yet,
     * otherwise restores the home page after a config change.
     */
    fun handleIntentData(intent: Option<IntentImmutable>) {
        // A missing INTENT_HANDLED flag counts as false; for example, a fresh launch intent is
        // handled, a flagged intent restores the saved page, and an empty Option does neither.
        val isHandledOption = intent
            .map { it.bundle() }
            .map { it.getBoolean(INTENT_HANDLED).orDefault { false } }
        isHandledOption
            .filter(ifFalse())        // handle them if we have not handled them yet.
            .ifSome { handleIntent(intent) }
        // Runs in every case, but acts only when the flag was true.
        isHandledOption.restoreHomePageAfterConfigChanged()
    }

    // When the saved state has no HomePage under CURRENT_PAGE, nothing is initialized here.
    private fun Option<Boolean>.restoreHomePageAfterConfigChanged() =
        filter(ifTrue())            // only if the intent was already handled.
            .flatMap { state }
            .flatMap { it.get(CURRENT_PAGE) }
            .ofType(HomePage::class.java)
            .ifSome { navigation.initialize(it, false) } // always assign last page as the current one
                                                         // even if relaunched.

    private fun handleIntent(intent: Option<IntentImmutable>) {
        // The order is to mark NEWINTENT for the session state, then offer the intent as a deep
        // link, and finally hand it to the intent handling pipeline.
        onNewIntent()
        onNewDeepLink(intent)
        intent.ifSome(this::showIntentPage)
    }

    fun onStop() {
        activityStatusStream.publish(ActivityStatus.STOPPED)
    }

    // Completes on the first finish request published after subscribing; later requests need a new
    // call.
    fun finishApp(): Completable {
        return finishStream
            .asObservable(schedulers.computation())
            .take(1)
            .toCompletable()
    }

    private fun enableFcmService() {
        // The true flag is passed to the service enabler together with the FCM listener service
        // class.
        serviceEnablerProvider.enableService(FcmListenerService::class.java, true)
    }

    // Statuses published by the lifecycle methods; infonlineState turns them into session states.
    enum class ActivityStatus constructor(value: String) {
        CREATED("created"),
        NEWINTENT("newintent"),
        STARTED("started"),
        STOPPED("stopped")
    }

    // STARTED maps to START, CREATED maps to INIT, and NEWINTENT and STOPPED map to UNSUPPORTED.
    private fun infonlineState(status: ActivityStatus) = when (status) {
        ActivityStatus.STARTED -> InfonlineStatus.START
        ActivityStatus.CREATED -> InfonlineStatus.INIT
        else -> InfonlineStatus.UNSUPPORTED
    }

    // UNSUPPORTED and any other status leave the survey session unchanged.
    private fun setInfoSurveySessionState(status: InfonlineStatus) = when (status) {
        InfonlineStatus.START -> surveySessionProvider.startSession()
        InfonlineStatus.TERMINATE -> surveySessionProvider.terminateSession()
        InfonlineStatus.INIT -> surveySessionProvider.initSession()
        else -> {
            /*nothing*/
        }
    }

    /**
     * Handles back navigation by the exact page.
     */
    private fun handleBackNavigationFropage(pair: Pair<Option<IntentImmutable>, Option<HomePage>>) {
        // Checked in order, with an empty page counted as the default: full screen top news exits
        // full screen, an open-article intent finishes, a non-default page goes to MAIN with
        // OpenedBy.BACK, and otherwise the app finishes; for example, a phone on MYNEWS goes to
        // MAIN and a phone on MAIN finishes.
        when {
            pair.isTopNewsInFullScreen() -> dispatchExitFullScreen.publish(Unit.DEFAULT)
            IntentHelper.isOpenArticleIntent(pair.first!!) -> finishStream.publish(Unit.DEFAULT)
            pair.second!!.orDefault { defaultHomePage } != defaultHomePage -> updatePage(HomePage.MAIN, OpenedBy.BACK)
            else -> finishStream.publish(Unit.DEFAULT)
        }
    }

    // The !! assertions rely on pageNavigationState always building the pair from non-null
    // Options; the full screen flag is read from the TopNewsState held in stateStore.
    private fun Pair<Option<IntentImmutable>, Option<HomePage>>.isTopNewsInFullScreen(): Boolean {
        return second!!.orDefault { defaultHomePage } == HomePage.TOPNEWS
                && stateStore.getState(TopNewsState::class.java)
            .fullScreen
            .get() is EnterFullScreenState
    }

    /**
     * Provides screen name based on current page.
     */
    @Suppress("WHEN_ENUM_CAN_BE_NULL_IN_JAVA")
    fun transformToScreenName(page: HomePage) = when (page) {
        // Screen names sent to analytics by the screen view pipeline in subscribeToData.
        HomePage.MAIN -> "HOME"
        HomePage.MYNEWS -> "MY NEWS"
        HomePage.TOPNEWS -> "TOP NEWS"
    }

    fun onRequestPermissionsResult(permissions: Array<String>, grantResults: IntArray) {
        // Forwards the permission results to the permissions result interactor unchanged.
        permissionsResultInteractor.onRequestPermissionsResult(permissions, grantResults)
    }

    private fun sendEditionEvent(edition: String) {
        // The edition string is sent unchanged as a string value.
        eventsAnalytics.setCustomDimension(DimensionId.EDITION, Value.StringValue(edition))
    }

    // Both visibility methods pass the same page stream to the same use case, so they always emit
    // the same values.
    fun observeSearchIconVisibility(): Observable<Boolean> =
        searchIconVisibilityUseCase(navigation.currentPageOnceAndStreamV2.choose())
            .map { it }

    fun observeDiscoverSectionVisibility(): Observable<Boolean> =
        searchIconVisibilityUseCase(navigation.currentPageOnceAndStreamV2.choose())
            .map { it }

    // Single from the consent view that reports whether the user has agreed.
    fun agreedUserConsent(): io.reactivex.Single<Boolean> = consent.agreed

    fun shouldShowDisclaimerIfNeededStream(): rx.Observable<Boolean> =
        if (featureFlagsProvider.isUserAgreementDisclaimerEnabled()) {
            // With the feature flag off, a single false is emitted instead.
            autoOnboardingDialogInteractor.shouldShowDisclaimerIfNeededStream()
        } else {
            rx.Observable.just(false)
        }

    fun handleAutoOnboardingDialogInteractorResponse(response: DialogChoice) {
        if (featureFlagsProvider.isUserAgreementDisclaimerEnabled()) {
            // With the feature flag off, the response is ignored.
            autoOnboardingDialogInteractor.handleAutoOnboardingDialogInteractorResponse(response)
        }
    }

    // Holds the page mappings and getClearTopNewsStream, which receives its collaborators as
    // parameters and uses no instance state; that stream combines the unchecked count with a
    // distinct on-top-news flag and emits only while both hold.
    companion object {
        internal fun HomePage.toStatusBarColor(): Int = when (this) {
                // MAIN gets its own status bar color, and TOPNEWS and MYNEWS share the news color.
                HomePage.MAIN -> R.color.status_bar_home_color
                else -> R.color.status_bar_news_color
            }

        /**
         * Converts from HomePage to MenuButton.Style
         */
        internal fun HomePage.toStyle(): MenuButton.Style = when (this) {
            HomePage.MAIN -> MenuButton.Style.HOME_STYLE
            HomePage.TOPNEWS -> MenuButton.Style.NEWS_SECTION_STYLE
            // RemoteStatics.myNewsV2Enabled is read at each conversion, so MYNEWS can switch style
            // when that flag changes.
            HomePage.MYNEWS -> if (RemoteStatics.myNewsV2Enabled) MenuButton.Style.NEW_DESIGNS_STYLE else MenuButton.Style.NEWS_SECTION_STYLE
        }

        /**
         * Emits whenever the user is on the top news page
         * while there are unchecked top news.
         */
        fun getClearTopNewsStream(np: IHomeNavigationInteractor, pp: IPreferenceProvider): rx.Observable<Unit> =
            rx.Observable.combineLatest<Int, Boolean, Boolean>(
                pp.uncheckedTopNewsCountOnceAndStream,
                np.currentPageOnceAndStream.choose().map { t -> t == HomePage.TOPNEWS }
                    .distinctUntilChanged()
            ) { n, b -> b && n > 0 }
                .filter { it }
                .map { Unit.asUnit(it) }
    }
}
