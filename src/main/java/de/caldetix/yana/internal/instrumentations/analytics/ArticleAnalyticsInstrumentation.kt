/*
 * Turns the custom-tab browsing event stream into analytics side effects. initialise subscribes
 * three pipelines to the same stream, each on the computation scheduler. The first pauses or
 * resumes the Snowplow lifecycle handler when the browser opens or closes. The second folds every
 * event with scan into a BrowserSessionEvent state, which opens or closes analytics sessions or
 * toggles the lifecycle handler on opened and hidden events. The third tags an article-closed
 * event, and all three subscriptions are collected in one CompositeDisposable.
 */
package de.caldetix.yana.internal.instrumentations.analytics

import de.caldetix.yana.analytics.EventFactory
import de.caldetix.yana.analytics.IEventsAnalytics
import de.caldetix.yana.analytics.ISessionAnalytics
import de.caldetix.yana.analytics.getContentTypeEventAttr
import de.caldetix.yana.browser.CustomTabBrowser
import de.caldetix.yana.browser.ICustomTabsBinder
import de.caldetix.yana.browser.customChromeTabs.ICustomTabsEventStreamProvider
import de.caldetix.yana.browser.customChromeTabs.ICustomTabsEventStreamProvider.NavigationEvent
import de.caldetix.yana.browser.events.ArticleBrowse
import de.caldetix.yana.common.providers.interfaces.IAppForegroundProvider
import de.caldetix.yana.internal.instrumentations.Instrumentation
import de.caldetix.yana.internal.providers.interfaces.ISchedulers
import de.caldetix.yana.internal.utils.rx.extensions.plusAssign
import de.caldetix.yana.snowplow.interfaces.ISnowplowProvider

import io.reactivex.disposables.CompositeDisposable
import timber.log.Timber

import javax.inject.Inject

