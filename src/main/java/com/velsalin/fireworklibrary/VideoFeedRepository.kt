/*
 * Builds the GraphQL selection text for video feed queries and turns feed responses into
 * FeedResult values. The private field fragments are concatenated into `video`, `liveStream` and
 * finally `node`, which uses inline fragments so that one query can return both videos and live
 * streams. parseResponse works out which feed object the response holds, stores the paging state
 * on inherited fields (feedId, nextCursorId, hasNextPage, feedOver) and then maps each edge
 * through getVideo. It returns Error, FeedExpired, FeedOver or a Feed holding the videos that
 * remain after filtering.
 */
package com.velsalin.fireworklibrary

import com.velsalin.fireworklibrary.models.FeedResult
import com.velsalin.fireworklibrary.models.LiveStreamStatus
import com.velsalin.fireworklibrary.models.Video
import org.json.JSONObject

open class VideoFeedRepository : AbstractFeedRepository<Video>() {
    private val products = """products {
id
externalId
name
options
description
externalId
images {
   id
   externalId
   position
   url
}
units {
   id
   externalId
   name
   image {
       id
       externalId
       url
   }
   position
   options { 
       name
       value
   }
   price { 
       amount
       currencyCode
   }
   url
}
}
"""
    private val creator = """creatorV2 {
id
name
username
avatarUrl
}
"""
    private val videoPosters = """videoPosters {
id 
format
url
}
"""
    private val videoFiles = """videoFiles {
fileUrl
height
width
format
hasWatermark
}
"""
    private val cta = """
        callToAction {
        trackUrl
        url
        type
        typeTranslation
        }
        
    """.trimIndent()
    val pageInfo = """pageInfo {
startCursor
endCursor
hasPreviousPage
hasNextPage
}
"""
    /**
     * Scalar video fields followed by the nested posters, creator, products, files and
     * call-to-action selections; the same text is reused as a live stream's trailer.
     */
    private val video = "badge\n" +
            "engagementUrl\n" +
            "id\n" +
            "videoType\n" +
            "caption\n" +
            "webShareUrl\n" +
            "width\n" +
            "height\n" +
            "thumbnailUrl\n" +
            "revealType\n" +
            videoPosters +
            creator +
            products +
            videoFiles +
            cta
    /**
     * Live stream fields, with the trailer selected as a full video so that it parses like a feed
     * video.
     */
    private val liveStream = " actionUrl\n" +
            " duration\n" +
            " id\n" +
            " startedAt\n" +
            " endedAt\n" +
            " scheduledAt\n" +
            " playbackUrl\n" +
            " replayUrl\n" +
            " actionUrl\n" +
            " status\n" +
            " trailer {\n" + video + " }\n"
    /**
     * Wraps both shapes in inline fragments, so each edge's node carries the LiveStream fields or
     * the Video fields depending on its runtime type.
     */
    val node = "node { \n" +
            "... on LiveStream {\n" + liveStream + "}\n" +
            "... on Video {\n" + video + "}\n" +
            "}\n "

    /**
     * Returns an Error with an empty message when the body is null or empty; otherwise parses the
     * JSON and fills the paging fields that later page requests read.
     */
    override fun parseResponse(response: String?): FeedResult<Video> {
        if (response.isNullOrEmpty()) {
            return FeedResult.Error("")
        }
        val dataResponse = JSONObject(response).getJSONObject("data")
        // check which query it is, based on the graphql response objects
        // depending on which object we have, the cursor is at a different location
        // so we need to know the object type in order to get the cursor
        var pageInfoObj: JSONObject
        // The first key found wins; if none of the named feed keys is present it falls back to
        // "feed", and getJSONObject throws if that is also absent.
        pageInfoObj = if (dataResponse.has("createDiscoverFeed")) {
            dataResponse.getJSONObject("createDiscoverFeed")
        } else if (dataResponse.has("createChannelPersonalizedFeed")) {
            dataResponse.getJSONObject("createChannelPersonalizedFeed")
        } else if (dataResponse.has("createChannelPlaylistFeed")) {
            dataResponse.getJSONObject("createChannelPlaylistFeed")
        } else {
            dataResponse.getJSONObject("feed")
        }

        // Both error branches clear feedId and nextCursorId so that no later request pages from a
        // feed the backend has rejected; only the exact text "Feed not found." becomes
        // FeedExpired.
        if (pageInfoObj.has("message")) {
            // catches when backend returns { "data": {"feed": {"message":"Feed not found."}}}
            val message = pageInfoObj.optString("message") ?: ""
            feedId = null
            nextCursorId = null
            if (message == "Feed not found.") {
                return FeedResult.FeedExpired
            }
            return FeedResult.Error(message)
        } else if (!pageInfoObj.has("id")) {
            // catches when backend returns { "data": {"feed": {}}}
            feedId = null
            nextCursorId = null
            return FeedResult.FeedExpired
        } else {
            feedId = pageInfoObj.optString("id")
        }
        val connectionObj = pageInfoObj.getJSONObject("itemsConnection")
        pageInfoObj = connectionObj.getJSONObject("pageInfo")
        // A cursor that is missing or the literal text "null" marks the end, e.g.
        // {"endCursor":null,...} sets feedOver to true.
        this.nextCursorId = pageInfoObj.optString("endCursor")
        hasNextPage = pageInfoObj.optBoolean("hasNextPage")
        feedOver = nextCursorId == null || nextCursorId == "null"


        val edgesArray = connectionObj.getJSONArray("edges")

        // FeedOver is returned only when there is no cursor and no edges, so a last page that
        // still has edges comes back as a normal Feed.
        if (feedOver && edgesArray.length() <= 0) {
            return FeedResult.FeedOver
        }

        val feed = mutableListOf<Video>()
        val size = edgesArray.length()
        if (size > 0) {
            (0 until size).forEach { i ->
                val edgesObj = edgesArray.getJSONObject(i)
                val variant = edgesObj.optString("variant")
                val nodeObj = edgesObj.optJSONObject("node")
                val video = getVideo(nodeObj)

                // Videos with an empty fileUrl are dropped, and live streams are also dropped when
                // their stream status is EXPIRED; each kept video takes the edge's variant.
                if (video.fileUrl.isNotEmpty()) {
                    if (video.videoType == "live_stream") {
                        if (video.videoType == "live_stream" && video.stream?.status != LiveStreamStatus.EXPIRED) {
                            video.variant = variant
                            feed.add(video)
                        }
                    } else {
                        video.variant = variant
                        feed.add(video)
                    }
                }
            }
        }
        return FeedResult.Feed(feed)
    }
}
