package de.caldetix.yana.browser.customChromeTabs

import de.caldetix.yana.browser.events.ArticleBrowse
import de.caldetix.yana.internal.beans.BrowsableArticle
import de.caldetix.yana.internal.utils.option.Option
import io.reactivex.Observable

interface ICustomTabsEventStreamProvider {

    /**
     * Gets an observable with event tacking.
     * @return An observable tracking events.
     */
    fun getBrowsingEventStream(): Observable<ArticleBrowse>

    /**
     * In CustomTabsEventProvider this is the value given to registerArticle. It is null before the
     * first registration and after the tab closes.
     */
    fun getSourceStream(): String?

    fun getArticleStreamType(): String?

    /**
     * Registers an article.
     * @param article An article which will be associated with the payload.
     */
    fun registerArticle(
        article: BrowsableArticle,
        sourceStream: String?,
        articleStreamType: String?
    )

    /**
     * Gets registered article
     * @return registered article.
     */
    fun registeredArticle(): Option<BrowsableArticle>

    /**
     * In CustomTabsEventProvider, BROWSER_CLOSED comes from an activity result and the other
     * values come from tab navigation codes.
     */
    enum class NavigationEvent {
        BROWSER_OPENED,
        BROWSER_CLOSED,
        BROWSER_HIDDEN,
        BROWSER_VISIBLE,
        PAGE_STARTED,
        PAGE_FINISHED,
        PAGE_FAILED,
        PAGE_ABORTED,
        UNSUPPORTED
    }
}
