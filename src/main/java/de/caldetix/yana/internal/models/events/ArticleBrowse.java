/*
 * Immutable value pairing an optional browsable article with a custom tabs navigation event.
 */
package de.caldetix.yana.internal.models.events;

import de.caldetix.yana.internal.beans.BrowsableArticle;
import de.caldetix.yana.internal.services.customtabs.ICustomTabsEventStreamProvider;
import de.caldetix.yana.internal.utils.option.Option;

public abstract class ArticleBrowse {

    /**
     * Returns an AutoValue_ArticleBrowse, which throws NullPointerException if either argument is
     * null, so an absent article must be passed as an empty Option.
     */
    public static ArticleBrowse create(Option<BrowsableArticle> article,
                                       ICustomTabsEventStreamProvider.NavigationEvent navigationEvent) {
        return new AutoValue_ArticleBrowse(article, navigationEvent);
    }

    public abstract Option<BrowsableArticle> article();

    public abstract ICustomTabsEventStreamProvider.NavigationEvent navigationEvent();

}
