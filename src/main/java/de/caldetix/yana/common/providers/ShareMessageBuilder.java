/*
 * Assembles share text from a URL, a localized share line formatted with a handle, and an optional
 * title placed first. title() is the only mutable step, and build() can be called again after it
 * to produce a new string.
 */
package de.caldetix.yana.common.providers;

import de.caldetix.yana.common.R;
import de.caldetix.yana.internal.providers.IResourceProvider;
import de.caldetix.yana.internal.utils.Preconditions;

import kotlin.text.StringsKt;

class ShareMessageBuilder {

    private static final String NEW_LINE = "\n";

    private final IResourceProvider mResourceProvider;
    private final String mTwitterHandle;
    private final String mUrl;
    /**
     * Null until title() is called; null, empty and whitespace-only values all count as no title.
     */
    private String mTitle;

    ShareMessageBuilder(final IResourceProvider resourceProvider,
                        final String twitterHandle,
                        final String url) {
        mResourceProvider = Preconditions.get(resourceProvider);
        mTwitterHandle = Preconditions.get(twitterHandle);
        mUrl = Preconditions.get(url);
    }

    public ShareMessageBuilder title(final String title) {
        mTitle = title;
        return this;
    }

    public String build() {
        return mTitle != null && !StringsKt.isBlank(mTitle)
                ? createMessageWithUrlAndTitle()
                : createMessageWithUrl();
    }

    /**
     * With the title "News", the result is "News", a blank line, then the URL block built below.
     */
    private String createMessageWithUrlAndTitle() {
        return mTitle
                + NEW_LINE + NEW_LINE
                + createMessageWithUrl();
    }

    /**
     * The share_article string resource receives the handle as its format argument and is
     * separated from the URL by one blank line.
     */
    private String createMessageWithUrl() {
        return mUrl
                + NEW_LINE + NEW_LINE
                + mResourceProvider.getString(R.string.share_article, mTwitterHandle);
    }

}
