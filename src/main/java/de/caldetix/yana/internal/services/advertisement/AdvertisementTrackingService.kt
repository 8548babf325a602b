/*
 * Routes the app's Infonline events and custom tab browser events to an Infonline session proxy
 * and a comScore session provider. The constructor starts the Infonline session with the offer
 * identifier from resources, then subscribes three streams on the computation scheduler. Events
 * passed to logEvent are turned into categories, and each category is logged as a ViewAppeared
 * event. Browser open and close events mark comScore activity and start or stop Infonline
 * activity. The enabled flag starts or ends the Infonline session.
 */
package de.caldetix.yana.internal.services.advertisement

import de.caldetix.yana.R
import de.caldetix.yana.browser.customChromeTabs.ICustomTabsEventStreamProvider
import de.caldetix.yana.internal.analytics.IInfonlineEventFactory
import de.caldetix.yana.internal.analytics.infonline.IIsInfonlineEnabledUseCase
import de.caldetix.yana.internal.beans.InfonlineEvent
import de.caldetix.yana.internal.providers.IResourceProvider
import de.caldetix.yana.internal.providers.interfaces.IComscoreSessionProvider
import de.caldetix.yana.internal.providers.interfaces.IInfonlineSessionProxy
import de.caldetix.yana.internal.providers.interfaces.ISchedulerProvider
import de.caldetix.yana.internal.utils.rx.RxProxy
import de.caldetix.yana.internal.utils.rx.extensions.plusAssign
import de.caldetix.yana.internal.utils.rx.extensions.toV1Observable
import de.infonline.lib.IOLEventType
import io.reactivex.BackpressureStrategy
import rx.Observable
import rx.subscriptions.CompositeSubscription
import timber.log.Timber
import javax.inject.Inject

class AdvertisementTrackingService @Inject constructor(
        private val sessionProxy: IInfonlineSessionProxy,
        resourceProvider: IResourceProvider,
        private val infonlineEventFactory: IInfonlineEventFactory,
        private val schedulerProvider: ISchedulerProvider,
        private val tabsEventProvider: ICustomTabsEventStreamProvider,
        private val isInfonlineEnabled: IIsInfonlineEnabledUseCase,
        private val comScoreSessionProvider: IComscoreSessionProvider
) : IAdsTrackingService {

    /**
     * logEvent only publishes here and returns at once; the work happens later in the subscription
     * made in bind.
     */
    private val eventStream: RxProxy<InfonlineEvent> = RxProxy.create()

    /**
     * Holds all three subscriptions made in bind, so dispose can end them together.
     */
    private val compositeSubscription = CompositeSubscription()

    init {
        // This runs before bind subscribes, so any startSession or terminateSession triggered by
        // the enabled flag follows initIOLSession.
        sessionProxy.initIOLSession(
                resourceProvider
                        .getString(R.string.infonline_offer_identifier))
        bind(compositeSubscription)
    }

    /**
     * Does nothing, because all setup already runs in the constructor.
     */
    override fun initialise() {}

    override fun trackActivityStarted() = sessionProxy.onActivityStart()

    override fun trackActivityStopped() = sessionProxy.onActivityStop()

    override fun logEvent(event: InfonlineEvent) = eventStream.publish(event)

    override fun sendLoggedEvents() = sessionProxy.sendLoggedEvents()

    /**
     * Every category becomes a ViewAppeared event with null as the third argument.
     */
    private fun logCategory(eventCategory: String) = sessionProxy.logEvent(IOLEventType.ViewAppeared, eventCategory, null)

    private fun bind(s: CompositeSubscription) {
        // A failed category is logged and skipped, so later events are still logged. Each event is
        // logged under every category that createCategoryOnce emits for it.
        s += eventStream.asObservable(schedulerProvider.computation())
                .flatMap {
                    infonlineEventFactory.createCategoryOnce(it)
                            .doOnError { error -> Timber.e(error, "Cannot send Infonline event.") }
                            .onErrorResumeNext(Observable.empty<String>())
                }
                .observeOn(schedulerProvider.computation())
                .subscribe(
                        { category -> logCategory(category) },
                        { error -> Timber.e(error, "Cannot send Infonline event.") })

        // Time spent in a custom tab counts as app activity: opening the browser calls
        // trackActivityStarted and closing it calls trackActivityStopped. An error ends this
        // stream, and later browser events are then ignored.
        s += tabsEventProvider
                .browsingEventStream
                .subscribeOn(schedulerProvider.computation())
                .observeOn(schedulerProvider.computation())
                .subscribe(
                        { event -> trackChromeTabs(event.navigationEvent()) },
                        { error -> Timber.e(error, "Cannot send Infonline Chrome Tab event.") })

        // With LATEST, only the newest pending flag is kept when flags arrive faster than they are
        // handled, so the session follows the last value. An error ends this stream.
        s += isInfonlineEnabled
                .invoke()
                .toV1Observable(BackpressureStrategy.LATEST)
                .subscribeOn(schedulerProvider.computation())
                .observeOn(schedulerProvider.computation())
                .subscribe(
                        { sessionOn -> handleSession(sessionOn) },
                        { error -> Timber.e(error, "Cannot handle session options") })
    }

    private fun trackChromeTabs(event: ICustomTabsEventStreamProvider.NavigationEvent) {
        when(event) {
            ICustomTabsEventStreamProvider.NavigationEvent.BROWSER_OPENED -> notifySessionOpen()
            ICustomTabsEventStreamProvider.NavigationEvent.BROWSER_CLOSED -> notifySessionClosed()
        }
    }

    /**
     * comScore is set inactive before the Infonline activity stops; notifySessionOpen uses the
     * same order for the active state.
     */
    private fun notifySessionClosed() {
        comScoreSessionProvider.notifyUxInactive()
        trackActivityStopped()
    }

    private fun notifySessionOpen() {
        comScoreSessionProvider.notifyUxActive()
        trackActivityStarted()
    }

    private fun handleSession(sessionOn: Boolean) {
        // There is no check for repeats, so true arriving twice calls startSession twice.
        if (sessionOn) sessionProxy.startSession() else sessionProxy.terminateSession()
    }

    /**
     * Ends all three streams. The Infonline session itself is not terminated here.
     */
    override fun dispose() = compositeSubscription.unsubscribe()
}