class ArticleAnalyticsInstrumentation @Inject constructor(
    private val customTabsNavigationEventStream: ICustomTabsEventStreamProvider,
    private val sessionAnalytics: ISessionAnalytics,
    private val snowplowProvider: ISnowplowProvider,
    private val schedulerProvider: ISchedulers,
    private val eventsAnalytics: IEventsAnalytics,
    private val appForegroundProvider: IAppForegroundProvider,
    private val customTabBinder: ICustomTabsBinder,
) : Instrumentation {

    /**
     * Collects every subscription made in initialise so they can be disposed of together.
     */
    private val subscriptions = CompositeDisposable()

    override fun initialise() {
        // Three pipelines subscribe to this stream separately; only the opened/closed branch below
        // is shared between its subscribers.
        val browsingEventStream = customTabsNavigationEventStream.getBrowsingEventStream()

        // Only opened/closed events, shared between subscribers
        val cctCustomTabNavigationState =
            browsingEventStream
                .filter { byBrowserOpenedAndClosed(it) }
                .distinctUntilChanged()
                .share()

        // Opened (and the page events) pause the lifecycle handler and closed resumes it;
        // distinctUntilChanged upstream drops an opened or closed event that equals the one before
        // it.
        val browserOpenClose = cctCustomTabNavigationState
            .map { it.navigationEvent }
            .subscribeOn(schedulerProvider.computation)
            .observeOn(schedulerProvider.computation)
            .subscribe({
                resumeOrPauseSession(it)
            }, {
                Timber.e(it, "Cannot open or close session.")
            })
        subscriptions += browserOpenClose

        // scan emits the first event unchanged, with isSessionOpen true only if it is
        // BROWSER_OPENED, then combines each later event with the previous state. Example: OPENED
        // gives open with resumed false; HIDDEN with the app in background gives open, resumed
        // true, paused false; OPENED again gives resumed true, paused false, so handleOpenEvent
        // opens a session.
        val sessionState = browsingEventStream
            .map { BrowserSessionEvent(it.navigationEvent, it.navigationEvent == NavigationEvent.BROWSER_OPENED) }
            .scan { collector: BrowserSessionEvent, passed: BrowserSessionEvent ->
                browserSessionEvent(collector, passed)
            }

        // A state with no open session, such as one just after BROWSER_CLOSED, never reaches
        // backgroundOrForegroundSession.
        val backgroundAndForegroundSessions = sessionState
            .filter { it.isSessionOpen }
            .filter { it.navigationEvent == NavigationEvent.BROWSER_HIDDEN || it.navigationEvent == NavigationEvent.BROWSER_OPENED }
            .subscribeOn(schedulerProvider.computation)
            .observeOn(schedulerProvider.computation)
            .subscribe({
                backgroundOrForegroundSession(it)
            }, {
                Timber.e(it, "Cannot set background or foreground session.")
            })
        subscriptions += backgroundAndForegroundSessions

        // Close events without an article are skipped, so sendBrowserClosedEvent always receives a
        // non-null article.
        val onBrowserClosed = browsingEventStream
            .distinctUntilChanged()
            .filter { it.navigationEvent == NavigationEvent.BROWSER_CLOSED }
            .filter { it.article != null }
            .subscribeOn(schedulerProvider.computation)
            .observeOn(schedulerProvider.computation)
            .subscribe({
                sendBrowserClosedEvent(it)
            }, {
                Timber.e(it, "Cannot open or close session.")
            })
        subscriptions += onBrowserClosed
    }

    /**
     * CLOSED resets every flag. OPENED marks the session open and sets resumed to whether the
     * previous state was already open. Any other event keeps isSessionOpen and isCCTPaused but
     * clears resumed.
     */
    private fun browserSessionEvent(collector: BrowserSessionEvent, passed: BrowserSessionEvent): BrowserSessionEvent =
        when (passed.navigationEvent) {
            NavigationEvent.BROWSER_CLOSED ->
                BrowserSessionEvent(
                    navigationEvent = passed.navigationEvent,
                    isSessionOpen = false,
                    resumed = false,
                    isCCTPaused = false
                )

            NavigationEvent.BROWSER_OPENED ->
                BrowserSessionEvent(
                    navigationEvent = passed.navigationEvent,
                    isSessionOpen = true,
                    resumed = collector.isSessionOpen,
                    isCCTPaused = collector.isCCTPaused
                )

            // isCCTPaused is not carried over here; it is read from the foreground provider at the
            // moment the hidden event is folded.
            NavigationEvent.BROWSER_HIDDEN ->
                BrowserSessionEvent(
                    navigationEvent = passed.navigationEvent,
                    isSessionOpen = collector.isSessionOpen,
                    resumed = collector.isSessionOpen,
                    isCCTPaused = isAppInForeground()
                )

            else -> BrowserSessionEvent(
                navigationEvent = passed.navigationEvent,
                isSessionOpen = collector.isSessionOpen,
                resumed = false,
                isCCTPaused = collector.isCCTPaused
            )
        }

    /**
     * PAGE_FINISHED, PAGE_FAILED and PAGE_ABORTED pause the handler just as opening does; any
     * other event leaves it unchanged.
     */
    private fun resumeOrPauseSession(navigationState: NavigationEvent) {
        when (navigationState) {
            NavigationEvent.BROWSER_CLOSED -> snowplowProvider.resumeLifecycleHandler()
            NavigationEvent.BROWSER_OPENED,
            NavigationEvent.PAGE_FINISHED,
            NavigationEvent.PAGE_FAILED,
            NavigationEvent.PAGE_ABORTED -> snowplowProvider.pauseLifecycleHandler()
            else -> { }
        }
    }

    /**
     * Sets a background/foreground session given hidden/opened CCT events.
     */
    private fun backgroundOrForegroundSession(browserSessionEvent: BrowserSessionEvent) {
        when (browserSessionEvent.navigationEvent) {
            NavigationEvent.BROWSER_OPENED -> handleOpenEvent(browserSessionEvent)
            // If the browser is hidden while the app is not in the foreground, the analytics
            // session is closed; if the app is in the foreground, the lifecycle handler is resumed
            // instead.
            NavigationEvent.BROWSER_HIDDEN ->
                if (!browserSessionEvent.isCCTPaused) {
                    sessionAnalytics.closeSession()
                } else {
                    snowplowProvider.resumeLifecycleHandler()
                }
            else -> Unit
        }
    }

    private fun handleOpenEvent(browserSessionEvent: BrowserSessionEvent) {
        // Acts only when the previous state already had an open session, so the first open after a
        // close, where resumed is false, does nothing here.
        if (browserSessionEvent.resumed && !browserSessionEvent.isCCTPaused) {
            sessionAnalytics.openSession()
        } else if (browserSessionEvent.resumed && browserSessionEvent.isCCTPaused) {
            snowplowProvider.pauseLifecycleHandler()
        }
    }

    private fun sendBrowserClosedEvent(customTabBrowserState: ArticleBrowse) {
        val browserName =
            when (customTabBinder.customTabBrowser) {
                CustomTabBrowser.CHROME -> "Chrome"
                CustomTabBrowser.SAMSUNG -> "SamsungBrowser"
                CustomTabBrowser.OTHER,
                CustomTabBrowser.NONE -> "OtherCustomTabs"
            }

        // Falls back to an empty id and to unlicensed when the article is null.
        val guid = customTabBrowserState.article?.id ?: ""
        val articleType = customTabBrowserState.getArticleTypeAttribute()
        val licensed = customTabBrowserState.article?.licensed ?: false
        eventsAnalytics.tagEvent(
            EventFactory.articleClosed(
                articleId = guid,
                browser = browserName,
                type = articleType,
                licensed = licensed,
                contentType = customTabBrowserState.article.getContentTypeEventAttr(),
                streamType = customTabBrowserState.sourceStreamType
            )
        )
    }

    /**
     * Uses sourceStream first, then the article's streamType, then an empty string.
     */
    private fun ArticleBrowse.getArticleTypeAttribute() =
        this.sourceStream ?: this.article?.streamType ?: ""

    private fun byBrowserOpenedAndClosed(it: ArticleBrowse) =
        it.navigationEvent == NavigationEvent.BROWSER_CLOSED || it.navigationEvent == NavigationEvent.BROWSER_OPENED

    private fun isAppInForeground() = appForegroundProvider.isAppInForeground()

    /**
     * State carried from event to event through scan; resumed and isCCTPaused are false unless the
     * reducer sets them.
     */
    data class BrowserSessionEvent(
        val navigationEvent: NavigationEvent,
        val isSessionOpen: Boolean,
        val resumed: Boolean = false,
        val isCCTPaused: Boolean = false
    )
}
