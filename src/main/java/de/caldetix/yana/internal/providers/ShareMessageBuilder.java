/*
 * Assembles share text from a URL, a localized line formatted with the handle, and an optional
 * title placed on top. build() reads the current title on each call, so title() must come before
 * it, and build can be repeated.
 */
package de.caldetix.yana.internal.providers;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.caldetix.yana.R;
import de.caldetix.yana.internal.utils.Preconditions;

import kotlin.text.StringsKt;

class ShareMessageBuilder {

    private final IResourceProvider mResourceProvider;

    private final String mTwitterHandle;
    private final String mUrl;
    /**
     * Null means no title; it is the only mutable field.
     */
    private String mTitle;

    ShareMessageBuilder(
        @NonNull final IResourceProvider resourceProvider,
        @NonNull final String twitterHandle,
        @NonNull final String url) {

        mResourceProvider = Preconditions.get(resourceProvider);
        mTwitterHandle = Preconditions.get(twitterHandle);
        mUrl = Preconditions.get(url);
    }

    /**
     * Returns this for chaining; a later call replaces the earlier title, and passing null clears
     * it.
     */
    public ShareMessageBuilder title(@Nullable final String title) {
        mTitle = title;
        return this;
    }

    /**
     * Creates the share message with the associated Url and optional with added title.
     * @return the share message.
     */
    public String build() {
        // Blank titles, such as only spaces or newlines, count as absent.
        if (mTitle == null || StringsKt.isBlank(mTitle)) {
            return createMessageWithUrl();
        }

        return createMessageWithUrlAndTitle();
    }

    private String createMessageWithUrlAndTitle() {
        // For the title "News" the result is News, a blank line, the URL, a blank line, then the
        // share_article text.
        return mTitle + "\n\n" + createMessageWithUrl();
    }

    private String createMessageWithUrl() {
        return mUrl + "\n\n" + mResourceProvider.getString(R.string.share_article, mTwitterHandle);
    }
}
