/*
 * Turns Custom Tabs navigation callbacks, plus one specific activity result, into a single shared
 * stream of ArticleBrowse events tagged with the currently registered article. The public
 * customTabsCallback forwards each callback to every listener in a copy-on-write list. Each
 * subscription to the raw stream adds one listener and removes it on disposal. Navigation codes
 * are mapped to NavigationEvent values and merged with the closed event. Each event is then paired
 * with the registered article, and a BROWSER_CLOSED event clears that article afterwards.
 */
package de.caldetix.yana.internal.services.customtabs

import android.os.Bundle
import androidx.browser.customtabs.CustomTabsCallback

import de.caldetix.yana.internal.beans.BrowsableArticle
import de.caldetix.yana.internal.models.events.ArticleBrowse
import de.caldetix.yana.internal.providers.onactivityresult.IOnActivityResultProvider
import de.caldetix.yana.internal.utils.asObj
import de.caldetix.yana.internal.utils.AtomicOption
import de.caldetix.yana.internal.utils.option.Option
import de.caldetix.yana.internal.utils.rx.extensions.toV1Observable

import io.reactivex.BackpressureStrategy
import io.reactivex.disposables.Disposables

import java.util.concurrent.CopyOnWriteArrayList

import javax.inject.Inject

import rx.Observable

class CustomTabsEventProvider @Inject constructor(
        private val onActivityResultProvider: IOnActivityResultProvider
) : ICustomTabsEventStreamProvider {

    /**
     * Holds no state itself and only relays to the listeners currently in customTabsCallbacks.
     */
    val customTabsCallback: CustomTabsCallback = EventCallback()
    /**
     * Read at emission time, so each event carries whatever article is registered at that moment,
     * or none if nothing is registered.
     */
    private val article: AtomicOption<BrowsableArticle> = AtomicOption()
    /**
     * A copy-on-write list lets EventCallback iterate while subscriptions are added or disposed on
     * other threads. Adding the same listener twice makes it receive each event twice.
     */
    private val customTabsCallbacks: MutableList<CustomTabsCallback> = CopyOnWriteArrayList()
    private val enrichedChromeCustomTabEventsSteam: Observable<ArticleBrowse>

    init {
        // Because of share(), the listener is added when the first subscriber arrives and removed
        // when the last one leaves, and doOnNext runs once per event rather than once per
        // subscriber. The article is attached before doOnNext clears it, so the BROWSER_CLOSED
        // event still carries the article.
        enrichedChromeCustomTabEventsSteam =
            getChromeCustomTabEventStream()
                .map { this.toNavigationEvent(it) }
                .mergeWith(getChromeCustomTabsClosedEvent())
                .map { ArticleBrowse.create(article.get(), it) }
                .toV1Observable(BackpressureStrategy.BUFFER)
                .doOnNext { this.unRegisterArticleWhenClosed(it) }
                .share()
    }

    private fun getChromeCustomTabEventStream(): io.reactivex.Observable<Int> {
        return io.reactivex.Observable.create { subscriber ->

            if (subscriber.isDisposed) {
                // A subscriber that is already disposed gets no listener, so nothing is left
                // behind to remove.
                return@create
            }

            try {
                val listener = object: CustomTabsCallback() {
                    override fun onNavigationEvent(navigationEvent: Int, extras: Bundle?) {
                        if (!subscriber.isDisposed) {
                            subscriber.onNext(navigationEvent)
                        }
                    }
                }

                addChromeTabCallback(listener)

                // Without this, the listener would stay in the list after disposal and keep a
                // reference to the dead emitter.
                subscriber.setDisposable(Disposables.fromAction { removeChromeTabCallback(listener) })
            } catch (e: RuntimeException) {
                // A failure while registering the listener reaches the subscriber as an error
                // instead of being thrown from subscribe.
                subscriber.onError(e)
            }
        }
    }

    // An activity result with request code 1000 is reported as the custom tab being closed
    private fun getChromeCustomTabsClosedEvent(): io.reactivex.Observable<ICustomTabsEventStreamProvider.NavigationEvent> =
        onActivityResultProvider.onActivityResult()
            .filter { it.requestCode.value == 1000 }
            .map { ICustomTabsEventStreamProvider.NavigationEvent.BROWSER_CLOSED }

    override fun getBrowsingEventStream(): Observable<ArticleBrowse> = enrichedChromeCustomTabEventsSteam

    private fun unRegisterArticleWhenClosed(it: ArticleBrowse) {
        // Only the close event clears the article; page events and hide events keep it registered.
        if (it.navigationEvent() == ICustomTabsEventStreamProvider.NavigationEvent.BROWSER_CLOSED) {
            article.set(Option.none())
        }
    }

    override fun registerArticle(article: BrowsableArticle) {
        this.article.set(article.asObj())
    }

    override fun registeredArticle(): Option<BrowsableArticle> = article.get()

    @Suppress("MagicNumber")
    private fun toNavigationEvent(navigationEventCode: Int) =
        when (navigationEventCode) {
            CustomTabsCallback.NAVIGATION_STARTED -> ICustomTabsEventStreamProvider.NavigationEvent.PAGE_STARTED
            CustomTabsCallback.NAVIGATION_FINISHED -> ICustomTabsEventStreamProvider.NavigationEvent.PAGE_FINISHED
            CustomTabsCallback.NAVIGATION_FAILED -> ICustomTabsEventStreamProvider.NavigationEvent.PAGE_FAILED
            CustomTabsCallback.NAVIGATION_ABORTED -> ICustomTabsEventStreamProvider.NavigationEvent.PAGE_ABORTED
            CustomTabsCallback.TAB_SHOWN -> ICustomTabsEventStreamProvider.NavigationEvent.BROWSER_OPENED
            CustomTabsCallback.TAB_HIDDEN -> ICustomTabsEventStreamProvider.NavigationEvent.BROWSER_HIDDEN
            else -> ICustomTabsEventStreamProvider.NavigationEvent.UNSUPPORTED
        }

    internal fun addChromeTabCallback(customTabsCallback: CustomTabsCallback): Boolean =
        this.customTabsCallbacks.add(customTabsCallback)

    /**
     * Returns false if the listener was not in the list.
     */
    internal fun removeChromeTabCallback(customTabsCallback: CustomTabsCallback): Boolean =
        this.customTabsCallbacks.remove(customTabsCallback)

    /**
     * Only onNavigationEvent and extraCallback are forwarded; other CustomTabsCallback methods
     * keep their base behaviour.
     */
    private inner class EventCallback : CustomTabsCallback() {

        override fun onNavigationEvent(navigationEvent: Int, extras: Bundle?) {
            for (callback in customTabsCallbacks) {
                callback.onNavigationEvent(navigationEvent, extras)
            }
        }

        override fun extraCallback(callbackName: String, args: Bundle?) {
            for (callback in customTabsCallbacks) {
                callback.extraCallback(callbackName, args)
            }
        }
    }
}
