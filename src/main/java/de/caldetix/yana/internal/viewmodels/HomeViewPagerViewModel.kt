/*
 * Connects the navigation interactor to the home view pager. Each HomePageChange from
 * navigatePageStream republishes the new page's index into a cache proxy, and the view follows
 * that proxy through navigatePageOnceAndStream. A second subscription on the same stream tags an
 * analytics event when the user leaves MYNEWS before category onboarding is done. publishNewPage
 * runs the other way: it maps a pager index to a HomePage and asks the interactor to navigate, and
 * that change then returns through navigatePageStream. The fake-drag streams are passed through
 * unchanged.
 */
package de.caldetix.yana.internal.viewmodels

import de.caldetix.yana.analytics.IEventsAnalytics
import de.caldetix.yana.internal.navigation.HomePageChange
import de.caldetix.yana.internal.navigation.IHomeNavigationInteractor
import de.caldetix.yana.internal.navigation.IHomeNavigationInteractor.HomePage
import de.caldetix.yana.internal.navigation.IHomeNavigationInteractor.OpenedBy
import de.caldetix.yana.internal.providers.IDeviceCapabilitiesProvider
import de.caldetix.yana.internal.providers.interfaces.IPreferenceProvider
import de.caldetix.yana.internal.providers.interfaces.ISchedulerProvider
import de.caldetix.yana.internal.utils.option.Option
import de.caldetix.yana.internal.utils.rx.RxCacheProxy
import de.caldetix.yana.internal.utils.rx.Unit
import de.caldetix.yana.viewmodel.AbstractViewModel
import rx.Observable
import rx.subscriptions.CompositeSubscription
import timber.log.Timber
import javax.inject.Inject

class HomeViewPagerViewModel @Inject constructor(
        private val navigation: IHomeNavigationInteractor,
        private val eventsAnalytics: IEventsAnalytics,
        private val preferences: IPreferenceProvider,
        private val capabilities: IDeviceCapabilitiesProvider,
        schedulerProvider: ISchedulerProvider)
    : AbstractViewModel(schedulerProvider) {

    companion object {
        /**
         * Builds the event attributes from the enum constant's name, e.g. TOPNEWS gives
         * {"Navigated to"="TOPNEWS"}.
         */
        private fun getOnboardingAbortedEventAttributes(page: HomePage) =
                hashMapOf("Navigated to" to page.name)
    }

    /**
     * Only navigateToPage writes to this proxy, and only while the subscription from
     * subscribeToData is active, so no index is published before that call.
     */
    private val homePageDetailsOnceAndStream = RxCacheProxy.create<Int>()

    /**
     * Exposes the cached indices with the computation scheduler passed to asObservable.
     */
    val navigatePageOnceAndStream: Observable<Int>
        get() = homePageDetailsOnceAndStream.asObservable(schedulers.computation())
    val scrollViewPagerStream: Observable<Float>
        get() = navigation.fakeDragStream
    val beginDragViewPagerStream: Observable<Unit>
        get() = navigation.beginFakeDragStream
    val endDragViewPagerStream: Observable<Unit>
        get() = navigation.endFakeDragStream

    /**
     * Tablets get a single TOPNEWS page; phones get MAIN, TOPNEWS and MYNEWS in that order.
     */
    val pages: List<HomePage>
        get() = if (capabilities.isTablet) {
            listOf(HomePage.TOPNEWS)
        } else {
            listOf(HomePage.MAIN, HomePage.TOPNEWS, HomePage.MYNEWS)
        }

    /**
     * navigatePageStream is subscribed twice, once for each consumer. Each error handler only
     * logs, and in RxJava 1 an error ends that one subscription without touching the other.
     */
    override fun subscribeToData(subscription: CompositeSubscription) {
        val navigatePageStream = navigation.navigatePageStream
                .subscribeOn(schedulers.computation())
                .observeOn(schedulers.computation())
        subscription.add(navigatePageStream
                .subscribe({ navigateToPage(it) }, { Timber.e(it, "Cannot navigate to page") }))
        // Only page changes that pass shouldSendOnboardingAbortedEvent reach analytics, mapped to
        // the page the user moved to.
        val onboardingAbortedEventStream = navigation.navigatePageStream
                .filter { shouldSendOnboardingAbortedEvent(it.oldPage, it.newPage) }
                .map { it.newPage }
                .subscribeOn(schedulers.computation())
                .observeOn(schedulers.computation())
        subscription.add(onboardingAbortedEventStream
                .subscribe({ sendOnboardingAbortedEvent(it) }, { Timber.e(it, "Cannot send onboarding aborted event") }))
    }

    private fun navigateToPage(change: HomePageChange) {
        homePageDetailsOnceAndStream.publish(change.newPage.index)
    }

    private fun sendOnboardingAbortedEvent(page: HomePage) {
        val eventName = "Onboarding aborted (navigated away)"
        val eventAttributes = getOnboardingAbortedEventAttributes(page)
        eventsAnalytics.tagEvent(eventName, eventAttributes)
    }

    /**
     * True only while category onboarding is pending, the old page is MYNEWS and the page actually
     * changed. For example, MYNEWS to MAIN tags the event, but MYNEWS to MYNEWS does not.
     */
    private fun shouldSendOnboardingAbortedEvent(oldPage: HomePage, newPage: HomePage): Boolean =
            !preferences.isCategoryOnBoardingDone && oldPage == HomePage.MYNEWS && oldPage != newPage

    /**
     * An index that fromIndex cannot map triggers no navigation. A mapped page is opened with
     * OpenedBy.UNKNOWN.
     */
    fun publishNewPage(index: Int): Option<HomePage> = HomePage.fromIndex(index)
            .ifSome { page -> navigation.goToPage(page, OpenedBy.UNKNOWN) }
}
