package de.caldetix.yana.webviewarticle

import de.caldetix.yana.analytics.EventFactory
import de.caldetix.yana.analytics.IEventsAnalytics
import de.caldetix.yana.analytics.getContentTypeEventAttr
import de.caldetix.yana.internal.beans.BrowsableArticle
import de.caldetix.yana.internal.pojos.ArticleViewEvent
import de.caldetix.yana.internal.providers.interfaces.ISchedulerProvider
import de.caldetix.yana.internal.utils.Preconditions
import de.caldetix.yana.internal.utils.option.Option
import de.caldetix.yana.internal.utils.rx.RxProxy
import de.caldetix.yana.internal.utils.rx.Unit
import de.caldetix.yana.internal.utils.rx.extensions.plusAssign
import de.caldetix.yana.viewmodel.AbstractViewModel
import javax.inject.Inject
import rx.Observable
import rx.subjects.BehaviorSubject
import rx.subscriptions.CompositeSubscription
import timber.log.Timber

/**
 * This viewModel will be used as parent for embedded view models.
 * It creates base functionality and contains shared data for all its
 * children (embedded viewModels).
 *
 * @param article is the original article which URL will be loaded.
 */
class BrowserActivityViewModel @Inject constructor(
    private val article: Option<BrowsableArticle>,
    schedulerProvider: ISchedulerProvider,
    private val eventsAnalytics: IEventsAnalytics
) : AbstractViewModel(schedulerProvider, true) {

    // Contains the page lifecycle proxy for bind and send events.
    private val pageLifecycle = RxProxy.create<PageLifecycle>()

    // Contains the view events subject for bind and send events.
    private val viewEvents = BehaviorSubject.create<ArticleViewEvent>()

    /**
     * viewEvents is a BehaviorSubject, so each new subscriber first receives the most recent
     * event, such as a view that binds again.
     */
    fun viewEvent(): Observable<ArticleViewEvent> = viewEvents.asObservable()

    /**
    * Define on home pressed event invoked
    */
    fun onHomeIssued() {
        setEvent(ArticleViewEvent.FINISH)
    }

    /**
     * Define back pressed event invoked
     */
    fun backPressed() {
        setEvent(ArticleViewEvent.BACK)
    }

    /**
     * Define share article event invoked
     */
    fun shareArticle() {
        setEvent(ArticleViewEvent.SHARE)
    }

    /**
     * Send event to UI(View).
     *
     * @param articleViewEvent to send.
     */
    fun setEvent(articleViewEvent: ArticleViewEvent) {
        viewEvents.onNext(articleViewEvent)
    }

    /**
     * Subscribe to the event which indicates that activity
     * must be immediately finished.
     *
     * @return event stream.
     */
    fun onFinishIssued(): Observable<Unit> =
        viewEvent().filter { it.isCloseArticleEvent() }.map { Unit.asUnit(it) }

    /**
     * Get the page lifecycle stream
     *
     * @return page lifecycle stream
     */
    fun pageLifecycle(): Observable<PageLifecycle> {
        // Events are delivered on the computation scheduler, so the view has to move to the ui
        // scheduler itself.
        return pageLifecycle.asObservable(schedulers.computation())
    }

    /**
     * Called when some page started loading process.
     *
     * @param url of the loading page.
     */
    fun pageStarted(url: String) {
        // A start report is published as isLoading = true.
        pageLoaded(url, true)
    }

    /**
     * Called when some page finished loading process.
     *
     * @param url of the loaded page.
     */
    fun pageFinished(url: String) {
        // A finish report is published as isLoading = false.
        pageLoaded(url, false)
    }

    /**
     * Send the page lifecycle event.
     *
     * @param url of the appropriate page.
     * @param isLoading indicates the process of page loading.
     */
    private fun pageLoaded(url: String, isLoading: Boolean) {
        Preconditions.checkNotNull(url, "Url cannot be null.")
        pageLifecycle.publish(
            PageLifecycle(url, isLoading)
        )
    }

    /**
     * Define whether activity should be finished.
     *
     * @return true in case event is FINISH, otherwise - false.
     */
    private fun ArticleViewEvent.isCloseArticleEvent(): Boolean {
        // Only FINISH counts as closing. BACK and SHARE neither close the activity nor get tagged
        // as closed.
        return this == ArticleViewEvent.FINISH
    }

    /**
     * The event is tagged only when an article is present and has a stream type, and otherwise
     * nothing is sent. A missing id is sent as "" and a missing licensed flag as false. The caller
     * ignores the returned Option.
     */
    private fun tagArticleClosedEvent(): Option<String> {
        return article
            .flatMap { it.streamType }
            .ifSome { streamType ->
                eventsAnalytics.tagEvent(
                    EventFactory.articleClosed(
                        articleId = article.orNull()?.id?.orDefault { "" } ?: "",
                        viewingMode = "WebView",
                        streamType = streamType,
                        licensedContent = article.orNull()?.licensed ?: false,
                        contentType = getContentTypeEventAttr(article.orNull())
                    )
                )
            }
    }

    override fun subscribeToData(s: CompositeSubscription) {

        // The screen is tagged each time data is subscribed, not once per article.
        eventsAnalytics.tagScreen("ARTICLE")

        // Both subscribeOn and observeOn use computation, so the analytics call never runs on the
        // ui thread.
        s += viewEvent()
            .filter { it.isCloseArticleEvent() }
            .subscribeOn(schedulers.computation())
            .observeOn(schedulers.computation())
            .subscribe(
                { tagArticleClosedEvent() },
                { Timber.e(it, "Cannot send Article closed event") }
            )
    }
}
