package de.caldetix.yana.internal.services.customtabs;

import de.caldetix.yana.internal.beans.BrowsableArticle;
import de.caldetix.yana.internal.models.events.ArticleBrowse;
import de.caldetix.yana.internal.utils.option.Option;

import rx.Observable;

/**
 * A stream provider interface
 */
public interface ICustomTabsEventStreamProvider {
    /**
     * Navigation events
     */
    public enum NavigationEvent {
        /**
         * Custom tabs have opened
         */
        BROWSER_OPENED,

        /**
         * Custom tabs have been closed
         */
        BROWSER_CLOSED,

        /**
         * Custom tabs have been hidden
         */
        BROWSER_HIDDEN,

        /**
         * Custom tabs have been made visible
         */
        BROWSER_VISIBLE,

        /**
         * Custom tabs page has started loading
         */
        PAGE_STARTED,

        /**
         * Custom tabs page has finished loading
         */
        PAGE_FINISHED,

        /**
         * Custom tabs page load has failed
         */
        PAGE_FAILED,

        /**
         * Custom tabs page load has been terminated
         */
        PAGE_ABORTED,

        /**
         * Custom tabs event is not supported
         */
        UNSUPPORTED,
    }

    /**
     * Returns the browsing event stream to listen to
     *
     * @return The {@link Observable} stream
     */
    Observable<ArticleBrowse> getBrowsingEventStream();

    /**
     * Registers a new {@link BrowsableArticle}
     *
     * @param browsableArticle The article to register
     */
    void registerArticle(BrowsableArticle browsableArticle);

    /**
     * Returns the last registered {@link BrowsableArticle}
     *
     * @return The {@link BrowsableArticle} instance
     */
    Option<BrowsableArticle> registeredArticle();
}
