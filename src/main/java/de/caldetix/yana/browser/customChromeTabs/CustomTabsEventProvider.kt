/*
 * Turns Custom Tabs navigation callbacks and one kind of activity result into a single shared
 * stream of ArticleBrowse events, each tagged with the article registered at that moment. The
 * browser is given one EventCallback, which passes every callback on to a list of per-subscriber
 * callbacks. Each subscription to the raw stream adds one callback to that list and removes it on
 * dispose. Activity results with request code 1000 are merged in as BROWSER_CLOSED. An article
 * registered before events arrive is attached to them, and a close event clears the registration
 * after the event has been built.
 */
package de.caldetix.yana.browser.customChromeTabs

import android.os.Bundle
import androidx.annotation.VisibleForTesting
import androidx.browser.customtabs.CustomTabsCallback
import de.caldetix.yana.browser.customChromeTabs.ICustomTabsEventStreamProvider.NavigationEvent
import de.caldetix.yana.browser.events.ArticleBrowse
import de.caldetix.yana.internal.beans.BrowsableArticle
import de.caldetix.yana.internal.providers.onactivityresult.IOnActivityResultProvider
import de.caldetix.yana.internal.utils.AtomicOption
import de.caldetix.yana.internal.utils.asObj
import de.caldetix.yana.internal.utils.option.Option
import io.reactivex.Observable
import io.reactivex.disposables.Disposables
import java.util.concurrent.CopyOnWriteArrayList
import javax.inject.Inject

class CustomTabsEventProvider @Inject constructor(
    private val onActivityResultProvider: IOnActivityResultProvider
) : ICustomTabsEventStreamProvider {
    /**
     * Held in an AtomicOption, while sourceStream and articleStreamType are plain vars, so the
     * three values are set and cleared as separate writes.
     */
    private val article = AtomicOption<BrowsableArticle>()
    /**
     * Copy-on-write, so EventCallback can iterate while subscriptions add or remove callbacks
     * without a ConcurrentModificationException.
     */
    private val customTabsCallbacks = CopyOnWriteArrayList<CustomTabsCallback>()
    private val browsingEventStream: Observable<ArticleBrowse>
    private var sourceStream: String? = null
    private var articleStreamType: String? = null

    val customTabsCallback: CustomTabsCallback = EventCallback()

    init {
        // Built once and shared, so all subscribers see one upstream connection. The article is
        // read as each event passes through map, not when it was registered. Because doOnNext runs
        // after map, a close event still carries the article before it is cleared.
        browsingEventStream = getChromeCustomTabEventStream()
            .map(::toNavigationEvent)
            .mergeWith(chromeCustomTabsClosedEvent)
            .map { ArticleBrowse(article.get().orNull(), it, sourceStream, articleStreamType) }
            .doOnNext { this.unRegisterArticleWhenClosed(it) }
            .share()
    }

    override fun getSourceStream(): String? {
        return sourceStream
    }

    override fun getArticleStreamType(): String? {
        return articleStreamType
    }

    /**
     * Gets a custom tab stream as an Observable.
     */
    private fun getChromeCustomTabEventStream(): Observable<Int> {
        return Observable.create<Int> { emitter ->
            if (emitter.isDisposed) return@create

            try {
                val doOnNext = object : CustomTabsCallback() {
                    override fun onNavigationEvent(
                        navigationEvent: Int,
                        extras: Bundle?
                    ) {
                        if (!emitter.isDisposed) emitter.onNext(navigationEvent)
                    }
                }
                addChromeTabCallback(doOnNext)
                // Without this the callback would stay in the list and keep being invoked after
                // its subscriber disposes.
                emitter.setDisposable(Disposables.fromAction { removeChromeTabCallback(doOnNext) })
            } catch (ex: RuntimeException) {
                emitter.onError(ex)
            }
        }
    }

    /**
     * Custom tabs closes event.
     */
    private val chromeCustomTabsClosedEvent: Observable<NavigationEvent>
        get() {
            return onActivityResultProvider
                .onActivityResult()
                .filter { it.requestCode.value == 1000 }
                .map { NavigationEvent.BROWSER_CLOSED }
        }

    override fun getBrowsingEventStream(): Observable<ArticleBrowse> {
        return browsingEventStream
    }

    @VisibleForTesting
    fun unRegisterArticleWhenClosed(it: ArticleBrowse) {
        // Only BROWSER_CLOSED resets the registration, so page and hide events leave it in place.
        if (it.navigationEvent == NavigationEvent.BROWSER_CLOSED) {
            article.set(Option.none())
            sourceStream = null
            articleStreamType = null
        }
    }

    /**
     * Registers an article.
     *
     * @param article An article which will be associated with the payload.
     */
    override fun registerArticle(
        article: BrowsableArticle,
        sourceStream: String?,
        articleStreamType: String?
    ) {
        // A later call overwrites the previous registration, so only one article is held at a
        // time.
        this.article.set(article.asObj())
        this.sourceStream = sourceStream
        this.articleStreamType = articleStreamType
    }

    override fun registeredArticle(): Option<BrowsableArticle> {
        return article.get()
    }

    /**
     * Maps a state code to an event entity.
     *
     * @param event is a state code.
     * @return Enumeration state.
     */
    @VisibleForTesting
    fun toNavigationEvent(event: Int): NavigationEvent {
        // For example, TAB_SHOWN becomes BROWSER_OPENED, and any code not listed maps to
        // UNSUPPORTED.
        return when (event) {
            CustomTabsCallback.NAVIGATION_STARTED -> NavigationEvent.PAGE_STARTED
            CustomTabsCallback.NAVIGATION_FINISHED -> NavigationEvent.PAGE_FINISHED
            CustomTabsCallback.NAVIGATION_FAILED -> NavigationEvent.PAGE_FAILED
            CustomTabsCallback.NAVIGATION_ABORTED -> NavigationEvent.PAGE_ABORTED
            CustomTabsCallback.TAB_SHOWN -> NavigationEvent.BROWSER_OPENED
            CustomTabsCallback.TAB_HIDDEN -> NavigationEvent.BROWSER_HIDDEN
            else -> NavigationEvent.UNSUPPORTED
        }
    }

    private fun addChromeTabCallback(callback: CustomTabsCallback): Boolean {
        return customTabsCallbacks.add(callback)
    }

    private fun removeChromeTabCallback(callback: CustomTabsCallback): Boolean {
        return customTabsCallbacks.remove(callback)
    }

    private inner class EventCallback : CustomTabsCallback() {
        override fun onNavigationEvent(
            navigationEvent: Int,
            extras: Bundle?
        ) {
            // Passes the same event and extras to every subscriber callback, and with no
            // subscribers the event is dropped.
            for (callback in customTabsCallbacks) {
                callback.onNavigationEvent(navigationEvent, extras)
            }
        }

        override fun extraCallback(
            callbackName: String,
            extras: Bundle?
        ) {
            // Relayed the same way, although the callbacks created in
            // getChromeCustomTabEventStream override only onNavigationEvent.
            for (callback in customTabsCallbacks) {
                callback.extraCallback(callbackName, extras)
            }
        }
    }
}
