/*
 * Closed set of video feed failures: a load failure with a message, an empty feed, or the end of
 * the feed.
 */
package com.zendevia.error.videofeed

import com.zendevia.error.FwError

sealed interface VideoFeedError : FwError {
    class LoadingFailed(val message: String) : VideoFeedError
    object EmptyFeed : VideoFeedError
    object EndOfFeed : VideoFeedError
}
