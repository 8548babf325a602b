/*
 * Forwards Infonline page-view events and keeps the Infonline and comScore sessions in step with
 * app and custom-tab activity. Construction initialises the Infonline session and immediately
 * subscribes to three streams: logged events, which are turned into categories and logged; browser
 * tab events, which mark the user experience active or inactive; and the enablement flag, which
 * starts or terminates the session. All three subscriptions share one CompositeSubscription, so
 * dispose stops them together.
 */
package de.caldetix.yana.internal.services

import de.caldetix.yana.R
import de.caldetix.yana.browser.customChromeTabs.ICustomTabsEventStreamProvider
import de.caldetix.yana.common.beans.InfonlineEvent
import de.caldetix.yana.common.providers.interfaces.IComscoreSessionProvider
import de.caldetix.yana.common.providers.interfaces.IInfonlineSessionProxy
import de.caldetix.yana.common.services.advertisement.IAdsTrackingService
import de.caldetix.yana.internal.analytics.IInfonlineEventFactory
import de.caldetix.yana.internal.analytics.infonline.IIsInfonlineEnabledUseCase
import de.caldetix.yana.internal.providers.IResourceProvider
import de.caldetix.yana.internal.providers.interfaces.ISchedulerProvider
import de.caldetix.yana.internal.utils.rx.RxProxy
import de.caldetix.yana.internal.utils.rx.extensions.plusAssign
import de.caldetix.yana.internal.utils.rx.extensions.toV1Observable
import de.infonline.lib.IOLEventType

import io.reactivex.BackpressureStrategy

import javax.inject.Inject

import rx.Observable
import rx.subscriptions.CompositeSubscription

import timber.log.Timber

/**
 * Class responsible for logging Infonline events, along with Infonline and comScore sessions management.
 */
class AdvertisementTrackingService @Inject constructor(
    private val sessionProxy: IInfonlineSessionProxy,
    resourceProvider: IResourceProvider,
    private val infonlineEventFactory: IInfonlineEventFactory,
    private val schedulerProvider: ISchedulerProvider,
    private val tabsEventProvider: ICustomTabsEventStreamProvider,
    private val isInfonlineEnabled: IIsInfonlineEnabledUseCase,
    private val comScoreSessionProvider: IComscoreSessionProvider) : IAdsTrackingService {

    /**
     * Bridges logEvent callers to the category pipeline that bind subscribes to.
     */
    private val eventStream: RxProxy<InfonlineEvent> = RxProxy.create()

    /**
     * Holds every subscription made in bind so dispose can cancel them in one call.
     */
    private val compositeSubscription = CompositeSubscription()

    /**
     * The session is initialised before bind runs, so no emission from the enablement stream can
     * call startSession or terminateSession before initIOLSession.
     */
    init {
        sessionProxy.initIOLSession(resourceProvider.getString(R.string.infonline_offer_identifier))
        bind(compositeSubscription)
    }

    override fun initialise() {
    }

    override fun trackActivityStarted() = sessionProxy.onActivityStart()

    override fun trackActivityStopped() = sessionProxy.onActivityStop()

    /**
     * Logging returns at once; category resolution and the actual Infonline call happen later on
     * the computation scheduler.
     */
    override fun logEvent(event: InfonlineEvent) = eventStream.publish(event)

    override fun sendLoggedEvents() {
        sessionProxy.sendLoggedEvents()
    }

    /**
     * Every resolved category is logged as a ViewAppeared event, with null as the third argument.
     */
    private fun logCategory(eventCategory: String) =
            sessionProxy.logEvent(IOLEventType.ViewAppeared, eventCategory, null)

    /**
     * Each subscription logs its errors through Timber instead of throwing; an error still ends
     * that stream's subscription.
     */
    private fun bind(subscriptions: CompositeSubscription) {
        // flatMap does not keep event order if category observables complete asynchronously. A
        // failed category is logged and skipped, so later events are still logged.
        val eventCategorySubscription = eventStream
                .asObservable(schedulerProvider.computation())
                .flatMap {
                    infonlineEventFactory.createCategoryOnce(it)
                            .doOnError { e -> Timber.e(e, "Cannot send Infonline event.") }
                            .onErrorResumeNext(Observable.empty<String>())
                }
                .observeOn(schedulerProvider.computation())
                .subscribe(
                        this::logCategory,
                        { Timber.e(it, "Cannot send Infonline event.") })

        subscriptions += eventCategorySubscription

        val tabsSubscription = tabsEventProvider
                .browsingEventStream
                .subscribeOn(schedulerProvider.computation())
                .observeOn(schedulerProvider.computation())
                .subscribe(
                        { trackChromeTabs(it.navigationEvent()) },
                        { Timber.e(it, "Cannot send Infonline Chrome Tab event.") }
                )

        subscriptions += tabsSubscription

        // The RxJava 2 stream is converted to RxJava 1 with LATEST backpressure, so a slow
        // consumer only ever sees the newest enabled state.
        val optOutSubscription = isInfonlineEnabled().toV1Observable(BackpressureStrategy.LATEST)
                .subscribeOn(schedulerProvider.computation())
                .observeOn(schedulerProvider.computation())
                .subscribe(this::handleSession, { Timber.e(it, "Cannot handle session options") })

        subscriptions += optOutSubscription
    }

    /**
     * Only the open and close events affect sessions; any other navigation event is ignored.
     */
    private fun trackChromeTabs(event: ICustomTabsEventStreamProvider.NavigationEvent) {
        when (event) {
            ICustomTabsEventStreamProvider.NavigationEvent.BROWSER_OPENED -> notifySessionOpen()
            ICustomTabsEventStreamProvider.NavigationEvent.BROWSER_CLOSED -> notifySessionClosed()
            else -> Unit // ignore other events
        }
    }

    /**
     * comScore is marked inactive first, then the Infonline activity stop is recorded, mirroring
     * notifySessionOpen in reverse.
     */
    private fun notifySessionClosed() {
        comScoreSessionProvider.notifyUxInactive()
        trackActivityStopped()
    }

    private fun notifySessionOpen() {
        comScoreSessionProvider.notifyUxActive()
        trackActivityStarted()
    }

    /**
     * distinctUntilChanged upstream means this runs once per real change, e.g. true then false
     * gives one start followed by one terminate.
     */
    private fun handleSession(enabled: Boolean) {
        if (enabled) {
            sessionProxy.startSession()
        } else {
            sessionProxy.terminateSession()
        }
    }

    /**
     * After unsubscribing, this instance no longer logs events or manages sessions, and nothing
     * here subscribes again.
     */
    override fun dispose() {
        compositeSubscription.unsubscribe()
    }
}
