/*
 * Closed set of feed outcomes: success, end of feed, or a wrapped exception.
 */
package com.zendevia.feed

sealed interface FeedResult {

    object Success : FeedResult

    object EndOfFeed : FeedResult

    data class Error(val e: Exception) : FeedResult
}
