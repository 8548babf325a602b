/*
 * Callback for a share-button click, given the clicked feed element's analytics data.
 */
package com.zendevia.player.common.share;

import androidx.annotation.NonNull;

import com.zendevia.common.feed.FeedElementAnalyticsData;

public interface ShareClickListener {
    void onShareButtonClicked(@NonNull FeedElementAnalyticsData feedElementAnalyticsData);
}
