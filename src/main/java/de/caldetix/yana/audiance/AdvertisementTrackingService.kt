/*
 * Connects app events to an Infonline session held by sessionProxy. Construction initialises the
 * session and then subscribes three streams. Logged events are mapped to categories and recorded
 * as view-appeared events. Browser opened and closed events from custom tabs become activity start
 * and stop. The enabled flag starts or terminates the session. All subscriptions share one
 * CompositeDisposable that dispose clears. Because initialise does nothing, the service is active
 * as soon as it is constructed.
 */
package de.caldetix.yana.audiance

import de.caldetix.yana.audiance.infonline.IInfonlineEventFactory
import de.caldetix.yana.audiance.infonline.IInfonlineSessionProxy
import de.caldetix.yana.audiance.infonline.IIsInfonlineEnabledUseCase
import de.caldetix.yana.audiance.infonline.InfonlineEvent
import de.caldetix.yana.browser.customChromeTabs.ICustomTabsEventStreamProvider
import de.caldetix.yana.browser.customChromeTabs.ICustomTabsEventStreamProvider.NavigationEvent
import de.caldetix.yana.internal.providers.IResourceProvider
import de.caldetix.yana.internal.providers.interfaces.ISchedulers
import de.caldetix.yana.internal.utils.rx.extensions.plusAssign
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import timber.log.Timber

class AdvertisementTrackingService
@Inject constructor(
    private val sessionProxy: IInfonlineSessionProxy,
    private val resourceProvider: IResourceProvider,
    private val infonlineEventFactory: IInfonlineEventFactory,
    private val schedulerProvider: ISchedulers,
    private val tabsEventProvider: ICustomTabsEventStreamProvider,
    private val isInfonlineEnabled: IIsInfonlineEnabledUseCase,
) : IAdsTrackingService {

    // Hands events only to current subscribers. The subscription is made in init, so every
    // logEvent after construction is seen. After dispose clears it, later events are dropped.
    private val eventStream = PublishSubject.create<InfonlineEvent>()
    private val compositeSubscription = CompositeDisposable()

    // Read from resources on the first handleSession(true) and then cached, together with baseUrl.
    private val offerId: String by lazy {
        resourceProvider.getString(R.string.infonline_offer_identifier)
    }
    private val baseUrl: String by lazy {
        resourceProvider.getString(R.string.infonline_iomb_base_url)
    }

    // initIOLSession runs before the streams subscribe, so it comes before any session call they
    // trigger.
    init {
        sessionProxy.initIOLSession()
        bind(compositeSubscription)
    }

    // All setup happens in init, so this has nothing left to do.
    override fun initialise() = Unit

    override fun trackActivityStarted() {
        sessionProxy.onActivityStart()
    }

    override fun trackActivityStopped() {
        sessionProxy.onActivityStop()
    }

    // Returns at once; category mapping and logging happen later on the computation scheduler.
    override fun logEvent(event: InfonlineEvent) {
        eventStream.onNext(event)
    }

    override fun sendLoggedEvents() {
        sessionProxy.sendLoggedEvents()
    }

    private fun logCategory(category: String) {
        sessionProxy.logViewAppearedEvent(category, null)
    }

    private fun bind(disposable: CompositeDisposable) {
        // Each event is mapped to a category off the caller's thread. A failed mapping is logged
        // and skipped, and later events are still logged.
        disposable += eventStream
            .observeOn(schedulerProvider.computation)
            .flatMapMaybe { event ->
                infonlineEventFactory.createCategoryOnce(event)
                    .toMaybe()
                    .doOnError { Timber.e(it, "Cannot send Infonline event.") }
                    .onErrorComplete()
            }
            .observeOn(schedulerProvider.computation)
            .subscribe(
                ::logCategory,
                { Timber.e(it, "Cannot send Infonline event.") }
            )

        // Any error ends this stream's subscription for the rest of the service's life, after
        // logging it.
        disposable += tabsEventProvider
            .getBrowsingEventStream()
            .subscribeOn(schedulerProvider.computation)
            .observeOn(schedulerProvider.computation)
            .subscribe(
                { trackChromeTabs(it.navigationEvent) },
                { Timber.e(it, "Cannot send Infonline Chrome Tab event.") }
            )

        // Each emitted value toggles the session. For example, true then false starts and then
        // terminates it.
        disposable += isInfonlineEnabled()
            .subscribeOn(schedulerProvider.computation)
            .observeOn(schedulerProvider.computation)
            .subscribe(
                ::handleSession,
                { Timber.e(it, "Cannot handle session options") }
            )
    }

    private fun trackChromeTabs(event: NavigationEvent) {
        // Navigation events other than opened and closed are ignored.
        when (event) {
            NavigationEvent.BROWSER_OPENED -> notifySessionOpen()
            NavigationEvent.BROWSER_CLOSED -> notifySessionClosed()
            else -> Unit
        }
    }

    private fun notifySessionClosed() = trackActivityStopped()

    private fun notifySessionOpen() = trackActivityStarted()

    // clear keeps the container reusable, but bind runs only from init, so the streams are not
    // subscribed again after this.
    override fun dispose() = compositeSubscription.clear()

    internal fun handleSession(enable: Boolean) {
        if (enable) {
            // offerId and baseUrl are resolved here on first use.
            sessionProxy.startSession(offerId, baseUrl)
        } else {
            sessionProxy.terminateSession()
        }
    }
}
