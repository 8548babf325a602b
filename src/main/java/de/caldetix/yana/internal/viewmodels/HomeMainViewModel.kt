/*
 * Builds the home screen's view model on top of RetainedViewModel. It exposes a one-shot
 * Displayable, a filtered scroll-request stream and a fetch-finished stream. In subscribeToData it
 * connects page changes to Infonline tracking and to auto-onboarding checks, and starts an ad
 * fetch. All of these subscriptions go into the supplied CompositeSubscription. Activity resume
 * state is passed to auto-onboarding, and a resume also logs a HOME event when MAIN is the current
 * page.
 */
package de.caldetix.yana.internal.viewmodels

import android.os.Parcelable

import de.caldetix.yana.ads.IAdvertisementFetcherInteractor
import de.caldetix.yana.analytics.IEventsAnalytics
import de.caldetix.yana.audiance.IAdsTrackingService
import de.caldetix.yana.audiance.infonline.InfonlineEvent
import de.caldetix.yana.common.interactors.interfaces.IAutoOnboardingInteractor
import de.caldetix.yana.common.viewmodels.pojos.HomeViewState
import de.caldetix.yana.internal.models.BundleImmutable
import de.caldetix.yana.internal.models.IBundle
import de.caldetix.yana.internal.navigation.IHomeNavigationInteractor
import de.caldetix.yana.internal.navigation.IHomeNavigationInteractor.HomePage
import de.caldetix.yana.internal.navigation.IHomeNavigationInteractor.HomePage.MAIN
import de.caldetix.yana.internal.navigation.IHomeNavigationInteractor.HomePage.TOPNEWS
import de.caldetix.yana.internal.navigation.IHomeNavigationInteractor.OpenedBy.UNKNOWN
import de.caldetix.yana.internal.pojos.Displayable
import de.caldetix.yana.internal.pojos.Displayable.Type.HOME
import de.caldetix.yana.internal.providers.interfaces.ISchedulerProvider
import de.caldetix.yana.internal.providers.interfaces.ISchedulers
import de.caldetix.yana.internal.rx.choose
import de.caldetix.yana.internal.services.article.IArticleFetchStatusProvider
import de.caldetix.yana.internal.services.article.IArticleUpdater
import de.caldetix.yana.internal.services.article.Trigger.FETCH_INITIAL
import de.caldetix.yana.internal.utils.asObj
import de.caldetix.yana.internal.utils.option.Option
import de.caldetix.yana.internal.utils.rx.extensions.plusAssign
import de.caldetix.yana.internal.utils.rx.extensions.toV1Subscription
import de.caldetix.yana.viewmodel.RetainedViewModel

import javax.inject.Inject

import rx.Observable
import rx.subscriptions.CompositeSubscription

import timber.log.Timber

