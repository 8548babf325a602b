package de.caldetix.yana.webviewarticle;

import android.os.Bundle;

import de.caldetix.yana.internal.beans.BrowsableArticle;
import de.caldetix.yana.internal.utils.option.Option;

/**
 * Module is responsible for providing the data transferred to the BrowserActivity.
 * Currently 2 data items should be provided:
 *  - An URL to be shown in the browser
 *  - Article, taken from the extras
 */
public class BrowserActivityProvidersModule {
    /**
     * Empty when there are no extras, when "article" is missing or null, or when ofType rejects
     * the value.
     */
    protected Option<BrowsableArticle> provideBrowsableArticle(final Option<Bundle> extras) {
        return extras.flatMap(e -> Option.ofObj(e.getParcelable("article")))
                     .ofType(BrowsableArticle.class);
    }

    /**
     * Empty when there are no extras or no "url" entry.
     */
    protected Option<String> provideUrlToOpen(final Option<Bundle> extras) {
        return extras.flatMap(e -> Option.ofObj(e.getString("url")))
                     .ofType(String.class);
    }
}
