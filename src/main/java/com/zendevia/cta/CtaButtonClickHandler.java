package com.zendevia.cta;

import androidx.annotation.NonNull;

import com.zendevia.common.feed.FeedElementAnalyticsData;

/**
 * Callback for CTA button clicks. The boolean return reports whether this handler consumed the
 * click, so false means it did not.
 */
public interface CtaButtonClickHandler {
    /**
     * Gets called when a CTA button is clicked
     * @param ctaText - Text of the button that was clicked
     * @param ctaUrl - Url of the button that was clicked
     * @param feedElementAnalyticsData - Analytics data of the feed element to which the clicked button belongs to
     * @return whether the click was handled by this handler
     */
    boolean onCtaButtonClicked(@NonNull String ctaText,
                               @NonNull String ctaUrl,
                               @NonNull FeedElementAnalyticsData feedElementAnalyticsData);
}
