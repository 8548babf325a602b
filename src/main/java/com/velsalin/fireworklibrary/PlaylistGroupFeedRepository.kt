/*
 * Fetches one playlist group's playlists page by page through a GraphQL query and turns the JSON
 * reply into a FeedResult of PlaylistItem. getFeed picks the paging arguments from the inherited
 * nextCursorId and feedOver state. createFeed builds the query and passes it to the inherited
 * createAndExecuteFeedRequest. parseResponse reads the group's own fields into the public
 * properties, then stores the page's endCursor and hasNextPage so the next getFeed call continues
 * from there.
 */
package com.velsalin.fireworklibrary

import com.velsalin.fireworklibrary.models.FeedResult
import com.velsalin.fireworklibrary.models.PlaylistItem
import org.json.JSONObject

class PlaylistGroupFeedRepository : AbstractFeedRepository<PlaylistItem>() {

    var name: String? = null
        private set
    var id: Int = 0
        private set
    var description: String? = null
        private set
    var channelId: String? = null
        private set

    /**
     * With no cursor yet the first page is requested. Otherwise the cursor is added, so 10 results
     * after cursor X gives the text first: 10, after : "X". Once feedOver is set, no request is
     * made.
     */
    internal suspend fun getFeed(playlistGroupId: String, numResultsPerRequest: Int): FeedResult<PlaylistItem> {
        if (feedOver) return FeedResult.FeedOver
        if (nextCursorId == null) {
            return createFeed(playlistGroupId, numResultsPerRequest, "first: $numResultsPerRequest")
        }
        return createFeed(playlistGroupId, numResultsPerRequest, "first: $numResultsPerRequest, after : \"$nextCursorId\"")
    }

    /**
     * feedTypeRequestString is inserted as-is as the playlistsConnection arguments, so it must
     * already be valid GraphQL argument syntax.
     */
    private suspend fun createFeed(playlistGroupId: String, numResultsPerRequest: Int, feedTypeRequestString: String): FeedResult<PlaylistItem> {
        val query = "{ \n  playlistGroup(id: \"$playlistGroupId\") {\n    ... on PlaylistGroup {\n" +
            "      creator {\n        id\n        avatarUrl\n        followersCount\n      }\n" +
            "      description\n      id\n      name\n      \n" +
            "      playlistsConnection ($feedTypeRequestString) {\n" +
            "        pageInfo {\n          hasNextPage\n          endCursor\n        }\n        \n" +
            "        edges { \n          \n          node {            \n" +
            "            id\n            name\n            thumbnailUrl\n          }\n        }\n      }\n      \n" +
            "    }\n    ... on PlaylistGroupNotFoundError {\n      message\n    }\n  }\n}"
        return createAndExecuteFeedRequest(query)
    }

    /**
     * An empty or null body becomes an Error with an empty message. The get* calls throw
     * JSONException when a key is absent, for example a reply that holds only the
     * PlaylistGroupNotFoundError message.
     */
    override fun parseResponse(resultString: String?): FeedResult<PlaylistItem> {
        if (resultString.isNullOrEmpty()) {
            return FeedResult.Error("")
        }

        val jsonResult = JSONObject(resultString)
        val jsonObject = jsonResult.getJSONObject("data")
            .getJSONObject("playlistGroup")

        // These group fields are overwritten on every page, so they always reflect the most
        // recently parsed response.
        name = jsonObject.getString("name")
        id = jsonObject.getInt("id")
        description = jsonObject.getString("description")
        channelId = jsonObject.getJSONObject("creator").getString("id")

        val playlistGroupConnectionResult = jsonObject.getJSONObject("playlistsConnection")
        val jsonArray = playlistGroupConnectionResult.getJSONArray("edges")

        val numItems = jsonArray.length()

        val pageInfo = playlistGroupConnectionResult.getJSONObject("pageInfo")
        // org.json's optString returns the text "null" for a JSON null endCursor, which is why the
        // next line also compares against that string.
        nextCursorId = pageInfo.optString("endCursor")
        hasNextPage = pageInfo.optBoolean("hasNextPage")
        feedOver = nextCursorId == null || nextCursorId == "null"
        // A last page that still carries edges is returned as a normal Feed. Only the following
        // getFeed call reports FeedOver, through the check in getFeed.
        if (feedOver && jsonArray.length() <= 0) return FeedResult.FeedOver

        val result = mutableListOf<PlaylistItem>()
        if (numItems > 0) {
            for (i in 0 until numItems) {
                val item = jsonArray.getJSONObject(i)
                val jsonItem = item.getJSONObject("node")

                val playlistItemId = jsonItem.getString("id")
                val playlistItemName = jsonItem.getString("name")
                val playlistItemImageUrl = jsonItem.getString("thumbnailUrl")

                result.add(PlaylistItem(playlistItemId, playlistItemName, playlistItemImageUrl))
            }
        }

        return FeedResult.Feed(result)
    }
}
