/*
 * Pages through a video feed built from a channel's playlist using GraphQL requests. getFeed
 * chooses between three cases based on state inherited from VideoFeedRepository: a finished feed
 * returns FeedOver, a missing feed id or cursor creates a new feed, and otherwise the next page is
 * requested after the stored cursor. Both requests splice in the inherited pageInfo and node
 * fragments and are run by createAndExecuteFeedRequest.
 */
package com.velsalin.fireworklibrary

import com.velsalin.fireworklibrary.models.FeedResult
import com.velsalin.fireworklibrary.models.Video

class ChannelPlaylistVideoFeedRepository : VideoFeedRepository() {

    internal suspend fun getFeed(
        channelId: String,
        playlistId: String,
        itemCount: Int
    ): FeedResult<Video> {
        // Once the feed is marked over, no further request is made.
        if (feedOver) {
            return FeedResult.FeedOver
        }
        // If either the feed id or the cursor is missing, a new feed is created, even when the
        // other value is set.
        return if (nextCursorId == null || feedId == null) {
            createFeed(channelId, playlistId, itemCount)
        } else {
            loadNextFeed(
                itemCount
            )
        }
    }

    // Escapes a value for use inside a quoted GraphQL string literal
    private fun escapeGraphQlString(value: String): String {
        // Backslashes must be doubled first; otherwise the backslash added in front of each quote
        // would be doubled as well. For example, a"b\ becomes a\"b\\.
        return value.replace("\\", "\\\\").replace("\"", "\\\"")
    }

    /**
     * The mutation creates the feed and fetches its first itemCount items in a single request. The
     * response can be a Feed, a PlaylistNotFoundError or a generic Error, and each error case asks
     * only for its message.
     */
    private suspend fun createFeed(
        channelId: String,
        playlistId: String,
        itemCount: Int
    ): FeedResult<Video> {
        val request = "mutation {\n" +
                "       createChannelPlaylistFeed(channelId: \""+escapeGraphQlString(channelId)+"\", playlistId:\""+escapeGraphQlString(playlistId)+"\") " +
                " {\n" +
                "       ... on Feed { \n" +
                "                    id\n" +
                "                   itemsConnection(first: $itemCount) {\n" +
                pageInfo +
                "                   edges {\n" +
                "                           cursor\n" +
                "                           variant\n" +
                node +
                "                       }\n" +
                "                   }\n" +
                "      }\n" +
                "       ... on PlaylistNotFoundError{ \n" +
                "            message\n" +
                "       }\n" +
                "       ... on Error{ \n" +
                "            message\n" +
                "       }\n" +
                "   }\n" +
                "}"
        return createAndExecuteFeedRequest(request)
    }

    /**
     * Reads the feed again by its stored id and asks for itemCount items after nextCursorId.
     * getFeed calls this only when both values are non-null.
     */
    private suspend fun loadNextFeed(itemCount: Int): FeedResult<Video> {
        val request = "{\n" +
                "  feed(id: \"${feedId}\")\n" +
                "  {\n" +
                "    ... on Feed { \n" +
                "      id\n" +
                "      itemsConnection(first: $itemCount, after: \"${nextCursorId}\") {\n" +
                pageInfo +
                "        edges {\n" +
                "          cursor\n" +
                "          variant\n" +
                node +
                "                       }\n" +
                "                   }\n" +
                "      }\n" +
                "    ... on FeedNotFoundError {\n" +
                "      message\n" +
                "    }\n" +
                "  ... on Error{ \n" +
                "   message\n" +
                "   }\n" +
                "  }\n" +
                "}"
        return createAndExecuteFeedRequest(request)
    }

}
