/*
 * Pages through a recommended video feed using the inherited cursor, feed id and paging state. The
 * first call sends a createDiscoverFeed mutation. Later calls query the existing feed by id after
 * the stored cursor. Both queries splice in the inherited pageInfo and node fragments and run
 * through createAndExecuteFeedRequest.
 */
package com.velsalin.fireworklibrary

import com.velsalin.fireworklibrary.models.FeedResult
import com.velsalin.fireworklibrary.models.Video

class RecommendedVideoFeedRepository : VideoFeedRepository() {


    /**
     * Continues the existing feed only when both nextCursorId and feedId are set. A cursor without
     * a feedId still starts a new feed.
     */
    internal suspend fun getFeed(numResultsPerRequest: Int = 20): FeedResult<Video> {
        if (feedOver) return FeedResult.FeedOver
        if (nextCursorId != null && feedId != null) return loadNextFeed(numResultsPerRequest)
        return createFeed(numResultsPerRequest)
    }


    private suspend fun createFeed(numResultsPerRequest: Int): FeedResult<Video> {
        val query = """mutation {
  createDiscoverFeed {
  ... on Feed { 
     id
    itemsConnection(first: $numResultsPerRequest) {
$pageInfo      edges {
        cursor
        variant
$node                       }
                   }
      }
  ... on Error{ 
   message
   }
 }
}"""
        return createAndExecuteFeedRequest(query)
    }

    /**
     * Passing the feed id and cursor requests the next page of the same feed rather than a new
     * one.
     */
    private suspend fun loadNextFeed(numResultsPerRequest: Int): FeedResult<Video> {
        FwSDK.debug("createFeed")
        val query = """{
  feed(id: "$feedId")
  {
    ... on Feed { 
      id
      itemsConnection(first: $numResultsPerRequest, after: "$nextCursorId") {
$pageInfo        edges {
          cursor
          variant
$node                       }
                   }
      }
    ... on FeedNotFoundError {
      message
    }
  ... on Error{ 
   message
   }
  }
}"""
        return createAndExecuteFeedRequest(query)
    }
}