class HomeMainViewModel @Inject
constructor(
    private val homeNavigationProvider: IHomeNavigationInteractor,
    private val trackingService: IAdsTrackingService,
    private val schedulersV2: ISchedulers,
    schedulerProvider: ISchedulerProvider,
    private val articleFetchStatusProvider: IArticleFetchStatusProvider,
    private val articleUpdater: IArticleUpdater,
    private val eventsAnalytics: IEventsAnalytics,
    private val autoOnboardingInteractor: IAutoOnboardingInteractor,
    private val advertisementFetcherInteractor: IAdvertisementFetcherInteractor
) : RetainedViewModel(schedulerProvider) {
    // fromCallable defers the hasState() check until subscription time, so the model reflects
    // whether retained state exists when the view subscribes, not when this Observable is created.
    fun getDisplayableOnce(): Observable<Displayable> =
        Observable.fromCallable { homeDisplayable(hasState()) }

    // Only scroll requests targeting MAIN pass through; requests for TOPNEWS or any other page are
    // dropped.
    fun getScrollToNextItemStream(): Observable<HomePage> =
        homeNavigationProvider.scrollRequestStream
            .filter { it == MAIN }

    // Emits Unit for every combined state in which neither top news nor my news is in progress, so
    // it can fire more than once. A state with either fetch running is skipped.
    fun getArticleFetchFinishedStream(): Observable<Unit> =
        articleFetchStatusProvider.combinedFetchingStateOnceAndStream
            .filter { fetchState -> !fetchState.topNewsFetchState.inProgress }
            .filter { fetchState -> !fetchState.myNewsFetchState.inProgress }
            .map {}

    override fun subscribeToData(s: CompositeSubscription, state: Option<IBundle>) {
        // skip(1) drops the page value present at subscription, so this stream logs only later
        // page changes; the page current at resume is logged by setActivityResumed instead. Pages
        // other than MAIN map to an empty option and yield no HOME event.
        s += homeNavigationProvider.currentPageOnceAndStream
            .skip(1)
            .observeOn(schedulers.computation())
            .map { option -> toHomeEvent(option) }
            .choose()
            .subscribe({
                trackingService.logEvent(it)
            }) {
                Timber.e(it, "Cannot send Infonline HOME event.")
            }

        // Unlike the tracking stream, this one includes the initial page. switchMap drops a
        // pending onboarding check as soon as a newer page arrives.
        s += homeNavigationProvider.currentPageOnceAndStream
                .switchMap { autoOnboardingInteractor.checkAutoOnboardingOnce(it) }
                .subscribe({}) {
                    Timber.e(it, "Cannot set current page.")
                }

        // The ad fetch uses the RxJava 2 schedulers, and toV1Subscription lets it be held and
        // disposed with the other subscriptions. Its result is ignored and failures are only
        // logged.
        s += advertisementFetcherInteractor.fetchAds()
                .subscribeOn(schedulersV2.computation)
                .observeOn(schedulersV2.computation)
                .subscribe({}, {
                    Timber.e(it, "Cannot fetch ad for Home.")
                })
                .toV1Subscription()
    }

    // Returns EMPTY, so this view model never contributes anything to retained state.
    override fun getRetainedState(): IBundle = BundleImmutable.EMPTY

    /**
     * Maps an option to a [InfonlineEvent.HOME].
     * @param option The option that should be mapped.
     * @return An option, containing the home event that corresponds to the given option.
     */
    private fun toHomeEvent(option: Option<HomePage>) = option.filter { it == MAIN }
        .map { InfonlineEvent.HOME }

    // The id is the enum name of HOME, so every home Displayable carries the same id.
    private fun homeDisplayable(mHasState: Boolean) = Displayable.builder()
            .type(HOME)
            .id(HOME.name)
            .model(getHomeModel(mHasState))
            .build()

    // If state exists, the model is a freshly created HomeViewState; otherwise it is none.
    private fun getHomeModel(mHasState: Boolean): Option<Parcelable> =
            if (mHasState) HomeViewState.create().asObj() else Option.none<Parcelable>()

    fun goToTopNews() = homeNavigationProvider.goToPage(TOPNEWS, UNKNOWN)

    // Auto-onboarding learns the new resume flag first; a HOME event is logged only on resume,
    // never on pause.
    fun setActivityResumed(isResumed: Boolean) {
        autoOnboardingInteractor.setActivityResumed(isResumed)
        if (isResumed) sendInfonlineEvent()
    }

    // Reads the current page once; if it is not MAIN, nothing is logged.
    private fun sendInfonlineEvent() {
        homeNavigationProvider
                .currentPage
                .filter { MAIN == it }
                .map{ InfonlineEvent.HOME }
                .ifSome { trackingService.logEvent(it) }
    }

    // Reloads with the FETCH_INITIAL trigger and then tags "manual refresh" for analytics on every
    // call.
    fun reloadArticles() {
        articleUpdater.reloadArticles(FETCH_INITIAL)
        eventsAnalytics.tagEvent("manual refresh")
    }
}
