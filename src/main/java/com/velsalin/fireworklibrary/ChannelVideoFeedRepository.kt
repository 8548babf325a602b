/*
 * Fetches a channel's video feed page by page, sending GraphQL requests through the inherited
 * createAndExecuteFeedRequest. getFeed picks the request from inherited state. On the first call
 * it sends a mutation that creates a personalized channel feed. Once both a feed id and a cursor
 * are held, it sends a feed query that continues after that cursor.
 */
package com.velsalin.fireworklibrary

import com.velsalin.fireworklibrary.models.FeedResult
import com.velsalin.fireworklibrary.models.Video

class ChannelVideoFeedRepository: VideoFeedRepository() {

    internal suspend fun getFeed(id: String, count: Int): FeedResult<Video>{
        if (feedOver) return FeedResult.FeedOver

        return if (nextCursorId != null && feedId != null)
            loadNextFeed(count)
        else
            createFeed(id, count)
    }

    private suspend fun createFeed(id: String, count: Int): FeedResult<Video> {
        val feedRequest = """mutation {
  createChannelPersonalizedFeed(channelId: "$id")  {
  ... on Feed { 
     id
    itemsConnection(first: $count) {
$pageInfo      edges {
        cursor
        variant
$node                       }
                   }
      }
  ... on ChannelNotFoundError{ 
   message
 }
  ... on Error{ 
   message
 }
 }
}"""
        return createAndExecuteFeedRequest(feedRequest)
    }

    /**
     * Continuing a feed depends only on the feedId and nextCursorId held by the base class; the
     * channel id passed to getFeed plays no part here.
     */
    private suspend fun loadNextFeed(count: Int): FeedResult<Video>{
        val feedRequest ="""{
  feed(id: "${feedId}")
  {
    ... on Feed { 
      id
      itemsConnection(first: $count, after: "${nextCursorId}") {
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
        return createAndExecuteFeedRequest(feedRequest)
    }


}
